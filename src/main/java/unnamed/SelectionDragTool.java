package unnamed;

/** The tool that selects by dragging in an editor: its cursor style. */
public abstract class SelectionDragTool {
   public abstract ValueType getCursorStyle();

   public abstract ValueType getStyle();
}
