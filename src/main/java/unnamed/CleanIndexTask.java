/*
 * Index operation that first runs a cleanup pass over the indexer's files inside a session for
 * that indexer, and then asks the writer to clean itself.
 */
package unnamed;

import com.drarovan.base.search.index.CouldNotPerformIndexOperationException;
import com.drarovan.ramona.core.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CleanIndexTask extends IndexOperation {

    public CleanIndexTask(LibraryIndexer indexer) {
        index = indexer;
    }

    @Override
    public void applyTo(IndexWriter writer) {
        Session.of(index).run(new IndexCleanupOp(this,
                writer));
        // A failed clean is only logged as a warning, so the failure does not reach the caller of
        // applyTo.
        try {
            writer.clean();
        } catch (CouldNotPerformIndexOperationException e) {
            log.warn("could not perform clean operation on index",
                    e);
        }
    }

    private static final Log log = LogFactory
            .getLog(CleanIndexTask.class);
    final LibraryIndexer index;
}
