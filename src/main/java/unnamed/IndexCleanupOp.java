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
            IndexedFile indexedfile = (IndexedFile) iterator.next();
            if (!indexedfile.getFile().exists())
                abandoned.add(indexedfile);
            else
                live.add(indexedfile.getFile());
        } while (true);
        iterator = abandoned.iterator();
        do {
            if (!iterator.hasNext())
                break;
            IndexedFile indexedfile1 = (IndexedFile) iterator.next();
            task.index.remove(indexedfile1);
        } while (true);
        writer.delete(null,
        (File[])live.toArray(new File[live
                .size()]));
    }

    IndexCleanupOp(CleanIndexTask cleanindextask, IndexWriter indexer) {
        task = cleanindextask;
        writer = indexer;
    }

    final IndexWriter writer;
    final CleanIndexTask task;
}
