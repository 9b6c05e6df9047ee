package unnamed;

/** A note the engine reports on a pad: the pad's id, the note and its velocity (0 for its end). */
public class PadEvent {
   public PadEvent(int padId, int note, int velocity) {
      this.padId = padId;
      this.note = note;
      this.velocity = velocity;
   }

   public int getPadId() {
      return padId;
   }

   public int getNote() {
      return note;
   }

   public int getVelocity() {
      return velocity;
   }

   private final int padId;
   private final int note;
   private final int velocity;
}
