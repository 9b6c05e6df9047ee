/*
 * Maps one field of the current document onto child facets, and builds the query that selects a
 * facet's documents. indexFacet reads the field as a string through the ValueReader. It reuses the
 * child with that identifier or creates a new one, and sends blank values to the parent's
 * unmatched facet. onMatch is a hook called with whichever facet results.
 */
package com.drarovan.base.search.lucene;

import java.util.Collection;

import unnamed.ExcludeQuery;
import unnamed.FieldCriterion;
import unnamed.Query;
import unnamed.Term;

public class FacetIndexer
{
   public FacetIndexer(FieldDefinition schema)
   {
      this.schema = schema;
   }

   public Facet createFacet(ValueReader reader)
   {
      String value = reader.getString(this.schema);

      if (value == null)
      {
         return null;
      }

      return new Facet(value);
   }

   public Query createQuery(Facet facet)
   {
      // An unmatched facet becomes an ExcludeQuery on this field with an empty term text. Other
      // facets match their identifier.
      if ((facet instanceof UnmatchedFacet))
      {
         return new ExcludeQuery(new Term(this.schema.getName(),""));
      }

      return new FieldCriterion(this.schema.getName(), facet.getIdentifier().toString());
   }

   public void setLabel(String label)
   {
      this.label = label;
   }

   public String getLabel()
   {
      return this.label;
   }

   public void onMatch(Facet facet, ValueReader reader)
   {
   }

   public Facet indexFacet(Facet facet, ValueReader reader)
   {
      Facet subFacet = null;
      String identifier = reader.getString(this.schema);

      // With a null value the lookup is skipped, and createFacet also returns null, so nothing is
      // added and null is returned.
      if (identifier != null)
      {
         subFacet = facet.getSubFacet(identifier);
      }

      if (subFacet == null)
      {
         // createFacet reads the field a second time, so an override can build a different Facet
         // type or label from the same document.
         subFacet = createFacet(reader);

         if (subFacet != null)
         {
            // Whitespace-only values such as "  " are never added as children. Each such value
            // goes through getUnmatchedFacet, which returns the parent's one unmatched facet.
            if (subFacet.getLabel().trim().isEmpty())
            {
               subFacet = facet.getUnmatchedFacet(this);
            }
            else
            {
               facet.addSubFacet(subFacet);
            }
         }
      }

      // Runs for both found and newly created facets, never for null.
      if (subFacet != null)
      {
         onMatch(subFacet, reader);
      }

      return subFacet;
   }

   public FieldDefinition getSchema()
   {
      return schema;
   }

   public Collection getChildren(Facet facet)
   {
      return null;
   }

   FieldDefinition schema;
   private String label = "Unknown";
}
