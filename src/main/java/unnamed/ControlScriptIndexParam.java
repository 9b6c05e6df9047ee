package unnamed;

class ControlScriptIndexParam extends eHk {

    protected ControlScriptIndexParam() {
        super("control_script_index");
    }

    @Override
    public eIC getParameterType() {
        return eIj.a();
    }
}
