package com.drarovan.flt.document.file;

import java.io.File;

/** Told when a file that a cache loads in the background has loaded, or has failed to. */
public interface FileLoadCallback {
   void loadCompleted(Object loaded, File file);

   void loadFailed(Exception exception);
}
