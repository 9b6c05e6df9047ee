package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The events of an envelope, by start. */
public class AutomationEventList {
   AutomationEventList(AutomationEnvelope envelope) {
      this.envelope = envelope;
   }

   /** Adds the event of the parameter; the envelope is the parameter's from its first event. */
   public void add(AutomationEvent event, Parameter parameter) {
      envelope.setParameter(parameter);
      events.add(event);
      events.sort(Comparator.comparingDouble(AutomationEvent::getStart));
   }

   public List<AutomationEvent> getEvents() {
      return Collections.unmodifiableList(events);
   }

   private final AutomationEnvelope envelope;
   private final List<AutomationEvent> events = new ArrayList<>();
}
