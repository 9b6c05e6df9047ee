package unnamed;

/**
 * What a render of the timeline goes to: it is told each range it gets (prepareRange, finishRange) and each item,
 * event and lane in it; its flags say what it takes. A range's start and end are kept for the lanes in it. This base
 * takes every call and does nothing with it.
 */
public abstract class RenderTarget {
   public boolean includesClips() {
      return true;
   }

   public boolean includesMuted() {
      return includesMuted;
   }

   protected void setIncludesMuted(boolean includesMuted) {
      this.includesMuted = includesMuted;
   }

   public boolean includesNested() {
      return true;
   }

   public boolean includesLinked() {
      return includesLinked;
   }

   public void setIncludesLinked(boolean includesLinked) {
      this.includesLinked = includesLinked;
   }

   public boolean includesUnlinked() {
      return includesUnlinked;
   }

   public void setIncludesUnlinked(boolean includesUnlinked) {
      this.includesUnlinked = includesUnlinked;
   }

   public boolean includesRanges() {
      return includesRanges;
   }

   public void setIncludesRanges(boolean includesRanges) {
      this.includesRanges = includesRanges;
   }

   /** Whether ranges are rendered as a whole; nothing in these files reads it. */
   public void setRangeMode(boolean rangeMode) {
      this.rangeMode = rangeMode;
   }

   /** Whether the target hands its calls on to another; nothing in these files reads it. */
   public void setDelegating(boolean delegating) {
      this.delegating = delegating;
   }

   public boolean isCompact() {
      return compact;
   }

   public void setCompact(boolean compact) {
      this.compact = compact;
   }

   public boolean isDetailed() {
      return detailed;
   }

   public void setDetailed(boolean detailed) {
      this.detailed = detailed;
   }

   public boolean isForward() {
      return true;
   }

   public boolean isStopped() {
      return false;
   }

   public boolean isAlwaysVisible() {
      return false;
   }

   public boolean isEnabled() {
      return true;
   }

   public boolean requiresContent() {
      return false;
   }

   public void setContext(ArrangementContext context) {
      this.context = context;
   }

   public void setItem(TimedItem item) {
      this.item = item;
   }

   /** The start of the range the target got, for a lane at that offset and depth. */
   public double getRangeStart(ArrangementContext context, double offset, int depth) {
      return rangeStart;
   }

   public double getRangeEnd(ArrangementContext context, double offset, int depth) {
      return rangeEnd;
   }

   public void prepareRange(double start, double end, Painter source) {
      rangeStart = start;
      rangeEnd = end;
   }

   public void finishRange(double start, double end) {
   }

   public void renderItem(TimedItem item, double time) {
   }

   public void renderEvent(Event event, double time) {
   }

   public void renderEventInContext(Event event, ArrangementContext context, TimedItem item, double time) {
   }

   public void renderLane(ArrangementContext context, TimedItem item, int depth, double offset, double start, double end,
         boolean collapseOverlaps, boolean recordTimes) {
   }

   private boolean includesMuted;
   private boolean includesLinked = true;
   private boolean includesUnlinked = true;
   private boolean includesRanges;
   private boolean rangeMode;
   private boolean delegating;
   private boolean compact;
   private boolean detailed;
   private ArrangementContext context;
   private TimedItem item;
   private double rangeStart;
   private double rangeEnd;
}
