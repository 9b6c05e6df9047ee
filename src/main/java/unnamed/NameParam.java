package unnamed;

class NameParam extends eHk {

    protected NameParam() {
        super("name");
    }

    @Override
    public eIC getParameterType() {
        return eIB.b();
    }
}
