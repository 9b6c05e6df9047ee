package unnamed;

/** Takes crawl tasks for the crawler. */
public interface CrawlScheduler {
   void submit(CrawlTask task);
}
