/*
 * Declares a command argument named timestamp_cutoff whose value type is the shared long type.
 */
package unnamed;

class TimestampCutoffParameter extends CommandArgument {

    protected TimestampCutoffParameter()
    {
        super("timestamp_cutoff");
    }


    @Override
    public ValueType getType()
    {
        return LongType.instance();
    }


    
    
}
