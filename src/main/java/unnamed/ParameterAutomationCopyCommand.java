/*
 * A paste command that copies a time range of one parameter's arranger automation into a range of
 * a clip's parameter.
 */
package unnamed;

/** Copies a range of a parameter's arranger automation into a clip. */
public class ParameterAutomationCopyCommand extends AutomationPasteCommand {
   public ParameterAutomationCopyCommand(Clip clip, Parameter clipParameter, double clipStart, double clipEnd,
         Parameter arrangerParameter, double arrangerStart, double arrangerEnd, AutomationMapping mapping) {
      super("copy_parameter_automation", clip, clipParameter, clipStart, clipEnd, arrangerStart, arrangerEnd, mapping);
      this.arrangerParameter = arrangerParameter;
   }

   public Parameter getArrangerParameter() {
      return arrangerParameter;
   }

   @Override
   protected void paste(Document document) {
      // The base command holds the clip, clip parameter and both ranges; only the source parameter
      // lives here, because the base constructor does not take it.
      ClipAutomationWriter.pasteArrangerRange(document, getClip(), getClipParameter(), getClipStart(), getClipEnd(),
            arrangerParameter, getArrangerStart(), getArrangerEnd(), null, this);
   }

   private final Parameter arrangerParameter;
}
