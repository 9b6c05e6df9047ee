package com.drarovan.flt.document.file;

import java.io.File;

/** A reference to a file. */
public class FileRef {
   public FileRef(File file) {
      this.file = file;
   }

   /** A reference to an entity within the file; no reader in these files reads one, so the entity is not kept. */
   public FileRef(File file, String entity) {
      this(file);
   }

   public File getFile() {
      return file;
   }

   /** The file the reference names, which tells it apart from the others. */
   public File getFileIdentity() {
      return file;
   }

   private final File file;
}
