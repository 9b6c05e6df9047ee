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
	private static final boolean assertionsDisabled = !FloatLibrary.class
			.desiredAssertionStatus();
	final FloatLibrary library;

	protected LibraryCrawler(FloatLibrary floatlibrary) {
		super("Float Library Crawler");
		library = floatlibrary;
		setPriority(1);
		setDaemon(true);
	}

	@Override
	protected void execute() {
		Platform.initializeThread();
		try {
			while (!library.stopped) {
				if (!assertionsDisabled && !library.pathStack.isEmpty())
					throw new AssertionError();
				library.gate.setBlocked(true);
				CrawlTask crawltask = (CrawlTask) library.nextTask();
				if (crawltask != null)
					crawl(crawltask);
			}
			library.pathStack.clear();
			FloatLibrary.log.info("crawling stopped...");
		} catch (InterruptedException interruptedexception) {
			FloatLibrary.log.info("crawling interrupted...");
		}
	}

	public void awaitFileReleased(File file) {
		lock.lock();
		try {
			if (currentTask != null
					&& currentTask.getDirectory().equals(file))
				abortRequested = true;
		} finally {
			lock.unlock();
		}
		for (boolean flag = true; flag;) {
			lock.lock();
			try {
				if (currentTask != null)
					flag = currentTask.getDirectory().equals(file);
				else
					flag = false;
			} finally {
				lock.unlock();
			}
			if (!flag)
				continue;
			try {
				sleep(0L);
			} catch (InterruptedException interruptedexception) {
				break;
			}
		}

	}

	protected void crawl(CrawlTask crawltask) throws InterruptedException {
		File file = crawltask.getDirectory();
		Semaphore semaphore = new Semaphore(0);
		long l;
		int i;
		long l1;
		try {
			if (!assertionsDisabled && currentTask != null)
				throw new AssertionError();
			crawltask.markStarted();
			lock.lock();
			try {
				abortRequested = false;
				currentTask = crawltask;
			} finally {
				lock.unlock();
			}
			(new SemaphoreWaitTask(this, TaskRunner.getContext(),
					(new StringBuilder()).append("Indexing ")
							.append(file.getAbsolutePath()).append("...")
							.toString(), semaphore)).schedule();
			l = System.currentTimeMillis();
			i = crawlFile(file);
			l1 = System.currentTimeMillis();
			library.taskQueue.put(new CleanIndexTask(
					library.indexer));
		} finally {
			lock.lock();
			try {
				currentTask = null;
			} finally {
				lock.unlock();
			}
			crawltask.markFinished();
			semaphore.release();
		}
		FloatLibrary.log
				.info((new StringBuilder())
						.append("crawl task (")
						.append(crawltask.getDirectory())
						.append(") took ").append(
								(double) (l1 - l) / 1000D).append("s for ")
						.append(i).append(" files").toString());
	}

	protected int crawlFile(File file) throws InterruptedException {
		if (!abortRequested) {
			library.pathStack.push(file);
			int i = crawlDirectory(file.toPath());
			if (!assertionsDisabled && library.pathStack.peek() != file)
				throw new AssertionError();
			library.pathStack.pop();
			return i;
		} else {
			return 0;
		}
	}

	private void preloadMetadata(List<FileEntry> list) {
		SupportedFormats supportedformats = SupportedFormats.getInstance();
		Iterator<FileEntry> iterator = list.iterator();
		do {
			if (!iterator.hasNext())
				break;
			FileEntry fileentry = (FileEntry) iterator.next();
			if (library.stopped || abortRequested)
				break;
			if (supportedformats.isSupported(fileentry.getPath()))
				try {
					FileMetadata filemetadata = (FileMetadata) MetadataReaders
							.getReader().read(new FileRef(fileentry.getPath().toFile()),
									fileentry.getAttributes());
				} catch (CouldNotReadMetadataException couldnotreadmetadataexception) {
					couldnotreadmetadataexception.printStackTrace();
				}
		} while (true);
	}

	int processBatch(List<FileEntry> list) throws InterruptedException {
		int i = 0;
		int j = 1024;
		preloadMetadata(list);
		try {
			library.store.updateFiles(list);
		} catch (CouldNotPerformIndexOperationException couldnotperformindexoperationexception) {
			couldnotperformindexoperationexception.printStackTrace();
			abortRequested = true;
		}
		ArrayList arraylist = new ArrayList(j);
		long l = System.currentTimeMillis();
		for (Iterator<FileEntry> iterator = list.iterator(); iterator.hasNext();) {
			FileEntry fileentry = (FileEntry) iterator.next();
			if (library.stopped || abortRequested)
				return 0;
			try {
				FileMetadata filemetadata = (FileMetadata) MetadataReaders
						.getReader().read(new FileRef(fileentry.getPath().toFile()),
								fileentry.getAttributes());
				if (filemetadata != null) {
					arraylist.addAll(filemetadata.getAllMetadata());
					i++;
				}
				if (arraylist.size() >= j
						|| System.currentTimeMillis() - l > 10000L) {
					library.taskQueue.put(new AddMetadataTask(arraylist));
					arraylist.clear();
					l = System.currentTimeMillis();
				}
			} catch (CouldNotReadMetadataException couldnotreadmetadataexception) {
				library.log
						.info((new StringBuilder()).append(
								"could not read metadata from ").append(
								fileentry.getPath()).toString());
			}
		}

		if (!arraylist.isEmpty())
			library.taskQueue.put(new AddMetadataTask(arraylist));
		return i;
	}

	protected int crawlDirectory(Path path) throws InterruptedException {
		int i = 16384;
		ArrayList<FileEntry> arraylist = new ArrayList(i);
		int ai[] = new int[1];
		try {
			Files.walkFileTree(path, new CrawlVisitor(this, arraylist, ai));
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		}
		if (!library.stopped && !abortRequested)
			ai[0] += processBatch(arraylist);
		return ai[0];
	}
}
