package com.drarovan.base.io;

public class FileNames
{
	/** The file name without its last extension ("two.mid" gives "two"); a name that starts with its only dot stays. */
	public static String withoutExtension (String name)
	{
		final int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}
}
