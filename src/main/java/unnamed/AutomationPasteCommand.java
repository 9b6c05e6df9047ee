package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TransactionTask;

/**
 * A document command that copies a range of arranger automation into a clip: the clip, the clip's parameter and range,
 * the arranger range. It runs through ClipAutomationWriter, each automated component taking the events; it keeps the
 * components it changed. It is an undo step of its own; a drag that repeats the copy moves it (setClipStart).
 */
public abstract class AutomationPasteCommand extends Command {
   protected AutomationPasteCommand(String name, Clip clip, Parameter clipParameter, double clipStart, double clipEnd,
         double arrangerStart, double arrangerEnd, AutomationMapping mapping) {
      super(name, 0);
      this.clip = clip;
      this.clipParameter = clipParameter;
      this.clipStart = clipStart;
      this.clipEnd = clipEnd;
      this.arrangerStart = arrangerStart;
      this.arrangerEnd = arrangerEnd;
      this.mapping = mapping;
   }

   public void addAffectedComponent(AutomatedComponent component) {
      affectedComponents.add(component);
   }

   public Clip getClip() {
      return clip;
   }

   public Parameter getClipParameter() {
      return clipParameter;
   }

   public double getClipStart() {
      return clipStart;
   }

   public double getClipEnd() {
      return clipEnd;
   }

   /** Moves the clip range to start there: what the copy wrote goes, and it is copied there. */
   public void setClipStart(double start) {
      clipEnd += start - clipStart;
      clipStart = start;
      clip.getEnvelopes().clear();
      before.forEach(envelope -> clip.addEnvelope(envelope.copy()));
      paste(clip.getDocument());
   }

   public double getArrangerStart() {
      return arrangerStart;
   }

   public double getArrangerEnd() {
      return arrangerEnd;
   }

   public AutomationMapping getMapping() {
      return mapping;
   }

   @Override
   public ValueType getOwnerType() {
      return ObjectTypes.floatDocumentType();
   }

   @Override
   public ValueType getReturnType() {
      return VoidType.instance();
   }

   @Override
   public Object execute(ModelObject document, List arguments) {
      TransactionTask action = new CopyArrangerAutomationAction(clip);
      if (action.begin((Document) document, "Copy Arranger Automation Into Clip")) {
         clip.getEnvelopes().forEach(envelope -> before.add(envelope.copy()));
         paste((Document) document);
         action.end();
      }
      return null;
   }

   protected abstract void paste(Document document);

   private final Clip clip;
   private final Parameter clipParameter;
   private double clipStart;
   private double clipEnd;
   private final double arrangerStart;
   private final double arrangerEnd;
   private final AutomationMapping mapping;
   /** The clip's envelopes before the copy. */
   private final List<AutomationEnvelope> before = new ArrayList<>();
   private final List<AutomatedComponent> affectedComponents = new ArrayList<>();
}
