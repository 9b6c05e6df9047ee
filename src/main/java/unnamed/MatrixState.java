/*
 * Keeps four clip-matrix view values, each with its own observable binding. Each pair of public
 * setters goes to one private setter, which stores the value and fires on its binding only when
 * the value differs. Holders attach and detach through the bind and unbind methods. The fields are
 * package-private, so writing them directly skips notification.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DoubleValue;
import com.drarovan.ramona.core.IntegerValue;
import com.drarovan.ramona.core.ModelObject;

/** The view state of the clip matrix: its scroll positions, splitter position and playhead following. */
public class MatrixState extends ModelObject {
   int scrollPosition;
   int trackScrollPosition;
   double splitterPosition;
   boolean shouldFollow;

   public int getScrollPositionValue() {
      return scrollPosition;
   }

   /**
    * The start and end setters both write the single scroll position, so the later call wins:
    * start 10 then end 30 leaves 30.
    */
   public void setVisibleRangeStart(int value) {
      setScrollPosition(value);
   }

   public void setVisibleRangeEnd(int value) {
      setScrollPosition(value);
   }

   public IntegerValue getScrollPositionBinding() {
      return scrollBinding;
   }

   public void bindScrollPosition(ValueHolder holder) {
      addObserver(scrollBinding, holder);
   }

   public void unbindScrollPosition(ValueHolder holder) {
      removeObserver(scrollBinding, holder);
   }

   public int getTrackScrollValue() {
      return trackScrollPosition;
   }

   /**
    * Like the scroll pair, both track setters write one value, so calling start then end leaves
    * the end value.
    */
   public void setTrackVisibleStart(int value) {
      setTrackScrollPosition(value);
   }

   public void setTrackVisibleEnd(int value) {
      setTrackScrollPosition(value);
   }

   public IntegerValue getTrackScrollBinding() {
      return trackScrollBinding;
   }

   public void bindTrackScroll(ValueHolder holder) {
      addObserver(trackScrollBinding, holder);
   }

   public void unbindTrackScroll(ValueHolder holder) {
      removeObserver(trackScrollBinding, holder);
   }

   public double getSplitterPositionValue() {
      return splitterPosition;
   }

   public void setSplitterStart(double value) {
      setSplitterPosition(value);
   }

   public void setSplitterEnd(double value) {
      setSplitterPosition(value);
   }

   public DoubleValue getSplitterBinding() {
      return splitterBinding;
   }

   public void bindSplitterPosition(ValueHolder holder) {
      addObserver(splitterBinding, holder);
   }

   public void unbindSplitterPosition(ValueHolder holder) {
      removeObserver(splitterBinding, holder);
   }

   public boolean getShouldFollowValue() {
      return shouldFollow;
   }

   /**
    * Both follow setters do the same thing under two names.
    */
   public void setFollowEnabled(boolean value) {
      setShouldFollow(value);
   }

   public void setFollowFlag(boolean value) {
      setShouldFollow(value);
   }

   public BooleanValue getFollowBinding() {
      return followBinding;
   }

   public void bindShouldFollow(ValueHolder holder) {
      addObserver(followBinding, holder);
   }

   public void unbindShouldFollow(ValueHolder holder) {
      removeObserver(followBinding, holder);
   }

   /**
    * Skipping equal values means holders see no repeated events: setting 5 twice fires once.
    */
   private void setScrollPosition(int value) {
      if (value != scrollPosition) {
         scrollPosition = value;
         fireChanged(scrollBinding, value);
      }
   }

   private void setTrackScrollPosition(int value) {
      if (value != trackScrollPosition) {
         trackScrollPosition = value;
         fireChanged(trackScrollBinding, value);
      }
   }

   /**
    * Compares with !=, so setting NaN fires every time, since NaN never equals itself, and 0.0
    * against -0.0 counts as unchanged.
    */
   private void setSplitterPosition(double value) {
      if (value != splitterPosition) {
         splitterPosition = value;
         fireChanged(splitterBinding, value);
      }
   }

   private void setShouldFollow(boolean value) {
      if (value != shouldFollow) {
         shouldFollow = value;
         fireChanged(followBinding, value);
      }
   }

   /**
    * There is one binding per value; fireChanged and the observers are keyed on these instances.
    */
   private final IntegerValue scrollBinding = new IntegerValue();
   private final IntegerValue trackScrollBinding = new IntegerValue();
   private final DoubleValue splitterBinding = new DoubleValue();
   private final BooleanValue followBinding = new BooleanValue();
}
