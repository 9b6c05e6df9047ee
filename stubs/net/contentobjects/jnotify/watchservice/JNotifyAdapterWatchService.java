/*
 * Stand-in for JNotify's native back-ends (libjnotify, which loads only on x86_64): an IJNotify on java.nio's
 * WatchService, selected with -Djnotify.impl.override=net.contentobjects.jnotify.watchservice.JNotifyAdapterWatchService.
 * Each watch has its own WatchService and daemon thread. With watchSubtree, every folder under the root is watched,
 * folders made later too. A rename is reported as a delete and a create, as WatchService sees it.
 */
package net.contentobjects.jnotify.watchservice;

import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.contentobjects.jnotify.IJNotify;
import net.contentobjects.jnotify.JNotify;
import net.contentobjects.jnotify.JNotifyException;
import net.contentobjects.jnotify.JNotifyListener;

public class JNotifyAdapterWatchService implements IJNotify {
   @Override
   public synchronized int addWatch(String path, int mask, boolean watchSubtree, JNotifyListener listener)
         throws JNotifyException {
      Path root = Paths.get(path);
      if (!Files.isDirectory(root)) {
         throw new WatchException("no such folder: " + path, JNotifyException.ERROR_NO_SUCH_FILE_OR_DIRECTORY);
      }
      try {
         Watch watch = new Watch(++lastId, root, mask, watchSubtree, listener);
         watches.put(watch.id, watch);
         watch.start();
         return watch.id;
      } catch (IOException e) {
         throw new WatchException(e.toString(), JNotifyException.ERROR_UNSPECIFIED);
      }
   }

   @Override
   public synchronized boolean removeWatch(int id) throws JNotifyException {
      Watch watch = watches.remove(id);
      if (watch == null) {
         return false;
      }
      try {
         watch.service.close();
      } catch (IOException e) {
         throw new WatchException(e.toString(), JNotifyException.ERROR_UNSPECIFIED);
      }
      return true;
   }

   private static final class Watch extends Thread {
      Watch(int id, Path root, int mask, boolean subtree, JNotifyListener listener) throws IOException {
         super("JNotify watch " + root);
         setDaemon(true);
         this.id = id;
         this.root = root;
         this.mask = mask;
         this.subtree = subtree;
         this.listener = listener;
         service = root.getFileSystem().newWatchService();
         register(root);
      }

      private void register(Path folder) throws IOException {
         if (!subtree) {
            folder.register(service, KINDS);
            return;
         }
         try (Stream<Path> folders = Files.walk(folder)) {
            for (Path each : (Iterable<Path>) folders.filter(Files::isDirectory)::iterator) {
               each.register(service, KINDS);
            }
         }
      }

      @Override
      public void run() {
         try {
            while (true) {
               WatchKey key = service.take();
               Path folder = (Path) key.watchable();
               for (WatchEvent<?> event : key.pollEvents()) {
                  // Overflow events are skipped, so changes lost when the event queue overflows
                  // never reach the listener.
                  if (event.kind() != StandardWatchEventKinds.OVERFLOW) {
                     report(event.kind(), folder.resolve((Path) event.context()));
                  }
               }
               key.reset();
            }
         } catch (ClosedWatchServiceException | InterruptedException e) {
            // the watch was removed
         }
      }

      private void report(WatchEvent.Kind<?> kind, Path file) {
         String name = root.relativize(file).toString();
         if (kind == StandardWatchEventKinds.ENTRY_CREATE) {
            if (subtree && Files.isDirectory(file)) {
               try {
                  register(file);
               } catch (IOException e) {
                  // gone again before it could be watched
               }
            }
            if ((mask & JNotify.FILE_CREATED) != 0) {
               listener.fileCreated(id, root.toString(), name);
            }
         } else if (kind == StandardWatchEventKinds.ENTRY_DELETE) {
            if ((mask & JNotify.FILE_DELETED) != 0) {
               listener.fileDeleted(id, root.toString(), name);
            }
         } else if ((mask & JNotify.FILE_MODIFIED) != 0) {
            listener.fileModified(id, root.toString(), name);
         }
      }

      final int id;
      final WatchService service;
      private final Path root;
      private final int mask;
      private final boolean subtree;
      private final JNotifyListener listener;
   }

   private static final class WatchException extends JNotifyException {
      WatchException(String message, int code) {
         super(message, code);
      }

      @Override
      public int getErrorCode() {
         return _systemErrorCode;
      }
   }

   private static final WatchEvent.Kind<?>[] KINDS = { StandardWatchEventKinds.ENTRY_CREATE,
         StandardWatchEventKinds.ENTRY_DELETE, StandardWatchEventKinds.ENTRY_MODIFY };

   private final Map<Integer, Watch> watches = new HashMap<>();
   private int lastId;
}
