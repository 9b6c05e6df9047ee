/*
 * Base for checksum model objects that hold a raw byte array and send all copying through the file
 * checksum module. duplicateObject, duplicate and clone each return getChecksum, which asks the
 * module's copyOf for the copy.
 */
package unnamed;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectReference;

public abstract class ChecksumBase extends ModelObject implements ValueObject {
   /**
    * Null until a subclass calls setBytes; the array is stored and returned by reference, not
    * copied.
    */
   protected byte[] bytes = null;

   protected ChecksumBase() {
   }

   protected final void setBytes(byte[] bytes) {
      this.bytes = bytes;
   }

   public Checksum getChecksum() {
      return (Checksum)ObjectTypes.fileChecksumModule().copyOf(this);
   }

   public FileChecksumModule getModule() {
      return ObjectTypes.fileChecksumModule();
   }

   public ObjectReference createReference() {
      // Checked only when assertions are enabled, so an unregistered checksum otherwise still gets
      // a reference.
      assert this.isRegistered();

      return new ObjectReference(this, this.getModule().getStore());
   }

   public byte[] getBytes() {
      return this.bytes;
   }

   @Override
   public ModelObject duplicateObject() {
      return this.getChecksum();
   }

   @Override
   public ObjectType getObjectType() {
      return this.getModule();
   }

   @Override
   public Element duplicate() {
      return this.getChecksum();
   }

   @Override
   public ValueType getType() {
      return this.getModule();
   }

   @Override
   public Object clone() {
      return this.getChecksum();
   }
}
