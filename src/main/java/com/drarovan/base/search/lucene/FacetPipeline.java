/*
 * Drives faceting for one document at a time. resolve walks down the facet tree one level per
 * depth, and at each level the indexer chosen for that facet and depth picks a child facet using
 * the ValueReader. matchAndCount then increments the deepest facet reached if the optional filter
 * accepts the document. indexTree walks the same tree beforehand, visiting the children that each
 * depth's indexer reports.
 */
package com.drarovan.base.search.lucene;

import java.util.Collection;
import java.util.Iterator;

import unnamed.ItemFilter;

public class FacetPipeline
{
   public FacetPipeline(FacetIndexer... pipeline)
   {
      this.selector = new FacetIndexerSelector(pipeline);
   }

   public boolean matchAndCount(Facet facet, ValueReader reader)
   {
      Facet leafFacet = resolve(facet, reader, 0);
      assert (leafFacet != null);

      // With no filter set, every document is counted.
      if ((this.filter == null) || (this.filter.accepts(reader)))
      {
         leafFacet.increment();
         return true;
      }
      return false;
   }

   public Facet resolve(Facet facet, ValueReader reader, int depth)
   {
      FacetIndexer indexer = getIndexer(facet, depth);
      if (indexer != null)
      {
         Facet leafFacet = applyIndexer(facet, reader, indexer);
         if (leafFacet != null)
         {
            leafFacet = resolve(leafFacet, reader, depth + 1);
         }
         else
         {
            // When the indexer returns no child, the descent stops at the current facet, and that
            // facet is the one counted.
            leafFacet = facet;
         }
         return leafFacet;
      }
      else
      {
         return facet;
      }
   }

   private Facet applyIndexer(Facet facet, ValueReader reader, FacetIndexer indexer)
   {
      Facet result = facet;
      FacetIndexer own = result.getIndexer();

      if (own != null)
      {
         // A facet's own indexer takes precedence over the one chosen by depth; indexRecursive
         // does not make this substitution.
         indexer = own;
      }

      result = indexer.indexFacet(result, reader);
      return result;
   }

   public void indexTree(Facet facet)
   {
      indexRecursive(facet, 0);
   }

   private void indexRecursive(Facet parent, int depth)
   {
      FacetIndexer indexer = getIndexer(parent, depth);

      if (indexer != null)
      {
         Collection children = indexer.getChildren(parent);
         if (children != null)
         {
            for (Iterator i = children.iterator(); i.hasNext();)
            {
               Facet child = (Facet) i.next();

               indexRecursive(child, depth + 1);
            }
         }
      }
   }

   public void setFilter(ItemFilter filter)
   {
      this.filter = filter;
   }

   public FacetIndexer getIndexer(Facet facet, int depth)
   {
      return this.selector.select(facet, depth);
   }

   private ItemFilter filter;
   private final IndexerSelector selector;
}
