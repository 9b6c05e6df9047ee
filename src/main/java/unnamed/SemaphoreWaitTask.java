package unnamed;

import java.util.concurrent.Semaphore;

class SemaphoreWaitTask extends BackgroundTask {

    SemaphoreWaitTask(LibraryCrawler librarycrawler,
            CacheContext cachecontext, String s, Semaphore semaphore) {
        super(cachecontext, s);
        crawler = librarycrawler;
        done = semaphore;
    }

    public void run() {
        try {
            done.acquire();
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    final Semaphore done;
    final LibraryCrawler crawler;
}
