package unnamed;

import java.io.File;

import com.drarovan.flt.document.file.FloatFileFormat;
import com.drarovan.flt.document.file.TreeText;

import lombok.SneakyThrows;

/** A document file of any kind that the generic cache holds (a project's data): its tree, read whole. */
public class CachedFile {
   @SneakyThrows
   public static CachedFile read(File file) {
      return new CachedFile(FloatFileFormat.getInstance().read(file).getTree());
   }

   public ObjectNode getTree() {
      return tree;
   }

   @Override
   public String toString() {
      return TreeText.write(tree).trim();
   }

   private CachedFile(ObjectNode tree) {
      this.tree = tree;
   }

   private final ObjectNode tree;
}
