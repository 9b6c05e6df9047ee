/*
 * Holds an index description: a primary and a secondary ListenerHandle, a field list and a result
 * cap, all set once in the constructor. Of these, only the field list is exposed.
 */
package com.drarovan.base.search.index;

import java.util.Collections;
import java.util.List;

import unnamed.ListenerHandle;

public class IndexSpec
{
    private final List         fields;
    private final ListenerHandle primaryField;
    private final ListenerHandle secondaryField;
    private final int    maxResults;

    public IndexSpec(final ListenerHandle primaryField, final ListenerHandle secondaryField, final List fields, final int maxResults)
    {
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
        this.fields = fields;
        this.maxResults = maxResults;
    }

    /**
     * Returns a read-only view, so callers cannot change the list through it, but later changes
     * made through the list passed to the constructor still show through.
     */
    public List getFields()
    {
        return Collections.unmodifiableList(fields);
    }
}
