package unnamed;

/** The crawl of a library location's folder. */
class FolderCrawlTask extends CrawlTask {
   FolderCrawlTask(LibraryLocation location, long timestamp) {
      super(location.getDirectory(), timestamp);
   }
}
