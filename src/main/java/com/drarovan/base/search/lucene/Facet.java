/*
 * Builds a tree of facets that counts matches. Each node keeps its children twice: in a set sorted
 * by FacetComparator for ordered listing, and in a map keyed by identifier for lookup. addSubFacet
 * links a child and sets its parent. increment then bumps the node and every ancestor, so a
 * parent's count is the sum of increments on it and its descendants. getUnmatchedFacet creates a
 * node's UnmatchedFacet on the first call and returns that same one afterwards.
 */
package com.drarovan.base.search.lucene;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class Facet
{
   public Facet(String identifier)
   {
      this(identifier, identifier);
   }

   public Facet(String identifier, String label)
   {
      this.identifier = identifier;
      this.label = label;
   }

   /**
    * Recurses up the parent chain. For example, one increment on a leaf under a root raises the
    * leaf to 1 and the root to 1.
    */
   public void increment()
   {
      this.count += 1;

      if (this.parent != null)
      {
         this.parent.increment();
      }
   }

   public int getCount()
   {
      return this.count;
   }

   public SortedSet getSubFacets()
   {
      return this.subFacets;
   }

   public FacetIndexer getIndexer()
   {
      return null;
   }

   /**
    * A null key returns null without touching the map. Otherwise the key must be the identifier
    * the child was added under.
    */
   public Facet getSubFacet(Object key)
   {
      return key != null ? (Facet) this.subFacetMap.get(key) : null;
   }

   public void addSubFacet(Facet facet)
   {
      assert (facet != null);
      assert (facet != this);
      assert (!this.subFacetMap.containsKey(facet.getIdentifier()));

      // Repeats the assertion check so a duplicate still throws an Error when assertions are
      // disabled. The message lists the existing children to show where the clash is.
      if (this.subFacetMap.containsKey(facet.getIdentifier()))
      {
         String msg = "ERROR Duplicate sub-facet: " + facet.getLabel() + " with identifier: " + facet.getIdentifier()
               + " of class: " + facet.getClass().getSimpleName() + "\n" + "  in parent facet: " + getLabel()
               + " with identifier: " + getIdentifier() + " of class: " + getClass().getSimpleName() + "\n";

         msg = msg + "  Existing sub-facets (label, identifier):";
         for (Iterator i = this.subFacets.iterator(); i.hasNext();)
         {
            Facet subFacet = (Facet) i.next();
            msg = msg + "\n    " + subFacet.getLabel() + ", " + subFacet.getIdentifier();
         }

         throw new Error(msg);
      }
      else
      {
         // Siblings need distinct labels as well as distinct identifiers: two labels that are
         // exactly equal compare as 0, so the set keeps only the first while the map holds both,
         // and the size assertion fails.
         this.subFacetMap.put(facet.getIdentifier(), facet);
         this.subFacets.add(facet);
         assert (this.subFacets.size() == this.subFacetMap.size());

         // Setting the parent is what lets increment on the child reach this node.
         facet.parent = this;
      }
   }

   /**
    * Called while subFacets is initialized, before any constructor body runs, so an override must
    * not rely on a subclass's own fields.
    */
   protected Comparator getComparator()
   {
      return comparator;
   }

   public String getIdentifier()
   {
      return this.identifier;
   }

   public void setLabel(String label)
   {
      this.label = label;
   }

   public String getLabel()
   {
      return this.label;
   }

   /**
    * The unmatched facet's identifier is the indexer's label. A regular child already added under
    * that identifier makes addSubFacet throw.
    */
   public Facet getUnmatchedFacet(FacetIndexer indexer)
   {
      if (this.unmatchedFacet == null)
      {
         this.unmatchedFacet = new UnmatchedFacet(indexer.getLabel());
         addSubFacet(this.unmatchedFacet);
      }

      return this.unmatchedFacet;
   }

   private UnmatchedFacet unmatchedFacet;
   protected final SortedSet subFacets = new TreeSet(getComparator());
   protected final Map subFacetMap = new HashMap();
   protected Facet parent;
   private final String identifier;
   private String label;
   private int count;
   private static final Comparator comparator = new FacetComparator();
}
