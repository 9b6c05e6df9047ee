/*
 * Walks a directory tree for the crawler, adding file entries to a batch list shared with the
 * caller and passing each full batch to processBatch. The processed-file total sits in a
 * one-element array, also shared, so the caller can add the count from the leftover batch after
 * the walk. Every visit ends the whole walk once the library is stopped or an abort is requested;
 * the four FileVisitor overrides at the bottom only delegate to the handlers above them.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

class CrawlVisitor implements FileVisitor<Path> {

    public FileVisitResult onDirectoryVisit(Path path, BasicFileAttributes attributes) {
        if (crawler.library.stopped || crawler.abortRequested)
            return FileVisitResult.TERMINATE;
        Path name = path.getFileName();
        // A root path has no file name and is always walked. Dot-named directories are skipped
        // whole; with the flag on, a '.vst' directory becomes a single entry and its contents are
        // not visited.
        if (name != null)
            if (name.toString().startsWith("."))
                return FileVisitResult.SKIP_SUBTREE;
            else if (name.toString().endsWith(".vst")
                    && FeatureFlags.vstBundlesEnabled()) {
                batch.add(new FileEntry(crawler.library,
                        path, attributes));
                return FileVisitResult.SKIP_SUBTREE;
            }
        return FileVisitResult.CONTINUE;
    }

    public FileVisitResult onFileVisit(Path path, BasicFileAttributes attributes) {
        if (crawler.library.stopped || crawler.abortRequested)
            return FileVisitResult.TERMINATE;
        batch.add(new FileEntry(crawler.library, path,
                attributes));
        // Reaching 16384 entries flushes the batch; the count processBatch reports is added to the
        // shared total before the list is cleared for reuse.
        if (batch.size() >= 16384) {
            try {
                counts[0] += crawler.processBatch(batch);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The interrupt flag is restored and the walk stops; the caller then decides
                // whether to process what is left in the batch.
                Thread.currentThread().interrupt();
                return FileVisitResult.TERMINATE;
            }
            batch.clear();
        }
        return FileVisitResult.CONTINUE;
    }

    public FileVisitResult onVisitFailure(Path path, IOException e) {
        FloatLibrary.log.warn((new StringBuilder())
                .append("could not visit file").append(path).toString(),
                e);
        return FileVisitResult.CONTINUE;
    }

    public FileVisitResult onDirectoryLeave(Path path, IOException e) {
        return FileVisitResult.CONTINUE;
    }

    final List batch;
    final int[] counts;
    final LibraryCrawler crawler;
    
    @Override
	public FileVisitResult postVisitDirectory(Path dir, IOException exc) {
		return onDirectoryLeave(dir, exc);
	}

	@Override
	public FileVisitResult visitFileFailed(Path file, IOException exc) {
		return onVisitFailure(file, exc);
	}

	@Override
	public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
		return onFileVisit(file, attrs);
	}

	@Override
	public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
		return onDirectoryVisit(dir, attrs);
	}

    CrawlVisitor(LibraryCrawler crawler, List batch, int counts[]) {
        this.batch = batch;
        this.crawler = crawler;
        this.counts = counts;
    }
}
