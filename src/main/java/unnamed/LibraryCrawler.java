/*
 * Background crawler thread that takes crawl tasks from the library one at a time, walks each
 * directory tree, reads file metadata and queues it as add tasks, then queues one index-cleaning
 * task per crawl. The task being crawled is kept under a lock so another thread can abort the
 * crawl of a given directory and wait until it is released. The library's stop flag and the abort
 * flag are checked throughout walking and batch processing.
 */
package unnamed;

import com.drarovan.base.platform.Platform;
import com.drarovan.base.search.index.CouldNotPerformIndexOperationException;
import com.drarovan.flt.document.file.FileRef;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

final class LibraryCrawler extends NamedThread {

	private final Lock lock = new ReentrantLock();
	private CrawlTask currentTask;
	volatile boolean abortRequested;
	/**
	 * Taken from FloatLibrary's desired assertion status, so the checks below run only when
	 * assertions are enabled for that class.
	 */
	private static final boolean assertionsDisabled = !FloatLibrary.class
			.desiredAssertionStatus();
	final FloatLibrary library;

	protected LibraryCrawler(FloatLibrary library) {
		super("Float Library Crawler");
		this.library = library;
		setPriority(MIN_PRIORITY);
		setDaemon(true);
	}

	@Override
	protected void execute() {
		Platform.initializeThread();
		try {
			// The path stack must be empty before each task; it is cleared on a normal stop, while
			// an interrupt leaves the loop without clearing it.
			while (!library.stopped) {
				if (!assertionsDisabled && !library.pathStack.isEmpty())
					throw new AssertionError();
				library.gate.setBlocked(true);
				CrawlTask task = library.nextTask();
				if (task != null)
					crawl(task);
			}
			library.pathStack.clear();
			FloatLibrary.log.info("crawling stopped...");
		} catch (InterruptedException e) {
			FloatLibrary.log.info("crawling interrupted...");
		}
	}

	public void awaitFileReleased(File file) {
		lock.lock();
		try {
			// Only an abort for the directory being crawled right now sets the flag; crawl resets
			// it at the start of each task.
			if (currentTask != null
					&& currentTask.getDirectory().equals(file))
				abortRequested = true;
		} finally {
			lock.unlock();
		}
		for (boolean held = true; held;) {
			lock.lock();
			try {
				if (currentTask != null)
					held = currentTask.getDirectory().equals(file);
				else
					held = false;
			} finally {
				lock.unlock();
			}
			// Once the directory is no longer current, the loop condition ends the wait; otherwise
			// the thread yields with sleep(0) and checks again. An interrupt ends the wait early.
			if (!held)
				continue;
			try {
				sleep(0L);
			} catch (InterruptedException e) {
				break;
			}
		}

	}

	protected void crawl(CrawlTask task) throws InterruptedException {
		File directory = task.getDirectory();
		Semaphore semaphore = new Semaphore(0);
		long start;
		int count;
		long end;
		try {
			if (!assertionsDisabled && currentTask != null)
				throw new AssertionError();
			task.markStarted();
			lock.lock();
			try {
				abortRequested = false;
				currentTask = task;
			} finally {
				lock.unlock();
			}
			(new SemaphoreWaitTask(this, TaskRunner.getContext(),
					(new StringBuilder()).append("Indexing ")
							.append(directory.getAbsolutePath()).append("...")
							.toString(), semaphore)).schedule();
			start = System.currentTimeMillis();
			count = crawlFile(directory);
			end = System.currentTimeMillis();
			// A clean task is queued after every crawl that returns normally, even one cut short
			// by an abort.
			library.taskQueue.put(new CleanIndexTask(
					library.indexer));
		} finally {
			// Clearing the current task and releasing the semaphore happen even when the crawl
			// throws, so awaitFileReleased waiters and the progress task both finish.
			lock.lock();
			try {
				currentTask = null;
			} finally {
				lock.unlock();
			}
			task.markFinished();
			semaphore.release();
		}
		FloatLibrary.log
				.info((new StringBuilder())
						.append("crawl task (")
						.append(task.getDirectory())
						.append(") took ").append(
								(double) (end - start) / 1000D).append("s for ")
						.append(count).append(" files").toString());
	}

	protected int crawlFile(File file) throws InterruptedException {
		if (!abortRequested) {
			library.pathStack.push(file);
			int count = crawlDirectory(file.toPath());
			if (!assertionsDisabled && library.pathStack.peek() != file)
				throw new AssertionError();
			library.pathStack.pop();
			return count;
		} else {
			return 0;
		}
	}

	private void preloadMetadata(List<FileEntry> entries) {
		SupportedFormats formats = SupportedFormats.getInstance();
		Iterator<FileEntry> iterator = entries.iterator();
		do {
			if (!iterator.hasNext())
				break;
			FileEntry entry = iterator.next();
			if (library.stopped || abortRequested)
				break;
			if (formats.isSupported(entry.getPath()))
				try {
					MetadataReaders
							.getReader().read(new FileRef(entry.getPath().toFile()),
									entry.getAttributes());
				} catch (CouldNotReadMetadataException e) {
					e.printStackTrace();
				}
		} while (true);
	}

	int processBatch(List<FileEntry> entries) throws InterruptedException {
		int count = 0;
		int chunkSize = 1024;
		preloadMetadata(entries);
		try {
			library.store.updateFiles(entries);
		} catch (CouldNotPerformIndexOperationException e) {
			e.printStackTrace();
			// A failed store update aborts the crawl; the loop below then returns 0 at its first
			// entry.
			abortRequested = true;
		}
		ArrayList chunk = new ArrayList(chunkSize);
		long lastPut = System.currentTimeMillis();
		for (Iterator<FileEntry> iterator = entries.iterator(); iterator.hasNext();) {
			FileEntry entry = iterator.next();
			if (library.stopped || abortRequested)
				return 0;
			try {
				FileMetadata metadata = MetadataReaders
						.getReader().read(new FileRef(entry.getPath().toFile()),
								entry.getAttributes());
				if (metadata != null) {
					chunk.addAll(metadata.getAllMetadata());
					count++;
				}
				// Example: if each entry gives one item, 3000 entries yield add tasks of 1024 and
				// 1024 items, then 952 after the loop. A task also goes out 10 seconds after the
				// last one, and a chunk can pass 1024 when one file gives several items.
				if (chunk.size() >= chunkSize
						|| System.currentTimeMillis() - lastPut > 10000L) {
					library.taskQueue.put(new AddMetadataTask(chunk));
					// Clearing is possible because each add task copies the items into its own set
					// when it is built.
					chunk.clear();
					lastPut = System.currentTimeMillis();
				}
			} catch (CouldNotReadMetadataException e) {
				library.log
						.info((new StringBuilder()).append(
								"could not read metadata from ").append(
								entry.getPath()).toString());
			}
		}

		if (!chunk.isEmpty())
			library.taskQueue.put(new AddMetadataTask(chunk));
		return count;
	}

	protected int crawlDirectory(Path path) throws InterruptedException {
		int batchSize = 16384;
		ArrayList<FileEntry> batch = new ArrayList(batchSize);
		int counts[] = new int[1];
		try {
			Files.walkFileTree(path, new CrawlVisitor(this, batch, counts));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The leftover batch is processed only if the walk was neither stopped nor aborted.
		if (!library.stopped && !abortRequested)
			counts[0] += processBatch(batch);
		return counts[0];
	}
}
