/*
 * Checks that PRIORITY_DESC sorts Prioritized items highest first. INT_PRIORITY_DESC compares an
 * item with a bare Integer key, so binarySearch can look up a priority.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ComparatorsTest {

   private static Prioritized item(int priority) {
      // Prioritized is used as a functional interface whose one method returns the captured
      // priority.
      return () -> priority;
   }

   @Test
   @SuppressWarnings("unchecked")
   public void sortsByPriorityDescendingAndSearchesByIntPriority() {
      List<Prioritized> items = new ArrayList<>(Arrays.asList(item(1), item(5), item(3)));

      Collections.sort(items, Comparators.PRIORITY_DESC);

      assertEquals(5, items.get(0).priority());
      assertEquals(3, items.get(1).priority());
      assertEquals(1, items.get(2).priority());
      // In the sorted order 5, 3, 1, the key 3 is found at index 1.
      assertEquals(1, Collections.binarySearch((List) items, 3, Comparators.INT_PRIORITY_DESC));
      // 2 is missing and would go at index 2, between 3 and 1, so binarySearch returns -(2) - 1 =
      // -3.
      assertEquals(-3, Collections.binarySearch((List) items, 2, Comparators.INT_PRIORITY_DESC));
   }
}
