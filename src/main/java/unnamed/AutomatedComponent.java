package unnamed;

/** What automation drives: a track's automation of a parameter, or an instrument. */
public interface AutomatedComponent {
   /** Takes the automation into the data's clip. */
   void applyAutomation(AutomationData data);
}
