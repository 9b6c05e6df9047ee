/*
 * Command argument named "input_index", with IntegerType as its value type.
 */
package unnamed;

class InputIndexParam extends CommandArgument {

    protected InputIndexParam() {
        super("input_index");
    }

    @Override
    public ValueType getType() {
        return IntegerType.instance();
    }
}
