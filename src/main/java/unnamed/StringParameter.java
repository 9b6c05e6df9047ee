package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.StringProperty;
import com.drarovan.ramona.core.ValueProperty;

/**
 * A string field. A subclass writes one of two sets of forms: setValue, getBinding and addHolder/removeHolder, or
 * their other names (applyValue, getValueProperty, bind/unbind, ...), which otherwise go through the first set.
 */
public abstract class StringParameter extends Field {
   /** The flag, the validator and the length range serve the engine and editors, which are not part of this code. */
   protected StringParameter(String name, int id, boolean flag, String defaultValue, Object validator, int minLength,
         int maxLength) {
      super(name, id);
      this.defaultValue = defaultValue;
   }

   /** Stores the value as it is, telling nobody. */
   public abstract void assignValue(ModelObject object, String value);

   public abstract Object getValue(ModelObject object);

   /** Sets the value, telling the holders bound to the field. */
   public void setValue(ModelObject object, String value) {
      throw unsupported("set");
   }

   public void updateValue(ModelObject object, String value) {
      setValue(object, value);
   }

   public void applyValue(ModelObject object, String value) {
      setValue(object, value);
   }

   public void setObjectValue(ModelObject object, Object value) {
      setValue(object, (String) value);
   }

   public void applyObjectValue(ModelObject object, Object value) {
      applyValue(object, (String) value);
   }

   public StringProperty getBinding(ModelObject object) {
      throw unsupported("bound");
   }

   public ValueProperty getValueProperty(ModelObject object) {
      return getBinding(object);
   }

   public Property getProperty(ModelObject object) {
      return getValueProperty(object);
   }

   public Observable getObservable(ModelObject object) {
      return getValueProperty(object);
   }

   public void addHolder(ModelObject object, ValueHolder holder) {
      throw unsupported("bound");
   }

   public void removeHolder(ModelObject object, ValueHolder holder) {
      throw unsupported("bound");
   }

   public void bind(ModelObject object, ValueHolder holder) {
      addHolder(object, holder);
   }

   public void unbind(ModelObject object, ValueHolder holder) {
      removeHolder(object, holder);
   }

   public boolean isEditable() {
      return true;
   }

   public boolean isWritable() {
      return true;
   }

   @Override
   public Object getValueObject(ModelObject object) {
      return getValue(object);
   }

   @Override
   public void setValueObject(ModelObject object, Object value) {
      assignValue(object, (String) value);
   }

   @Override
   protected void initDefault(ModelObject object) {
      assignValue(object, defaultValue);
   }

   private UnsupportedOperationException unsupported(String what) {
      return new UnsupportedOperationException(getName() + " cannot be " + what);
   }

   private final String defaultValue;
}
