/*
 * Command argument "global_source_index", whose getType reports an IntegerType value.
 */
package unnamed;

class GlobalSourceIndexParam extends CommandArgument {

    protected GlobalSourceIndexParam() {
        super("global_source_index");
    }

    @Override
    public ValueType getType() {
        return IntegerType.instance();
    }
}
