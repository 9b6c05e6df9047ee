/*
 * Exposes shared, stateless comparator instances as constants; the private constructor prevents
 * instantiation.
 */
package unnamed;

import java.util.Comparator;

public final class Comparators {
   public static final Comparator PRIORITY_DESC = new PriorityComparator();
   public static final Comparator INT_PRIORITY_DESC = new IntPriorityComparator();

   private Comparators() {
   }
}
