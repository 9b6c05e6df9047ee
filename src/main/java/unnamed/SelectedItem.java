package unnamed;

/** A selected note: the note, its position in the editor and its lane (row). */
public class SelectedItem {
   public SelectedItem(Note note, double position, int lane) {
      this.note = note;
      this.position = position;
      this.lane = lane;
   }

   public Note getNote() {
      return note;
   }

   public double getPosition() {
      return position;
   }

   public int getLane() {
      return lane;
   }

   private final Note note;
   private final double position;
   private final int lane;
}
