/*
 * Descriptor for an int parameter held on a MatrixState: the track scroll position. Each method
 * that takes an element casts it to MatrixState and reads, writes or binds it. storeValue writes
 * the field directly, while setValue and applyValue go through the track visible start and end
 * setters. The value, observable and base property views all return getScrollPositionBinding's
 * result.
 */
package unnamed;

public class TrackScrollPosition extends IntParameterDescriptor
{

    public TrackScrollPosition()
    {
        super("track_scroll_position", 634, false, -1, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * The null check runs only with assertions enabled. Without them, a null element reaches the
     * getter call and throws NullPointerException.
     */
    @Override
    public int getValue(com.drarovan.ramona.core.ModelObject element)
    {
        assert element != null;
        return ((MatrixState)element).getTrackScrollValue();
    }
    
    /**
     * Sets the field directly, bypassing the setter used by setValue.
     */
    @Override
    public void storeValue(com.drarovan.ramona.core.ModelObject element, int value)
    {
        assert element != null;
        ((MatrixState)element).trackScrollPosition = value;
    }
    
    /**
     * The int is taken as the track visible start.
     */
    @Override
    public void setValue(com.drarovan.ramona.core.ModelObject element, int start)
    {
        assert element != null;
        ((MatrixState)element).setTrackVisibleStart(start);
    }
    
    /**
     * Pairs with setValue: the int here becomes the track visible end.
     */
    @Override
    public void applyValue(com.drarovan.ramona.core.ModelObject element, int end)
    {
        assert element != null;
        ((MatrixState)element).setTrackVisibleEnd(end);
    }
    
    /**
     * Single source for the three property views below.
     */
    public com.drarovan.ramona.core.IntegerValue getScrollPositionBinding(com.drarovan.ramona.core.ModelObject element)
    {
        assert element != null;
        return ((MatrixState)element).getTrackScrollBinding();
    }
    
    @Override
    public ValueType getOwnerType()
    {
        return ObjectTypes.matrixStateType();
    }
    
    /**
     * detachHolder undoes this through unbindTrackScroll.
     */
    @Override
    public void attachHolder(com.drarovan.ramona.core.ModelObject element, ValueHolder holder)
    {
        assert element != null;
        ((MatrixState)element).bindTrackScroll(holder);
    }
    
    @Override
    public void detachHolder(com.drarovan.ramona.core.ModelObject element, ValueHolder holder)
    {
        assert element != null;
        ((MatrixState)element).unbindTrackScroll(holder);
    }   

    protected void configure()
    {
    }
            
    @Override
    public com.drarovan.ramona.core.ValueProperty getValueProperty(com.drarovan.ramona.core.ModelObject element)
    {
        return getScrollPositionBinding(element);
    }

    @Override
    public com.drarovan.ramona.core.Observable getObservableProperty(com.drarovan.ramona.core.ModelObject element)
    {
        return getScrollPositionBinding(element);
    }

    @Override
    public com.drarovan.ramona.core.Property getBaseProperty(com.drarovan.ramona.core.ModelObject element)
    {
        return getScrollPositionBinding(element);
    }
}
