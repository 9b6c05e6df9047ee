package unnamed;

class GlobalSourceIndexParam extends eHk {

    protected GlobalSourceIndexParam() {
        super("global_source_index");
    }

    @Override
    public eIC getParameterType() {
        return eIj.a();
    }
}
