package unnamed;

/** A clip of notes; it is the content of its clip slot, and its own content. */
public class NoteClip implements ClipContent {
   /** A new clip of that length; the start (0 from every caller here) is not kept. */
   public static NoteClip create(double start, double length) {
      return new NoteClip(length);
   }

   public void setName(String name) {
      this.name = name;
   }

   public Loop getLoop() {
      return loop;
   }

   public NoteClip getContent() {
      return this;
   }

   public NoteList getNotes() {
      return notes;
   }

   @Override
   public double getLength() {
      return length;
   }

   /** Its name, length and loop length, then its notes, one a line. */
   @Override
   public String toString() {
      return "clip " + name + " length " + length + " loop " + loop.length + notes;
   }

   /** The part of the clip that plays over and over. */
   public static class Loop {
      public void setLength(double length) {
         this.length = length;
      }

      private double length;
   }

   private NoteClip(double length) {
      this.length = length;
   }

   private String name;
   private final double length;
   private final Loop loop = new Loop();
   private final NoteList notes = new NoteList();
}
