/*
 * Background task whose run blocks until the given semaphore gets a permit, so it stays running
 * for as long as the crawler holds off releasing it.
 */
package unnamed;

import java.util.concurrent.Semaphore;

class SemaphoreWaitTask extends BackgroundTask {

    SemaphoreWaitTask(LibraryCrawler crawler,
            CacheContext context, String title, Semaphore done) {
        super(context, title);
        this.crawler = crawler;
        this.done = done;
    }

    public void run() {
        try {
            done.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // An interrupt restores the flag and lets the task end early.
            Thread.currentThread().interrupt();
        }
    }

    final Semaphore done;
    final LibraryCrawler crawler;
}
