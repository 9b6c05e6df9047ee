/*
 * Descriptor for a boolean parameter held on a MatrixState: whether the view follows the arranger
 * playhead. Each method that takes an element casts it to MatrixState and reads, writes or binds
 * that flag. storeValue writes the field directly, while setFollowEnabled and setFollowFlag go
 * through separate state setters. The control, target and parameter views all return
 * getFollowBinding's result.
 */
package unnamed;

public class ShouldFollowArrangerPlayhead extends BooleanParameterDescriptor
{

    public ShouldFollowArrangerPlayhead()
    {
        super("should_follow_arranger_playhead", 3036, false, true);
    }

    /**
     * Sets the field directly, with none of the state's setter logic.
     */
    @Override
    public void storeValue(com.drarovan.ramona.core.ModelObject element, boolean value)
    {
        assert element != null;
        ((MatrixState)element).shouldFollow = value;
    }
    
    /**
     * The null check runs only with assertions enabled. Without them, a null element reaches the
     * getter call and throws NullPointerException.
     */
    @Override
    public boolean getValue(com.drarovan.ramona.core.ModelObject element)
    {
        assert element != null;
        return ((MatrixState)element).getShouldFollowValue();
    }
    
    /**
     * Routes through setFollowEnabled rather than setting the field.
     */
    @Override
    public void setFollowEnabled(com.drarovan.ramona.core.ModelObject element, boolean followEnabled)
    {
        assert element != null;
        ((MatrixState)element).setFollowEnabled(followEnabled);
    }
    
    /**
     * A second setter path, through setFollowFlag, kept apart from setFollowEnabled.
     */
    @Override
    public void setFollowFlag(com.drarovan.ramona.core.ModelObject element, boolean flag)
    {
        assert element != null;
        ((MatrixState)element).setFollowFlag(flag);
    }
    
    /**
     * Single source for the three view methods below.
     */
    public com.drarovan.ramona.core.BooleanValue getFollowBinding(com.drarovan.ramona.core.ModelObject element)
    {
        assert element != null;
        return ((MatrixState)element).getFollowBinding();
    }
    
    @Override
    public ValueType getOwnerType()
    {
        return ObjectTypes.matrixStateType();
    }
    
    /**
     * unbind undoes this through unbindShouldFollow.
     */
    @Override
    public void bind(com.drarovan.ramona.core.ModelObject element, ValueHolder holder)
    {
        assert element != null;
        ((MatrixState)element).bindShouldFollow(holder);
    }
    
    @Override
    public void unbind(com.drarovan.ramona.core.ModelObject element, ValueHolder holder)
    {
        assert element != null;
        ((MatrixState)element).unbindShouldFollow(holder);
    }   

    protected void configure()
    {
    }
            
    @Override
    public com.drarovan.ramona.core.Control asControl(com.drarovan.ramona.core.ModelObject element)
    {
        return getFollowBinding(element);
    }

    @Override
    public com.drarovan.ramona.core.Target asTarget(com.drarovan.ramona.core.ModelObject element)
    {
        return getFollowBinding(element);
    }

    @Override
    public com.drarovan.ramona.core.Parameter asParameter(com.drarovan.ramona.core.ModelObject element)
    {
        return getFollowBinding(element);
    }
}
