/*
 * Computes MD5 digests of a VFS file, a local file or a stream: each file overload opens a stream
 * and delegates to the stream overload, which buffers, digests and closes it, rethrowing
 * IOException unchecked.
 */
package com.drarovan.base.io;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.vfs2.FileObject;

public class Md5Digests
{
	public static byte [] md5 (FileObject object)
	{
		try
		{
			return md5(object.getContent().getInputStream());
		}
		catch (IOException e)
		{
			// sneakyThrow never returns; throwing its result only satisfies the compiler.
			throw sneakyThrow(e);
		}
	}
	
	public static byte [] md5 (InputStream is)
	{
		try
		{
			final BufferedInputStream bis = new BufferedInputStream(is);
			
			try
			{
				return DigestUtils.md5(bis);
			}
			finally
			{
				// Closing the buffer also closes the caller's stream, so it cannot be reused
				// afterwards.
				bis.close();
			}
		}
		catch (IOException e)
		{
			throw sneakyThrow(e);
		}
	}
	
	public static byte [] md5 (File file)
	{
		return md5(FileStreams.openInputStream(file));
	}
	
	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
