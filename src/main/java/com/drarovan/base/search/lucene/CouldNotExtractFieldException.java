/*
 * An exception that adds no members: callers tell it apart by its type.
 */
package com.drarovan.base.search.lucene;

public class CouldNotExtractFieldException extends Exception
{
}
