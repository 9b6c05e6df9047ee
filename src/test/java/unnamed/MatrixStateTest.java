/*
 * Tests the four parameter fields of the matrix-state type: their default values, how each
 * descriptor's setters store a value and notify bound holders, and when nothing is notified.
 * @Before starts an Application and creates a fresh MatrixState in the state field. Each test
 * reads and writes that object through descriptors looked up by name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class MatrixStateTest {
   @Before
   public void start() {
      new Application();
      // The Application comes first because the type lookup uses the registry it builds. The cast
      // relies on the created object being a MatrixState.
      state = (MatrixState) ObjectTypes.matrixStateType().create();
   }

   @Test
   public void descriptorsReadDefaultsStoreValuesAndNotifyOncePerChange() {
      IntParameterDescriptor scroll = (IntParameterDescriptor) field("matrix_scroll_position");
      IntParameterDescriptor track = (IntParameterDescriptor) field("track_scroll_position");
      DoubleParameterDescriptor splitter = (DoubleParameterDescriptor) field("matrix_timeline_splitter_position");
      BooleanParameterDescriptor follow = (BooleanParameterDescriptor) field("should_follow_arranger_playhead");
      assertEquals(-1, scroll.getValue(state));
      assertEquals(-1, track.getValue(state));
      assertEquals(324.0, splitter.getValue(state), 0);
      assertEquals(true, follow.getValue(state));

      List<Object> seen = new ArrayList<>();
      scroll.attachHolder(state, seen::add);
      track.attachHolder(state, seen::add);
      splitter.bind(state, seen::add);
      follow.bind(state, seen::add);
      // Writing 5 twice gives a single 5 in seen, so a write that leaves the value unchanged
      // notifies nobody.
      scroll.setValue(state, 5);
      scroll.applyValue(state, 5);
      track.applyValue(state, 2);
      // The start and end setters both write 100.0, and only the first one changes the value, so
      // one 100.0 is heard.
      splitter.setSplitterStart(state, 100.0);
      splitter.setSplitterEnd(state, 100.0);
      // Follow is already true by default, so setting it true adds nothing. Only the change to
      // false is recorded.
      follow.setFollowFlag(state, true);
      follow.setFollowEnabled(state, false);
      assertEquals(List.of(5, 2, 100.0, false), seen);
      assertEquals(5, scroll.getValue(state));
      assertEquals(2, track.getValue(state));
      assertEquals(100.0, splitter.getValue(state), 0);
      assertEquals(false, follow.getValue(state));
   }

   @Test
   public void storingTellsNobodyAndUnboundHoldersHearNothing() {
      IntParameterDescriptor scroll = (IntParameterDescriptor) field("matrix_scroll_position");
      List<Object> seen = new ArrayList<>();
      ValueHolder<Object> holder = seen::add;
      scroll.attachHolder(state, holder);
      // The same holder is attached twice, yet the change to 8 is heard only once.
      scroll.attachHolder(state, holder);
      // storeValue changes the value to 7 without any notification. The next write, to 8, is still
      // a change and is heard.
      scroll.storeValue(state, 7);
      scroll.setValue(state, 8);
      scroll.detachHolder(state, holder);
      // After the holder is detached, 9 is stored but seen does not grow.
      scroll.setValue(state, 9);
      assertEquals(List.of(8), seen);
      assertEquals(9, scroll.getValue(state));
   }

   private Field field(String name) {
      return ObjectTypes.matrixStateType().getField(name);
   }

   private MatrixState state;
}
