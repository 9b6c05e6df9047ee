/*
 * Wraps a 16-byte value whose equality and hash code come from the byte contents, so two instances
 * holding the same bytes act as the same map key. Instances are built through fromBytes, which
 * sets the bytes before completing creation.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.Arrays;

public class Checksum extends ChecksumBase {
   public static Checksum fromBytes(byte[] bytes) {
      Checksum checksum = new Checksum();
      checksum.initialize(bytes);
      checksum.completeCreation();

      assert checksum.isCreated();

      return checksum;
   }

   protected Checksum() {
   }

   protected final void initialize(byte[] bytes) {
      assert null != bytes;

      // The null and length rules are checked only when Java assertions are enabled.
      assert 16 == bytes.length;

      this.setBytes(bytes);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public boolean equals(Object other) {
      // A subclass instance with the same bytes also compares equal.
      if (null != other && other instanceof Checksum) {
         Checksum checksum = (Checksum)other;
         return Arrays.equals(this.bytes, checksum.bytes);
      } else {
         return false;
      }
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();

      assert null != this.bytes;

      assert 16 == this.bytes.length;
   }
}
