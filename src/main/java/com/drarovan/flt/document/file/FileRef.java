package com.drarovan.flt.document.file;

import java.io.File;

/** A reference to a file. */
public class FileRef {
   public FileRef(File file) {
      this.file = file;
   }

   public File getFile() {
      return file;
   }

   private final File file;
}
