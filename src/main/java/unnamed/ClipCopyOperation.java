package unnamed;

/**
 * Copies a part of a clip into another clip at an offset: its notes (a note clip's) or its sound (an audio clip's),
 * and its automation.
 */
public class ClipCopyOperation {
   public ClipCopyOperation(Clip source, double sourceStart, boolean copiesContent, boolean copiesAutomation,
         Clip target, double targetStart) {
      this.source = source;
      this.sourceStart = sourceStart;
      this.copiesContent = copiesContent;
      this.copiesAutomation = copiesAutomation;
      this.target = target;
      this.targetStart = targetStart;
   }

   /** Copies what starts in the length from the source's start, and a point of automation at its end. */
   public void copy(double length) {
      double offset = targetStart - sourceStart;
      if (copiesContent && source instanceof NoteClip && target instanceof NoteClip) {
         for (Note note : ((NoteClip) source).getNotes().getNotes()) {
            if (inRange(note.getStart(), length)) {
               ((NoteClip) target).getNotes().addNote(Note.create(note.getStart() + offset, note.getDuration(),
                     note.getVelocity(), note.getPitch()));
            }
         }
      } else if (copiesContent && source instanceof AudioClip && target instanceof AudioClip) {
         ((AudioClip) target).setSound((AudioClip) source);
      }
      if (copiesAutomation) {
         for (AutomationEnvelope envelope : source.getEnvelopes()) {
            AutomationData data = AutomationData.create(target, envelope.getDimension());
            for (AutomationEvent event : envelope.getEvents().getEvents()) {
               if (inRange(event.getStart(), length) || event.getStart() == sourceStart + length) {
                  data.addEvent(event.shifted(offset));
               }
            }
            data.applyTo(envelope.getParameter());
         }
      }
   }

   private boolean inRange(double time, double length) {
      return time >= sourceStart && time < sourceStart + length;
   }

   private final Clip source;
   private final double sourceStart;
   private final boolean copiesContent;
   private final boolean copiesAutomation;
   private final Clip target;
   private final double targetStart;
}
