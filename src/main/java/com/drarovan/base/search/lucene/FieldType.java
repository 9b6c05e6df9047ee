/*
 * Value kinds a field can hold. ValueReader.readValue returns null for TEXT.
 */
package com.drarovan.base.search.lucene;

public enum FieldType
{
	BOOLEAN,
	INTEGER,
	LONG,
	FLOAT,
	DOUBLE,
	STRING,
	TEXT;

	private FieldType()
	{
	}
}
