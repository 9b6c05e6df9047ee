package unnamed;

class TimestampCutoffParameter extends CommandParameter {

    protected TimestampCutoffParameter()
    {
        super("timestamp_cutoff");
    }


    @Override
    public DataType getType()
    {
        return LongType.getInstance();
    }


    
    
}
