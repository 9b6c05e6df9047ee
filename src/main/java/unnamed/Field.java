package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;

/** A field descriptor: reads and writes one field of the objects of its owner type. */
public abstract class Field {
   protected Field(String name, int id) {
      this.name = name;
      this.id = id;
   }

   public String getName() {
      return name;
   }

   /** The property id that files give the field; 0 where the files don't name it. */
   public int getId() {
      return id;
   }

   public abstract ValueType getOwnerType();

   public void setAttribute(String attribute, Object value) {
      attributes.put(attribute, value);
   }

   public Object getAttribute(String attribute) {
      return attributes.get(attribute);
   }

   /** The init hook: the owner type calls it when it registers the field. */
   protected void configure() {
   }

   /**
    * The field's value in the object as a file holds it: a string, number, boolean, object or list of objects;
    * null where the field holds none. This base holds none.
    */
   public Object getValueObject(ModelObject object) {
      return null;
   }

   /** Gives the object the value that getValueObject gives. */
   public void setValueObject(ModelObject object, Object value) {
   }

   /** Gives a new object of the owner type the field's first value. */
   protected void initDefault(ModelObject object) {
   }

   private final String name;
   private final int id;
   private final Map<String, Object> attributes = new HashMap<>();
}
