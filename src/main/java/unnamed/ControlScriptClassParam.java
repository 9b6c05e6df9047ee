/*
 * Command argument named "control_script_class", whose getType reports a UuidType value.
 */
package unnamed;

class ControlScriptClassParam extends CommandArgument {

    protected ControlScriptClassParam() {
        super("control_script_class");
    }

    @Override
    public ValueType getType() {
        return UuidType.instance();
    }
}
