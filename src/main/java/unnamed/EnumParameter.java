package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.SerialEnum;

/** A field whose values are those of an enum type; a new object holds the type's first value. */
public abstract class EnumParameter<T> extends Field {
   /** The flag serves the engine, which is not part of this code. */
   protected EnumParameter(String name, int id, boolean flag) {
      super(name, id);
   }

   public abstract EnumType getEnumType();

   /** Stores the value as it is, telling nobody. */
   public abstract void assignValue(ModelObject object, T value);

   public abstract T getValue(ModelObject object);

   /** Sets the value, telling the holders bound to the field. */
   public abstract void setValue(ModelObject object, T value);

   public abstract void updateValue(ModelObject object, T value);

   public abstract ObjectProperty getBinding(ModelObject object);

   public abstract void addHolder(ModelObject object, ValueHolder holder);

   public abstract void removeHolder(ModelObject object, ValueHolder holder);

   /** The value's label. */
   @Override
   public Object getValueObject(ModelObject object) {
      T value = getValue(object);
      return value != null ? ((SerialEnum) value).getLabel() : null;
   }

   /** Gives the object the value of the label. */
   @Override
   public void setValueObject(ModelObject object, Object value) {
      for (SerialEnum each : getEnumType().getValues()) {
         if (each.getLabel().equals(value)) {
            assignValue(object, (T) each);
         }
      }
   }

   @Override
   protected void initDefault(ModelObject object) {
      assignValue(object, (T) getEnumType().getValues().get(0));
   }
}
