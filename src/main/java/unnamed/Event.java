package unnamed;

/** What a watched value tells its holders: the value now. */
public interface Event {
   Object getValue();
}
