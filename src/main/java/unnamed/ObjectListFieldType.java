package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

/** A list field: its owner object holds a list of elements and tells its list listeners of each change. */
public abstract class ObjectListFieldType extends Field {
   /** The strength, element name, flag, count and last value serve the file format, which is not part of this code. */
   protected ObjectListFieldType(String name, int id, ReferenceStrength strength, String elementName, boolean flag,
         int count, Object value) {
      super(name, id);
   }

   public abstract ValueType getElementType();

   public abstract ValueType getTypeDescriptor();

   public abstract int getSize(ModelObject object);

   public abstract Element getElement(ModelObject object, int index);

   public abstract int indexOf(ModelObject object, Element element);

   public abstract void insertElement(ModelObject object, Element element, int index);

   public abstract void removeElement(ModelObject object, Element element, int index);

   public abstract void clear(ModelObject object);

   /** Stores the list as it is, telling nobody. */
   public abstract void setList(ModelObject object, List list);

   public abstract List getList(ModelObject object);

   public abstract Object getValue(ModelObject object);

   public abstract ChildList getListView(ModelObject object);

   public abstract ChildList getListSource(ModelObject object);

   public abstract ChildList getContainer(ModelObject object);

   public abstract void addObserver(ModelObject object, ListChangeListener listener);

   public abstract void removeObserver(ModelObject object, ListChangeListener listener);

   @Override
   public Object getValueObject(ModelObject object) {
      return getList(object);
   }

   @Override
   public void setValueObject(ModelObject object, Object value) {
      setList(object, (List) value);
   }

   public boolean isShared() {
      return false;
   }

   public boolean isPreview() {
      return false;
   }

   public boolean isUserDefined() {
      return false;
   }
}
