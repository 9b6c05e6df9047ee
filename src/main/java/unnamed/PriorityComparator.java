/*
 * Sorts Prioritized objects highest priority first; compare casts its raw arguments and delegates
 * to comparePriority.
 */
package unnamed;

import java.util.Comparator;

final class PriorityComparator implements Comparator {
   public int comparePriority(Prioritized first, Prioritized second) {
      // For example, first 5 and second 2 give 2 - 5 = -3, so 5 sorts first.
      return second.priority() - first.priority();
   }

   @Override
   public int compare(Object first, Object second) {
      return this.comparePriority((Prioritized)first, (Prioritized)second);
   }
}
