package unnamed;

/** The instrument of a device chain: its parameter, which automation drives. */
public class Instrument implements AutomatedComponent {
   Instrument(Parameter parameter) {
      this.parameter = parameter;
   }

   public Parameter getParameter() {
      return parameter;
   }

   @Override
   public void applyAutomation(AutomationData data) {
      data.applyTo(parameter);
   }

   private final Parameter parameter;
}
