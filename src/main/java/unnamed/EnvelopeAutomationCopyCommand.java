/*
 * Adds the envelope's dimension and source envelope to what the base paste command keeps; paste
 * hands both ranges to ClipAutomationWriter.
 */
package unnamed;

/** Copies a range of an arranger envelope into a clip. */
public class EnvelopeAutomationCopyCommand extends AutomationPasteCommand {
   public EnvelopeAutomationCopyCommand(Clip clip, Parameter clipParameter, AutomationDimension dimension,
         double clipStart, double clipEnd, AutomationEnvelope arrangerEnvelope, double arrangerStart, double arrangerEnd,
         AutomationMapping mapping) {
      // The name is fixed; the clip, its parameter, both ranges and the mapping stay in
      // AutomationPasteCommand and are read back through its getters.
      super("copy_envelope_automation", clip, clipParameter, clipStart, clipEnd, arrangerStart, arrangerEnd, mapping);
      this.dimension = dimension;
      this.arrangerEnvelope = arrangerEnvelope;
   }

   public AutomationDimension getDimension() {
      return dimension;
   }

   public AutomationEnvelope getArrangerEnvelope() {
      return arrangerEnvelope;
   }

   @Override
   protected void paste(Document document) {
      // The clip range comes before the arranger range, and this command goes last.
      ClipAutomationWriter.pasteArrangerEnvelopeRange(document, getClip(), getClipParameter(), dimension,
            getClipStart(), getClipEnd(), arrangerEnvelope, getArrangerStart(), getArrangerEnd(), null, this);
   }

   private final AutomationDimension dimension;
   private final AutomationEnvelope arrangerEnvelope;
}
