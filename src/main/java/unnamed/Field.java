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

   /** Gives a new object of the owner type the field's first value. */
   protected void initDefault(ModelObject object) {
   }

   private final String name;
   private final int id;
   private final Map<String, Object> attributes = new HashMap<>();
}
