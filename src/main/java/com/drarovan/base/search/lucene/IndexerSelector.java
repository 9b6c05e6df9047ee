/*
 * Picks the FacetIndexer for a facet at a given depth.
 */
package com.drarovan.base.search.lucene;

public interface IndexerSelector
{
public abstract FacetIndexer select(Facet facet, int depth);
}
