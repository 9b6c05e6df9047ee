package unnamed;

import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectReference;

public abstract class ChecksumBase extends ModelObject implements ValueObject {
   protected byte[] bytes = null;

   protected ChecksumBase() {
   }

   protected final void setBytes(byte[] bytes) {
      this.bytes = bytes;
   }

   public Checksum getChecksum() {
      return (Checksum)Types.fileChecksumModule().copyOf((ModelElement)(Checksum)this);
   }

   public FileChecksumModule getModule() {
      return Types.fileChecksumModule();
   }

   public ObjectReference createReference() {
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
   public ModelElement duplicate() {
      return this.getChecksum();
   }

   @Override
   public BaseType getType() {
      return this.getModule();
   }

   @Override
   public Object clone() {
      return this.getChecksum();
   }
}
