package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ValueProperty;

/** A colour field; a new object holds the default colour. */
public abstract class ColorParameterBase extends Field {
   /** The flag is kept by the engine, which is not part of this code. */
   protected ColorParameterBase(String name, int id, boolean flag, Color defaultValue) {
      super(name, id);
      this.defaultValue = defaultValue;
   }

   /** Stores the value as it is, telling nobody. */
   public abstract void storeValue(ModelObject object, Color color);

   public abstract Color getValue(ModelObject object);

   /** Sets the value, telling the holders bound to the field. */
   public abstract void setValue(ModelObject object, Color color);

   /** Sets the value as the engine reports it. */
   public abstract void applyValue(ModelObject object, Color color);

   public abstract void attachHolder(ModelObject object, ValueHolder holder);

   public abstract void detachHolder(ModelObject object, ValueHolder holder);

   public abstract void applyObjectValue(ModelObject object, Object value);

   public abstract ValueProperty getValueProperty(ModelObject object);

   public abstract Observable getObservableProperty(ModelObject object);

   public abstract Property getBaseProperty(ModelObject object);

   @Override
   protected void initDefault(ModelObject object) {
      storeValue(object, defaultValue);
   }

   private final Color defaultValue;
}
