/*
 * Declares a boolean field whose reads and writes subclasses implement for each model object. The
 * generic object accessors box through getValue and unbox into storeValue, and initialisation
 * stores the constructor's default.
 */
package unnamed;

import com.drarovan.ramona.core.Control;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.Target;

/** A boolean field. */
public abstract class BooleanParameterDescriptor extends Field {
   /** The flag is kept by the engine, which is not part of this code. */
   protected BooleanParameterDescriptor(String name, int id, boolean flag, boolean defaultValue) {
      super(name, id);
      this.defaultValue = defaultValue;
   }

   /** Stores the value as it is, telling nobody. */
   public abstract void storeValue(ModelObject object, boolean value);

   public abstract boolean getValue(ModelObject object);

   public abstract void setFollowEnabled(ModelObject object, boolean value);

   public abstract void setFollowFlag(ModelObject object, boolean value);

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
      // Casting to Boolean and unboxing throws ClassCastException for a non-Boolean value and
      // NullPointerException for null.
      storeValue(object, (Boolean) value);
   }

   @Override
   protected void initDefault(ModelObject object) {
      // Going through storeValue means that setting the default notifies no one.
      storeValue(object, defaultValue);
   }

   private final boolean defaultValue;
}
