package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** A reference to a file, held by at most one file reference container. */
public class FileItemReference extends ModelObject implements ItemHandle {
   public FileItemReference(String path) {
      this.path = path;
   }

   public String getPath() {
      return path;
   }

   /** A new, unattached reference to the same file. */
   public FileItemReference copy() {
      return new FileItemReference(path);
   }

   public ModelObject getParent() {
      return parent;
   }

   /** The container holding this reference, or null. */
   public ModelObject getContainer() {
      return parent;
   }

   /** Called by the container as it attaches (or, with nulls, detaches) the reference. */
   public void setParent(Field field, ModelObject parent) {
      this.parent = parent;
   }

   /** How many objects use the reference: nothing in this code takes a use of one yet. */
   public int getUsageCount() {
      return 0;
   }

   private final String path;
   private ModelObject parent;
}
