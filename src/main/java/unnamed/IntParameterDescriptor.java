package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ValueProperty;

/** An int field. */
public abstract class IntParameterDescriptor extends Field {
   /** The flag and the range (min, max) are kept by the engine, which is not part of this code. */
   protected IntParameterDescriptor(String name, int id, boolean flag, int defaultValue, int min, int max) {
      super(name, id);
      this.defaultValue = defaultValue;
   }

   public abstract int getValue(ModelObject object);

   /** Stores the value as it is, telling nobody. */
   public abstract void storeValue(ModelObject object, int value);

   /** Sets the value, telling the holders bound to the field. */
   public abstract void setValue(ModelObject object, int value);

   /** Sets the value as the engine reports it. */
   public abstract void applyValue(ModelObject object, int value);

   public abstract void attachHolder(ModelObject object, ValueHolder holder);

   public abstract void detachHolder(ModelObject object, ValueHolder holder);

   public abstract ValueProperty getValueProperty(ModelObject object);

   public abstract Observable getObservableProperty(ModelObject object);

   public abstract Property getBaseProperty(ModelObject object);

   @Override
   public Object getValueObject(ModelObject object) {
      return getValue(object);
   }

   @Override
   public void setValueObject(ModelObject object, Object value) {
      storeValue(object, ((Number) value).intValue());
   }

   @Override
   protected void initDefault(ModelObject object) {
      storeValue(object, defaultValue);
   }

   private final int defaultValue;
}
