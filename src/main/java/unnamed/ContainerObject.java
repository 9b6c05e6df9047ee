package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** A model object that holds items (an editor, a selection). */
public abstract class ContainerObject extends ModelObject {
   /** The notes it holds, as the list that notes of its kinds go to; null where it holds none. */
   public NoteList getNoteList() {
      return null;
   }
}
