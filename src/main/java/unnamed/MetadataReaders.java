package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;

import com.drarovan.flt.document.file.FileRef;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

/** Reads the metadata of a file from the file itself: its name, MIME type (by its extension), size and time. */
public final class MetadataReaders {
   public static MetadataReaders getReader() {
      return INSTANCE;
   }

   /** The files the reader takes. */
   public static FileFilter getFileFilter() {
      return file -> SupportedFormats.getInstance().isSupported(file.toPath());
   }

   /** The file's metadata; the attributes are read from the file when none are given. */
   public FileMetadata read(FileRef ref, BasicFileAttributes attributes) throws CouldNotReadMetadataException {
      File file = ref.getFile();
      try {
         if (attributes == null) {
            attributes = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
         }
      } catch (IOException e) {
         throw new CouldNotReadMetadataException(e);
      }
      String mimeType = URLConnection.guessContentTypeFromName(file.getName());
      return new FileMetadata(file, mimeType != null ? mimeType : "application/octet-stream", attributes.size(),
            attributes.lastModifiedTime().toMillis());
   }

   private static final MetadataReaders INSTANCE = new MetadataReaders();
}
