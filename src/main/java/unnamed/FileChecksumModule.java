/*
 * Object type whose containers are Checksum instances and which owns one ChecksumStore, created,
 * opened and registered through addStore during initialize.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class FileChecksumModule extends ObjectType {
   private ChecksumStore store;

   FileChecksumModule() {
      super("file_checksum", 482);
   }

   protected FileChecksumModule(String name, int id) {
      super(name, id);
   }

   @Override
   public void registerType() {
      this.setSuperType(ObjectTypes.baseContainerType());
   }

   @Override
   public void initialize() {
      super.initialize();
      // createStore and createChecksum are overridable, so subclasses built with their own name
      // and id can supply other store or checksum kinds.
      this.store = this.createStore();
      this.store.open();
      this.addStore(this.store);
   }

   @Override
   public void reset() {
      super.reset();
   }

   protected Checksum createChecksum() {
      return new Checksum();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   /**
    * Null until initialize has run.
    */
   public final ChecksumStore getStore() {
      return this.store;
   }

   protected ChecksumStore createStore() {
      return new ChecksumStore();
   }

   @Override
   protected ModelObject createContainer() {
      return this.createChecksum();
   }
}
