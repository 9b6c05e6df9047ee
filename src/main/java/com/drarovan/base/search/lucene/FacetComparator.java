/*
 * Orders facets in the sorted sub-facet sets. An UnmatchedFacet sorts after any other facet. The
 * others sort by label ignoring case, and a case-sensitive comparison breaks ties.
 */
package com.drarovan.base.search.lucene;

import java.util.Comparator;

final class FacetComparator implements Comparator
{
   public int compareFacets(Facet f1, Facet f2)
   {
      if (f1 == f2)
      {
         return 0;
      }

      if ((f1 instanceof UnmatchedFacet))
      {
         assert (!(f2 instanceof UnmatchedFacet));
         return Integer.MAX_VALUE;
      }

      if ((f2 instanceof UnmatchedFacet))
      {
         assert (!(f1 instanceof UnmatchedFacet));
         return Integer.MIN_VALUE;
      }

      String label1 = f1.getLabel();
      String label2 = f2.getLabel();

      // For example, "apple" against "Banana" is negative here. "a" against "A" gives 0 and falls
      // through to compareTo, where "A" sorts first.
      int result = label1.compareToIgnoreCase(label2);
      if (result != 0)
      {
         return result;
      }

      return label1.compareTo(label2);
   }

   public int compare(Object o1, Object o2)
   {
      Facet f1 = (Facet) o1;
      Facet f2 = (Facet) o2;

      return compareFacets(f1, f2);
   }
}
