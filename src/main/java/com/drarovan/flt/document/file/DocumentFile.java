package com.drarovan.flt.document.file;

/** A media file of a project (a picture, a video): the program keeps the reference to it, not its content. */
public class DocumentFile {
   public DocumentFile(FileRef fileRef) {
      this.fileRef = fileRef;
   }

   @Override
   public String toString() {
      return "media file " + fileRef.getFile();
   }

   private final FileRef fileRef;
}
