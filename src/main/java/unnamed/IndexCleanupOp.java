/*
 * Session task that sorts the indexer's files by whether they still exist on disk, removes the
 * missing ones from the indexer, and then hands the existing files to the writer's delete call as
 * extra files with a null primary file.
 */
package unnamed;

import com.drarovan.ramona.core.Session;
import com.drarovan.ramona.core.SessionTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class IndexCleanupOp extends SessionTask {

    @Override
    public void perform(Session session) {
        final List abandoned = new ArrayList();
        List live = new ArrayList();
        List indexedFiles = task.index.getIndexedFiles();
        Iterator iterator = indexedFiles.iterator();
        do {
            if (!iterator.hasNext())
                break;
            IndexedFile indexedFile = (IndexedFile) iterator.next();
            if (!indexedFile.getFile().exists())
                abandoned.add(indexedFile);
            else
                live.add(indexedFile.getFile());
        } while (true);
        iterator = abandoned.iterator();
        do {
            if (!iterator.hasNext())
                break;
            IndexedFile gone = (IndexedFile) iterator.next();
            task.index.remove(gone);
        } while (true);
        // The live files are copied into an array sized to the list, so an index with no existing
        // files yields an empty array, not null.
        writer.delete(null,
        (File[])live.toArray(new File[live
                .size()]));
    }

    IndexCleanupOp(CleanIndexTask task, IndexWriter writer) {
        this.task = task;
        this.writer = writer;
    }

    final IndexWriter writer;
    final CleanIndexTask task;
}
