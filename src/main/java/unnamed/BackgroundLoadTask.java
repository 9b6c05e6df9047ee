package unnamed;

import com.drarovan.flt.document.file.FileLoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The task that loads a resource in background, and notifies all interested
 * entities as soon as the loading is completed.
 */
final class BackgroundLoadTask extends BackgroundTask
{
   private final static Executor executor ;
   static
   {
      executor = new ThreadPoolExecutor(0, 3, 5, 
                    TimeUnit.SECONDS, new LinkedBlockingQueue()) ;
   }

   BackgroundLoadTask(AbstractFileCache cache, 
                      File loadSrc, 
                      String entity) {
      super(cache.getLoader(), "Loading " + loadSrc.getName(), executor) ;
      this.cache = cache ;
      this.file = loadSrc ;
      this.loadKey = entity ;
   }
   
   /**
    * Adds a waiter to the list of waiters for this task, or notifies it
    * right away if loading has already finished.
    */
   void addWaiter(FileLoadCallback w) {
      synchronized(waiters) {
         assert !waiters.contains(w) ;
         if (result == null && error == null) {
            waiters.add(w) ;
            return ;
         }
      }
      notifyWaiter(w) ;
   }

   @Override
   public void run()
   {
      List ws ;
      try {
         Object r = cache.loadObject(file, loadKey) ;
         synchronized(waiters) {
            result = r ;
            ws = new ArrayList(waiters) ;
         }
      } catch (Exception ex) {
         synchronized(waiters) {
            error = ex ;
            ws = new ArrayList(waiters) ;
         }
         ex.printStackTrace() ;
      }

      // now notify waiters
      for (Object w : ws) {
         notifyWaiter((FileLoadCallback)w);
      }
      
      cache.removePending(file, loadKey) ;
   }
   
   private void notifyWaiter(FileLoadCallback w) {
      assert result != null || error != null ;
      assert w != null ;
      if (result != null)
         cache.notifyLoaded(w, result, file) ;
      else cache.notifyFailed(w, error, file) ;
   }
   
   private final List waiters = new ArrayList() ;
   private final AbstractFileCache cache ;
   
   private final File file ;
   private final String loadKey ;
   private Object result ;
   private Exception error ;
}
