package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ReferenceProperty;

/** A field that refers to an object of its target type; a new object refers to none. */
public abstract class ObjectParameter extends Field {
   /** The strength, element name and flags serve the file format, which is not part of this code. */
   protected ObjectParameter(String name, int id, ReferenceStrength strength, String elementName, boolean flag,
         boolean flag2) {
      super(name, id);
   }

   public boolean isPersisted() {
      return true;
   }

   public boolean allowsNull() {
      return false;
   }

   /** The type of the objects the field refers to. */
   public abstract ValueType getTargetType();

   public ValueType getDataType() {
      return getTargetType();
   }

   @Override
   public Object getValueObject(ModelObject object) {
      return getObject(object);
   }

   @Override
   public void setValueObject(ModelObject object, Object value) {
      initObject(object, (ModelObject) value);
   }

   /** Stores the reference as it is, telling nobody. */
   public abstract void initObject(ModelObject object, ModelObject target);

   /** Sets the reference, telling the holders bound to the field. */
   public abstract void setObject(ModelObject object, ModelObject target);

   public abstract ModelObject getObject(ModelObject object);

   public abstract Object getValue(ModelObject object);

   public abstract void applyObjectValue(ModelObject object, Object value);

   public abstract ReferenceProperty getReferenceProperty(ModelObject object);

   public abstract Property getProperty(ModelObject object);

   public abstract Observable getObservable(ModelObject object);

   public abstract void bind(ModelObject object, ValueHolder holder);

   public abstract void unbind(ModelObject object, ValueHolder holder);
}
