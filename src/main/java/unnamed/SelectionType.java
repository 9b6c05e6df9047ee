package unnamed;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

/**
 * ObjectType under the names the selection types use: initType names the parent type (registerType), initAttributes
 * and initReferences register (initialize), allocateInstance makes the bare object, newInstance a complete one, isSaved
 * says whether it is saved (isPersistent). A selection type belongs to a group.
 */
public abstract class SelectionType extends ObjectType implements ModelType, ItemSelectionType, SelectionNodeType,
      ElementType, ContainerType, DocumentObjectType {
   protected SelectionType(String name, int id) {
      super(name, id);
   }

   @Override
   public final void registerType() {
      initType();
   }

   @Override
   public final void initialize() {
      initAttributes();
      initReferences();
   }

   public void initType() {
   }

   public void initAttributes() {
   }

   public void initReferences() {
   }

   protected void setParentType(ObjectType parent) {
      setSuperType(parent);
   }

   /** Whether the type serves the program only, not the user. */
   public boolean isInternal() {
      return false;
   }

   public boolean isSaved() {
      return true;
   }

   @Override
   public boolean isPersistent() {
      return isSaved();
   }

   public String getGroupName() {
      return null;
   }

   public Element newInstance() {
      return create();
   }

   protected Element allocateInstance() {
      return createContainer();
   }

   /** The object, as an object of this type. */
   public ModelObject cast(ModelObject object) {
      return object;
   }
}
