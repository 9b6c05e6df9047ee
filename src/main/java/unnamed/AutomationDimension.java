package unnamed;

/** What of a parameter automation drives: its value. */
public enum AutomationDimension {
   VALUE
}
