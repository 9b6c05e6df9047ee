package unnamed;

/** A parameter's arranger automation: its curve, the parameter and its range. */
public class AutomationBinding {
   AutomationBinding(Parameter parameter) {
      this.parameter = parameter;
   }

   public CurveSource getCurve() {
      return new CurveSource(parameter.getPoints());
   }

   public Parameter getParameter() {
      return parameter;
   }

   public ValueRange getValueRange() {
      return parameter.getValueRange();
   }

   private final Parameter parameter;
}
