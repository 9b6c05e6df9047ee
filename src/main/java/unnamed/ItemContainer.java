package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

/** An object holding a list of items: the list, a reference to it, and the container's type and copy under each name. */
public interface ItemContainer {
   List getItemList();

   ChildList getReference();

   ObjectType getStructure();

   ObjectType getTypeRef();

   ObjectType getFieldType();

   ModelObject getParentType();

   Element getReferenceType();

   ModelObject getContainerRef();
}
