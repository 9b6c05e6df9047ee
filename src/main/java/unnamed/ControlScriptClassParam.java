package unnamed;

class ControlScriptClassParam extends eHk {

    protected ControlScriptClassParam() {
        super("control_script_class");
    }

    @Override
    public eIC getParameterType() {
        return eIE.b();
    }
}
