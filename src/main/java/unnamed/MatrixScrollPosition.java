package unnamed;

public class MatrixScrollPosition extends IntParameterDescriptor
{

    public MatrixScrollPosition()
    {
        super("matrix_scroll_position", 635, false, -1, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public int getScrollPosition(com.drarovan.ramona.core.ModelObject element)
    {
        assert element != null;
        return ((MatrixState)element).getScrollPositionValue();
    }
    
    @Override
    public void setScrollPosition(com.drarovan.ramona.core.ModelObject element, int value)
    {
        assert element != null;
        ((MatrixState)element).scrollPosition = value;
    }
    
    @Override
    public void setVisibleRangeStart(com.drarovan.ramona.core.ModelObject element, int start)
    {
        assert element != null;
        ((MatrixState)element).setVisibleRangeStart(start);
    }
    
    @Override
    public void setVisibleRangeEnd(com.drarovan.ramona.core.ModelObject element, int end)
    {
        assert element != null;
        ((MatrixState)element).setVisibleRangeEnd(end);
    }
    
    public com.drarovan.ramona.core.IntegerValue getScrollPositionBinding(com.drarovan.ramona.core.ModelObject element)
    {
        assert element != null;
        return ((MatrixState)element).getScrollPositionBinding();
    }
    
    @Override
    public ValueType getOwnerType()
    {
        return ObjectTypes.defaultValueType();
    }
    
    @Override
    public void bind(com.drarovan.ramona.core.ModelObject element, ValueHolder value)
    {
        assert element != null;
        ((MatrixState)element).bindScrollPosition(value);
    }
    
    @Override
    public void unbind(com.drarovan.ramona.core.ModelObject element, ValueHolder value)
    {
        assert element != null;
        ((MatrixState)element).unbindScrollPosition(value);
    }   

    protected void configure()
    {
    }
            
    @Override
    public com.drarovan.ramona.core.Control asControl(com.drarovan.ramona.core.ModelObject element)
    {
        return getScrollPositionBinding(element);
    }

    @Override
    public com.drarovan.ramona.core.Target asTarget(com.drarovan.ramona.core.ModelObject element)
    {
        return getScrollPositionBinding(element);
    }

    @Override
    public com.drarovan.ramona.core.Parameter asParameter(com.drarovan.ramona.core.ModelObject element)
    {
        return getScrollPositionBinding(element);
    }
}
