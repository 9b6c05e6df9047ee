package unnamed;

/** The tool that selects in an editor: its cursor style. */
public abstract class SelectionTool {
   public abstract ValueType getCursorStyle();

   public abstract ValueType getStyle();
}
