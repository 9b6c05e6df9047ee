package unnamed;

/** Reads the library index: runs a search on it in the caller's thread. (Lucene's own IndexReader is not this.) */
public class IndexReader {
   public IndexReader(IndexWriter writer) {
      this.writer = writer;
   }

   public void search(SearchOperation search) {
      search.markStarted();
      search.applyTo(writer);
      search.markFinished();
   }

   private final IndexWriter writer;
}
