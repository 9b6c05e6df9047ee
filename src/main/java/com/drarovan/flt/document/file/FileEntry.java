package com.drarovan.flt.document.file;

import java.io.File;

/** A file a project refers to: the file, and the label the project gives it. */
public class FileEntry {
   public FileEntry(File identity, String label) {
      this.identity = identity;
      this.label = label;
   }

   public File getIdentity() {
      return identity;
   }

   public String getLabel() {
      return label;
   }

   private final File identity;
   private final String label;
}
