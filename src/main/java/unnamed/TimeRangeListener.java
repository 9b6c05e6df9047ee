package unnamed;

/** Told the time range an edit changed. */
public interface TimeRangeListener {
   void rangeChanged(double start, double end);
}
