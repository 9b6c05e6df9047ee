package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Automation for a clip: the events of a dimension, which an automated component takes into the clip. */
public class AutomationData {
   public static AutomationData create(Clip clip, AutomationDimension dimension) {
      return new AutomationData(clip, dimension);
   }

   public void addEvent(AutomationEvent event) {
      events.add(event);
   }

   /** Adds the events to the clip's envelope of the parameter's dimension, made if there is none. */
   void applyTo(Parameter parameter) {
      AutomationEnvelope envelope = clip.findEnvelope(parameter, dimension, true);
      if (envelope == null) {
         envelope = AutomationEnvelope.create(dimension, parameter.getValueRange(), TimeBase.BEATS, clip);
         clip.addEnvelope(envelope);
      }
      for (AutomationEvent event : events) {
         envelope.getEvents().add(event, parameter);
      }
   }

   private AutomationData(Clip clip, AutomationDimension dimension) {
      this.clip = clip;
      this.dimension = dimension;
   }

   private final Clip clip;
   private final AutomationDimension dimension;
   private final List<AutomationEvent> events = new ArrayList<>();
}
