/*
 * Descriptor for a double parameter held on a MatrixState: the timeline splitter position. Each
 * method that takes an element casts it to MatrixState and reads, writes or binds that position.
 * storeValue writes the field directly. setSplitterStart and setSplitterEnd go through the state's
 * start and end setters. The control, target and parameter views all return getSplitterBinding's
 * result.
 */
package unnamed;

public class MatrixTimelineSplitterPosition extends DoubleParameterDescriptor
{

    public MatrixTimelineSplitterPosition()
    {
        super("matrix_timeline_splitter_position", 2741, false, 324.0, null, null);
    }

    /**
     * The null check runs only with assertions enabled. Without them, a null element reaches the
     * getter call and throws NullPointerException.
     */
    @Override
    public double getValue(com.drarovan.ramona.core.ModelObject element)
    {
        assert element != null;
        return ((MatrixState)element).getSplitterPositionValue();
    }
    
    /**
     * Sets the field directly, with none of the state's setter logic.
     */
    @Override
    public void storeValue(com.drarovan.ramona.core.ModelObject element, double value)
    {
        assert element != null;
        ((MatrixState)element).splitterPosition = value;
    }
    
    /**
     * The double is taken as the splitter start.
     */
    @Override
    public void setSplitterStart(com.drarovan.ramona.core.ModelObject element, double start)
    {
        assert element != null;
        ((MatrixState)element).setSplitterStart(start);
    }
    
    /**
     * Pairs with setSplitterStart: the double here becomes the splitter end.
     */
    @Override
    public void setSplitterEnd(com.drarovan.ramona.core.ModelObject element, double end)
    {
        assert element != null;
        ((MatrixState)element).setSplitterEnd(end);
    }
    
    /**
     * Single source for the three view methods below.
     */
    public com.drarovan.ramona.core.DoubleValue getSplitterBinding(com.drarovan.ramona.core.ModelObject element)
    {
        assert element != null;
        return ((MatrixState)element).getSplitterBinding();
    }
    
    @Override
    public ValueType getOwnerType()
    {
        return ObjectTypes.matrixStateType();
    }
    
    /**
     * unbind undoes this through unbindSplitterPosition.
     */
    @Override
    public void bind(com.drarovan.ramona.core.ModelObject element, ValueHolder holder)
    {
        assert element != null;
        ((MatrixState)element).bindSplitterPosition(holder);
    }
    
    @Override
    public void unbind(com.drarovan.ramona.core.ModelObject element, ValueHolder holder)
    {
        assert element != null;
        ((MatrixState)element).unbindSplitterPosition(holder);
    }   

    protected void configure()
    {
    }
            
    @Override
    public com.drarovan.ramona.core.Control asControl(com.drarovan.ramona.core.ModelObject element)
    {
        return getSplitterBinding(element);
    }

    @Override
    public com.drarovan.ramona.core.Target asTarget(com.drarovan.ramona.core.ModelObject element)
    {
        return getSplitterBinding(element);
    }

    @Override
    public com.drarovan.ramona.core.Parameter asParameter(com.drarovan.ramona.core.ModelObject element)
    {
        return getSplitterBinding(element);
    }
}
