package unnamed;

/**
 * An item of the arranger: a track or a clip; a group's (or a collapsed item's) items are its content's. The model has
 * no groups: an item is neither a group nor collapsed.
 */
public interface ArrangerItem {
   default boolean isGroup() {
      return false;
   }

   default boolean isCollapsed() {
      return false;
   }

   ChannelTrack getTrack();
}
