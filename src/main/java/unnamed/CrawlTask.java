package unnamed;

import java.io.File;

/**
 * A crawl task is processed by the library crawler with a recursive scan of the
 * directory.
 */
public class CrawlTask extends QueueItem {

    /**
     * Creates a new crawl task operating on the specified directory with the
     * given timestamp.
     */
    public CrawlTask(File directory, long timestamp) {
        assert directory.isDirectory();
        this.directory = directory;
        this.timestamp = timestamp;
    }

    public File getDirectory() {
        return directory;
    }

    private final File directory;
    private final long timestamp;
}
