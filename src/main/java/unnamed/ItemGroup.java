package unnamed;

/** A group of arranger items: a track, with its clips in order. */
public interface ItemGroup {
   java.util.List getItems();
}
