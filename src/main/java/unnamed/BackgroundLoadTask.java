/*
 * Loads one file and refId through its cache on a shared pool, then reports the result or failure
 * to every callback registered with it. Waiters added before completion are collected under the
 * waiters lock and notified by run once loading ends. Waiters added afterwards are notified at
 * once on the calling thread. After notifying, run asks the cache to drop this pending entry.
 */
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
      // One executor is shared by every load task; threads left idle end after five seconds.
      executor = new ThreadPoolExecutor(0, 3, 5, 
                    TimeUnit.SECONDS, new LinkedBlockingQueue()) ;
   }

   BackgroundLoadTask(AbstractFileCache cache, 
                      File file, 
                      String refId) {
      super(cache.getContext(), "Loading " + file.getName(), executor) ;
      this.cache = cache ;
      this.file = file ;
      this.refId = refId ;
   }
   
   /**
    * Adds a waiter to the list of waiters for this task, or notifies it
    * right away if loading has already finished.
    */
   void addWaiter(FileLoadCallback waiter) {
      synchronized(waiters) {
         assert !waiters.contains(waiter) ;
         // The check and the add use the same lock under which run publishes result or error. So
         // each waiter is either in the snapshot that run notifies or sees the finished state
         // here, never neither.
         if (result == null && error == null) {
            waiters.add(waiter) ;
            return ;
         }
      }
      // Notification runs outside the lock, so cache callbacks never run while waiters is held.
      notifyWaiter(waiter) ;
   }

   @Override
   public void run()
   {
      List toNotify ;
      try {
         Object loaded = cache.loadObject(file, refId) ;
         synchronized(waiters) {
            result = loaded ;
            // A copy taken under the lock lets notification iterate a stable list while later
            // waiters notify themselves.
            toNotify = new ArrayList(waiters) ;
         }
      } catch (Exception ex) {
         synchronized(waiters) {
            error = ex ;
            toNotify = new ArrayList(waiters) ;
         }
         ex.printStackTrace() ;
      }

      // now notify waiters
      for (Object waiter : toNotify) {
         notifyWaiter((FileLoadCallback)waiter);
      }
      
      // The pending entry is removed only after every waiter in the snapshot has been notified.
      cache.removePending(file, refId) ;
   }
   
   private void notifyWaiter(FileLoadCallback waiter) {
      // Reached only after run has set result or error.
      assert result != null || error != null ;
      assert waiter != null ;
      if (result != null)
         cache.notifyLoaded(waiter, result, file) ;
      else cache.notifyFailed(waiter, error, file) ;
   }
   
   private final List waiters = new ArrayList() ;
   private final AbstractFileCache cache ;
   
   private final File file ;
   private final String refId ;
   private Object result ;
   private Exception error ;
}
