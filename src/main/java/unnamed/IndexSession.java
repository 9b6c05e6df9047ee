package unnamed;

import com.drarovan.ramona.core.ObjectId;

/** A session of a model object on the index; the indexer closes its sessions when the index changes. */
public final class IndexSession {
   public static IndexSession create(ObjectId owner, LibraryIndexer indexer) {
      return new IndexSession(owner, indexer);
   }

   public void close() {
      closed = true;
   }

   private IndexSession(ObjectId owner, LibraryIndexer indexer) {
      this.owner = owner;
      this.indexer = indexer;
   }

   private final ObjectId owner;
   private final LibraryIndexer indexer;
   private volatile boolean closed;
}
