package com.drarovan.flt.document.file;

/** Resolves a file reference: loads what the file holds. */
public interface FileRefHandler {
   void handle(FileRef fileRef);
}
