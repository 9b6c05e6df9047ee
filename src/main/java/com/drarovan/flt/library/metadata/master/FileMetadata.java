package com.drarovan.flt.library.metadata.master;

import java.io.File;
import java.util.Collection;
import java.util.Collections;

import com.drarovan.ramona.core.ModelObject;

/** What the library index holds about one file: its name, MIME type, size and time. Equal by the file. */
public class FileMetadata extends ModelObject {
   public FileMetadata(File file, String mimeType, long size, long modified) {
      this.file = file;
      this.mimeType = mimeType;
      this.size = size;
      this.modified = modified;
   }

   public File getFile() {
      return file;
   }

   public String getName() {
      return file.getName();
   }

   public String getMimeType() {
      return mimeType;
   }

   public long getSize() {
      return size;
   }

   public long getModified() {
      return modified;
   }

   /** The metadata items the file holds: a plain file holds only its own. */
   public Collection<FileMetadata> getAllMetadata() {
      return Collections.singleton(this);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FileMetadata && ((FileMetadata) other).file.equals(file);
   }

   @Override
   public int hashCode() {
      return file.hashCode();
   }

   @Override
   public String toString() {
      return file.getPath();
   }

   private final File file;
   private final String mimeType;
   private final long size;
   private final long modified;
}
