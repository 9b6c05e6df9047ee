package com.drarovan.flt.library.metadata.master;

import java.io.File;
import java.util.List;

/**
 * The metadata of a plug-in device's file. The plug-in host reads it, which is not part of this code: the library's
 * metadata reader (MetadataReaders) gives none.
 */
public abstract class DeviceMetadata extends FileMetadata {
   protected DeviceMetadata(File file, String mimeType, long size, long modified) {
      super(file, mimeType, size, modified);
   }

   public abstract int getDeviceTypeId();

   public abstract String getDeviceId();

   public abstract String getCreator();

   public abstract String getCategory();

   public abstract String getDescription();

   public abstract List<String> getTags();

   public abstract String getComment();

   public abstract String getPresetCategory();

   public abstract List<String> getKeywords();
}
