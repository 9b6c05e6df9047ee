/*
 * Checks that the engine-state type offers exactly the three connection states, in order, and
 * rejects a constant of another enum. It also checks that the value-origin modes give their labels
 * in declaration order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EnumTypeTest {
   @Test
   public void engineStateOffersTheConnectionStatesAndValueOriginModesGiveLabels() {
      // An Application is built first and then discarded; only the singleton fetched next is used.
      new Application();
      EngineState type = EngineState.getInstance();
      // List equality compares order as well, so this pins the order of getValues, not just its
      // contents.
      assertEquals(List.of(ConnectionState.NOT_CONNECTED, ConnectionState.CONNECTING, ConnectionState.CONNECTED),
            type.getValues());
      assertTrue(type.isValue(ConnectionState.CONNECTING));
      // ValueOriginMode.MIN is a constant of a different enum, so isValue must answer false even
      // though it is an enum value.
      assertFalse(type.isValue(ValueOriginMode.MIN));
      List<String> labels = new ArrayList<>();
      for (ValueOriginMode mode : ValueOriginMode.values()) {
         labels.add(mode.getLabel());
      }
      assertEquals(List.of("min", "max", "center", "default"), labels);
   }
}
