package unnamed;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** The notes of a pad: the observers the engine's pad events go to. */
public class NoteExtension {
   public Collection<PadEventObserver> getListeners() {
      return listeners;
   }

   private final Collection<PadEventObserver> listeners = new CopyOnWriteArrayList<>();
}
