package unnamed;

/** A document's audio settings. */
public class AudioSettings {
   /** The pitch of A4, in Hz. */
   public double getReferencePitch() {
      return referencePitch;
   }

   private final double referencePitch = 440.0;
}
