/*
 * A Codec that also supplies a FieldDefinition.
 */
package com.drarovan.base.search.lucene;

import com.drarovan.base.search.index.Codec;

public interface IndexableCodec extends Codec
{
    public FieldDefinition getFieldDef();
}
