/*
 * Holds one note's start, duration, velocity and pitch. Code outside the package can only read
 * them, while package code such as the note list's restore and the adjust handlers changes them
 * through the setters. The note's parent in the model tree is its clip, set when a note list adds
 * it.
 */
package unnamed;

import com.drarovan.ramona.core.ChildObject;

/** A note: its start and duration in beats, its velocity from 0 to 1, its pitch. */
public class Note extends ChildObject implements MidiNoteData, InstrumentNote {
   public static Note create(double start, double duration, double velocity, int pitch) {
      return new Note(start, duration, velocity, pitch);
   }

   public double getStart() {
      return start;
   }

   void setStart(double start) {
      this.start = start;
   }

   void setDuration(double duration) {
      this.duration = duration;
   }

   void setVelocity(double velocity) {
      this.velocity = velocity;
   }

   void setPitch(int pitch) {
      this.pitch = pitch;
   }

   /** The whole beat it starts in. */
   public int getStartTime() {
      // Floors rather than truncates, so a start of 2.75 gives 2 and a start of -0.5 gives -1, not
      // the 0 a plain cast would give.
      return (int) Math.floor(start);
   }

   public double getDuration() {
      return duration;
   }

   public double getVelocity() {
      return velocity;
   }

   public int getPitch() {
      return pitch;
   }

   /** The clip it is in. */
   public Clip getClip() {
      // A parent that is not a Clip makes this cast throw.
      return (Clip) getParent();
   }

   void setClip(Clip clip) {
      setParent(clip);
   }

   /** Its properties: its own. */
   @Override
   public Note getProperties() {
      return this;
   }

   /** Its times. */
   public NoteTimeBase getTimeBase() {
      // Makes a new view on each call; the view works on this note itself.
      return new NoteTimeBase(this);
   }

   @Override
   public String toString() {
      return String.format("note %d start %s duration %s velocity %.3f", pitch, start, duration, velocity);
   }

   private Note(double start, double duration, double velocity, int pitch) {
      this.start = start;
      this.duration = duration;
      this.velocity = velocity;
      this.pitch = pitch;
   }

   private double start;
   private double duration;
   private double velocity;
   private int pitch;
}
