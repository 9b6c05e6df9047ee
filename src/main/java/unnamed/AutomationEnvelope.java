/*
 * Holds one dimension's automation events for a clip, bound to the parameter that came with its
 * first added event. Clip.findEnvelope matches envelopes on that parameter and dimension, and undo
 * state and paste commands use copy to snapshot them.
 */
package unnamed;

/** The automation of a parameter's dimension in a clip: its events, in the clip's time base. */
public class AutomationEnvelope {
   public static AutomationEnvelope create(AutomationDimension dimension, ValueRange range, TimeBase timeBase,
         Clip clip) {
      return new AutomationEnvelope(dimension, range, timeBase, clip);
   }

   public AutomationEventList getEvents() {
      return events;
   }

   public Parameter getParameter() {
      return parameter;
   }

   public AutomationDimension getDimension() {
      return dimension;
   }

   /**
    * Only the first call takes effect, so the envelope stays bound to whichever parameter its
    * first event came with.
    */
   void setParameter(Parameter parameter) {
      if (this.parameter == null) {
         this.parameter = parameter;
      }
   }

   /** A copy of the envelope and its events. */
   AutomationEnvelope copy() {
      // The copy takes its parameter from the re-added events, so copying an envelope with no
      // events gives one whose parameter is null, which findEnvelope then skips.
      AutomationEnvelope copy = new AutomationEnvelope(dimension, range, timeBase, clip);
      for (AutomationEvent event : events.getEvents()) {
         copy.events.add(event, parameter);
      }
      return copy;
   }

   /** The parameter, then its events. */
   @Override
   public String toString() {
      return "envelope " + parameter + " " + events.getEvents();
   }

   private AutomationEnvelope(AutomationDimension dimension, ValueRange range, TimeBase timeBase, Clip clip) {
      this.dimension = dimension;
      this.range = range;
      this.timeBase = timeBase;
      this.clip = clip;
   }

   private final AutomationDimension dimension;
   private final ValueRange range;
   private final TimeBase timeBase;
   private final Clip clip;
   private Parameter parameter;
   private final AutomationEventList events = new AutomationEventList(this);
}
