package unnamed;

import java.util.Comparator;

// compares an element's priority against a plain Integer key
final class IntPriorityComparator implements Comparator {
   @Override
   public int compare(Object element, Object key) {
      int priority = ((Prioritized)element).priority();
      return ((Integer)key).intValue() - priority;
   }
}
