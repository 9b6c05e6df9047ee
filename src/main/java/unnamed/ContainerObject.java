package unnamed;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

/** A model object that holds items (an editor, a selection): what it is, under the names of its types. */
public abstract class ContainerObject extends ModelObject implements DocumentObject {
   /** The notes it holds, as the list that notes of its kinds go to; null where it holds none. */
   public NoteList getNoteList() {
      return null;
   }

   public abstract ModelType getModelType();

   public abstract ModelObject getModelObject();

   public abstract ContainerType getContainerType();

   public abstract ContainerObject getContainer();

   public abstract DocumentObjectType getDocumentObjectType();

   public abstract DocumentObject getDocumentObject();

   public abstract Element getElement();

   public abstract ElementType getElementType();
}
