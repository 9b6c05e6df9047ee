package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

/** The files the library's metadata reader takes: every plain file, since it reads what any file has. */
public final class SupportedFormats {
   public static SupportedFormats getInstance() {
      return INSTANCE;
   }

   public boolean isSupported(Path path) {
      return Files.isRegularFile(path);
   }

   private static final SupportedFormats INSTANCE = new SupportedFormats();
}
