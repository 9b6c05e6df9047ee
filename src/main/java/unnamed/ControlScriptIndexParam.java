/*
 * Command argument named "control_script_index" that reports IntegerType as its value type.
 */
package unnamed;

class ControlScriptIndexParam extends CommandArgument {

    protected ControlScriptIndexParam() {
        super("control_script_index");
    }

    @Override
    public ValueType getType() {
        return IntegerType.instance();
    }
}
