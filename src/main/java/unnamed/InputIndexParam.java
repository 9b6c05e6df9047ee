package unnamed;

class InputIndexParam extends eHk {

    protected InputIndexParam() {
        super("input_index");
    }

    @Override
    public eIC getParameterType() {
        return eIj.a();
    }
}
