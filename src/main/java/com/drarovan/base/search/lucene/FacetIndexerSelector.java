/*
 * Chooses the indexer for a facet at a tree depth: the facet's own indexer if it has one,
 * otherwise the array entry at that depth. With three indexers, depth 3 yields null.
 */
package com.drarovan.base.search.lucene;

public class FacetIndexerSelector
  implements IndexerSelector
{
  private final FacetIndexer[] indexers;

  public FacetIndexerSelector(FacetIndexer[] indexers)
  {
    this.indexers = indexers;
  }

  public FacetIndexer select(Facet facet, int depth)
  {
    FacetIndexer indexer = facet.getIndexer();

    if (indexer != null)
    {
      return indexer;
    }

    indexer = depth < this.indexers.length ? this.indexers[depth] : null;

    return indexer;
  }
}
