package unnamed;

/** A search of the index: its request (the search text) and the handles it is given for its options and results. */
public abstract class SearchOperation extends QueueItem {
   public SearchOperation(Object request, ListenerHandle options, ListenerHandle results) {
      this.request = request;
      this.options = options;
      this.results = results;
   }

   public Object getRequest() {
      return request;
   }

   public Object getOptions() {
      return options;
   }

   protected abstract void applyTo(IndexWriter writer);

   private final Object request;
   private final ListenerHandle options;
   private final ListenerHandle results;
}
