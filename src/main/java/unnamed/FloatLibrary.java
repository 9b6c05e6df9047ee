package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The crawling side of the library: a queue of crawl tasks, worked off one at a time by the LibraryCrawler thread
 * that it starts. The crawler hands what it reads to the index worker's queue.
 */
final class FloatLibrary implements CrawlScheduler {
   static final Log log = LogFactory.getLog(FloatLibrary.class);

   FloatLibrary(LibraryIndexer indexer, IndexWriter store, LinkedBlockingQueue taskQueue) {
      this.indexer = indexer;
      this.store = store;
      this.taskQueue = taskQueue;
      // All fields are set before start(), and Thread.start makes them visible to the crawler.
      crawler = new LibraryCrawler(this);
      crawler.start();
   }

   /** Waits while there is no task or the library is paused; null once stopped. */
   CrawlTask nextTask() throws InterruptedException {
      synchronized (gate) {
         // The loop also covers spurious wakeups. Stopping wins over both pause and waiting tasks:
         // once stopped, this returns null even if tasks remain.
         while (!stopped && (paused || tasks.isEmpty())) {
            gate.wait();
         }
         gate.setBlocked(false);
         return stopped ? null : tasks.poll();
      }
   }

   @Override
   public void submit(CrawlTask task) {
      synchronized (gate) {
         tasks.add(task);
         gate.notifyAll();
      }
   }

   /** Stops crawling the folder: drops its waiting tasks, then waits until the crawler has let go of it. */
   void stopCrawling(File directory) {
      synchronized (gate) {
         // This drops only waiting tasks of exactly that directory. The lock is released before
         // waiting, so the crawler can take or finish tasks while it lets go of the folder.
         tasks.removeIf(task -> task.getDirectory().equals(directory));
      }
      crawler.awaitFileReleased(directory);
   }

   void pause() {
      synchronized (gate) {
         // There is no notify here. Pausing does not halt a running task; it takes effect at the
         // next nextTask.
         paused = true;
      }
   }

   void resume() {
      synchronized (gate) {
         paused = false;
         gate.notifyAll();
      }
   }

   /** Stops the crawler and waits for it to end. */
   void shutdown() {
      synchronized (gate) {
         stopped = true;
         gate.notifyAll();
      }
      // notifyAll only wakes a wait on the gate. The interrupt reaches the crawler wherever else
      // it blocks.
      crawler.interrupt();
      try {
         crawler.join();
      } catch (InterruptedException e) {
         // The interrupt flag is restored for the caller, and shutdown returns without the crawler
         // having ended.
         Thread.currentThread().interrupt();
      }
   }

   /** Where the crawler waits for its next task; it is blocked while it waits. */
   static final class Gate {
      void setBlocked(boolean blocked) {
         this.blocked = blocked;
      }

      private volatile boolean blocked;
   }

   volatile boolean stopped;
   final Deque<File> pathStack = new ArrayDeque<>();
   final Gate gate = new Gate();
   final LinkedBlockingQueue taskQueue;
   final IndexWriter store;
   final LibraryIndexer indexer;
   private final Deque<CrawlTask> tasks = new ArrayDeque<>();
   private boolean paused;
   private final LibraryCrawler crawler;
}
