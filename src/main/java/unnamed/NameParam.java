/*
 * Command argument named "name" whose getType reports a StringType value.
 */
package unnamed;

class NameParam extends CommandArgument {

    protected NameParam() {
        super("name");
    }

    @Override
    public ValueType getType() {
        return StringType.instance();
    }
}
