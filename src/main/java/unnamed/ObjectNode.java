package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Property;

/**
 * A node of the serial tree, as a file holds it: an object of a class with its property elements, in order. An object
 * element (a reference) or a list element holds other nodes; a node may stand in the tree more than once.
 */
public class ObjectNode {
   public ObjectNode(ClassId classId) {
      this.classId = classId;
   }

   public ClassId getClassId() {
      return classId;
   }

   public void setClassId(ClassId classId) {
      this.classId = classId;
   }

   public List<PropertyElement> getElements() {
      return Collections.unmodifiableList(elements);
   }

   /** Adds the element, in place of the element of the same property if there is one. */
   public void add(PropertyElement element) {
      int index = elements.indexOf(getField(element.getProperty()));
      if (index < 0) {
         elements.add(element);
      } else {
         elements.set(index, element);
      }
   }

   public void setDouble(Property property, double value) {
      add(new DoubleElement(property, value));
   }

   public void setBoolean(Property property, boolean value) {
      add(new BooleanElement(property, value));
   }

   /** Sets the property to the node, or to null. */
   public void setObject(Property property, ObjectNode node) {
      add(new ReferenceElement(property, node != null ? new ObjectItem(node) : null));
   }

   public void perform(SerialOperation operation) {
      add(new PropertyElement(operation.property, operation.values));
   }

   public void removeByName(String name) {
      elements.remove(getElement(name));
   }

   public void removeProperty(Property property) {
      elements.remove(getField(property));
   }

   public void removeElement(PropertyElement element) {
      elements.remove(element);
   }

   public PropertyElement getElementById(int id) {
      for (PropertyElement element : elements) {
         if (element.getProperty().getId() == id) {
            return element;
         }
      }
      return null;
   }

   public PropertyElement getElement(String name) {
      for (PropertyElement element : elements) {
         if (name.equals(element.getProperty().getName())) {
            return element;
         }
      }
      return null;
   }

   /** The element of the property: the one of its number where that is known and held, else the one of its name. */
   public PropertyElement getField(Property property) {
      PropertyElement element = property.getId() > 0 ? getElementById(property.getId()) : null;
      return element != null || property.getName() == null ? element : getElement(property.getName());
   }

   /** The nodes of the tree that begins here, this one first, that the filter accepts; each node once. */
   public List findAll(ItemFilter filter) {
      List<ObjectNode> found = new ArrayList<>();
      collect(filter, new HashSet<>(), found);
      return found;
   }

   private void collect(ItemFilter filter, Set<ObjectNode> seen, List<ObjectNode> found) {
      if (!seen.add(this)) {
         return;
      }
      if (filter.accepts(this)) {
         found.add(this);
      }
      for (ObjectNode child : getChildren()) {
         child.collect(filter, seen, found);
      }
   }

   /** The nodes that the elements hold, in order; a node as often as it stands there. */
   public List<ObjectNode> getChildren() {
      List<ObjectNode> children = new ArrayList<>();
      for (PropertyElement element : elements) {
         Object value = element.getValue();
         for (Object item : value instanceof List ? (List) value : Collections.singletonList(value)) {
            if (item instanceof ObjectItem && ((ObjectItem) item).getObject() != null) {
               children.add(((ObjectItem) item).getObject());
            }
         }
      }
      return children;
   }

   private ClassId classId;
   private final List<PropertyElement> elements = new ArrayList<>();
}
