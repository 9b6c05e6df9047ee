package unnamed;

import com.drarovan.ramona.core.Control;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.Target;

/** An int field. */
public abstract class IntParameterDescriptor extends Field {
   /** The flag and the range (min, max) are kept by the engine, which is not part of this code. */
   protected IntParameterDescriptor(String name, int id, boolean flag, int defaultValue, int min, int max) {
      super(name, id);
      this.defaultValue = defaultValue;
   }

   public abstract int getScrollPosition(ModelObject object);

   /** Stores the value as it is, telling nobody. */
   public abstract void setScrollPosition(ModelObject object, int value);

   public abstract void setVisibleRangeStart(ModelObject object, int value);

   public abstract void setVisibleRangeEnd(ModelObject object, int value);

   public abstract void bind(ModelObject object, ValueHolder holder);

   public abstract void unbind(ModelObject object, ValueHolder holder);

   public abstract Control asControl(ModelObject object);

   public abstract Target asTarget(ModelObject object);

   public abstract Parameter asParameter(ModelObject object);

   @Override
   public Object getValueObject(ModelObject object) {
      return getScrollPosition(object);
   }

   @Override
   public void setValueObject(ModelObject object, Object value) {
      setScrollPosition(object, ((Number) value).intValue());
   }

   @Override
   protected void initDefault(ModelObject object) {
      setScrollPosition(object, defaultValue);
   }

   private final int defaultValue;
}
