/*
 * Facet for blank field values. Its label doubles as its identifier, and it sorts last.
 */
package com.drarovan.base.search.lucene;

public class UnmatchedFacet extends Facet
{
  public UnmatchedFacet(String label)
  {
    super(label);
  }
}
