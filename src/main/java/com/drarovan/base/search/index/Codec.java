/*
 * Contract for converting an Object with encode and decode.
 */
package com.drarovan.base.search.index;

public interface Codec
{
   public Object encode(Object value);

   public Object decode(Object value);
}
