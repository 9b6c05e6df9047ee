/*
 * Holds the events copied to an automation clipboard for one dimension of one parameter; it is
 * built within the package and then only read.
 */
package unnamed;

import java.util.List;

/** A lane of an automation clipboard: events of a parameter's dimension. */
public class ClipboardLane {
   ClipboardLane(Parameter parameter, AutomationDimension dimension, List<AutomationEvent> events) {
      this.parameter = parameter;
      this.dimension = dimension;
      this.events = events;
   }

   public Parameter getParameter() {
      return parameter;
   }

   public AutomationDimension getDimension() {
      return dimension;
   }

   public List<AutomationEvent> getEvents() {
      return events;
   }

   private final Parameter parameter;
   private final AutomationDimension dimension;
   /**
    * The list is kept as given, not copied, so later changes to the caller's list show through
    * getEvents.
    */
   private final List<AutomationEvent> events;
}
