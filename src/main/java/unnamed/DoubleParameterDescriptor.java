package unnamed;

import com.drarovan.ramona.core.Control;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.Target;

/** A double field. */
public abstract class DoubleParameterDescriptor extends Field {
   /** The flag and the range (min, max, null for none) are kept by the engine, which is not part of this code. */
   protected DoubleParameterDescriptor(String name, int id, boolean flag, double defaultValue, Double min, Double max) {
      super(name, id);
      // Only the default is kept. initDefault stores it as it is, without checking it against min
      // or max.
      this.defaultValue = defaultValue;
   }

   public abstract double getValue(ModelObject object);

   /** Stores the value as it is, telling nobody. */
   public abstract void storeValue(ModelObject object, double value);

   public abstract void setSplitterStart(ModelObject object, double value);

   public abstract void setSplitterEnd(ModelObject object, double value);

   public abstract void bind(ModelObject object, ValueHolder holder);

   public abstract void unbind(ModelObject object, ValueHolder holder);

   public abstract Control asControl(ModelObject object);

   public abstract Target asTarget(ModelObject object);

   public abstract Parameter asParameter(ModelObject object);

   @Override
   public Object getValueObject(ModelObject object) {
      return getValue(object);
   }

   @Override
   public void setValueObject(ModelObject object, Object value) {
      // Any Number is accepted and turned into a double. A non-Number throws ClassCastException,
      // and null throws NullPointerException.
      storeValue(object, ((Number) value).doubleValue());
   }

   @Override
   protected void initDefault(ModelObject object) {
      // The default goes through storeValue, so setting it tells nobody.
      storeValue(object, defaultValue);
   }

   private final double defaultValue;
}
