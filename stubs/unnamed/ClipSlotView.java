/* Stand-in for the GUI's view of a clip slot (see ClipView). */
package unnamed;

public class ClipSlotView extends ClipView {
   public ClipSlotView(TrackNode track, int index, boolean copyable, boolean b1, boolean b2, ViewHeader header) {
   }
}
