/*
 * Lucene collector that sorts each hit into a tree of facets prepared by a FacetPipeline at
 * construction, and counts the hits the pipeline accepts; getRootFacet exposes the filled tree
 * afterwards.
 */
package com.drarovan.base.search.lucene;

import org.apache.lucene.index.AtomicReader;
import org.apache.lucene.index.AtomicReaderContext;
import org.apache.lucene.search.Collector;
import org.apache.lucene.search.Scorer;

public class FacetCollector extends Collector
{
   public FacetCollector(AtomicReader reader, FacetPipeline pipeline)
   {
      this.rootFacet = new Facet("root");

      this.pipeline = pipeline;
      this.valueReader = new ValueReader();
      this.valueReader.setReader(reader);

      // Build tree of facets according to pipeline
      this.pipeline.indexTree(this.rootFacet);
   }

   public Facet getRootFacet()
   {
      return this.rootFacet;
   }

   @Override
public void setScorer(Scorer scorer)
   {
   }

   @Override
   public void collect(int docId)
   {
      // The shared ValueReader must point at this hit before the pipeline reads any values.
      this.valueReader.setDocId(docId);

      if (this.pipeline.matchAndCount(this.rootFacet, this.valueReader))
      {
         this.matchCount += 1;
      }

      // Holds only if the root facet's count rises once for every accepted hit.
      assert (this.matchCount == this.rootFacet.getCount());
   }

   public void finish()
   {
   }

   @Override
   public void setNextReader(AtomicReaderContext ctx)
   {
      // Collector document ids are relative to the segment, so the reader must follow each new
      // segment.
      this.valueReader.setReader(ctx.reader());
   }

   @Override
   public boolean acceptsDocsOutOfOrder()
   {
      // writing of hits is not sorted by doc
      return true;
   }

   private int matchCount = 0;
   private final FacetPipeline pipeline;
   private final ValueReader valueReader;
   private final Facet rootFacet;
}
