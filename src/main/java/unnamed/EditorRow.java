package unnamed;

/** A row of an editor in the list of its owner: its parent, and the list field and owner it stands in. */
public interface EditorRow extends Row, com.drarovan.ramona.core.Element {
   com.drarovan.ramona.core.ModelObject getParent();

   void setOwner(ObjectListFieldType field, com.drarovan.ramona.core.Element owner);
}
