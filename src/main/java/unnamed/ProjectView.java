package unnamed;

/** The document's arrangement as the renderer sees it: the automation of the tracks' parameters, and the clips. */
public class ProjectView {
   ProjectView(Document document) {
      this.document = document;
   }

   public AutomationBinding getAutomation(TrackRef ref) {
      return new AutomationBinding((Parameter) ref);
   }

   public ArrangementClips getArrangementClips() {
      return new ArrangementClips(document);
   }

   private final Document document;
}
