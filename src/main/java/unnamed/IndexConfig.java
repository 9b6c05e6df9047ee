package unnamed;

import java.io.File;

/** Where a library index lives and which fields it keeps. */
public class IndexConfig {
   /** The format and options numbers are not read: the index is Lucene's own. */
   public IndexConfig(FieldConfiguration fields, File directory, int format, int options) {
      this.fields = fields;
      // IndexWriter.open memory-maps this directory.
      this.directory = directory;
   }

   public FieldConfiguration getFields() {
      return fields;
   }

   public File getDirectory() {
      return directory;
   }

   private final FieldConfiguration fields;
   private final File directory;
}
