package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarovan.ramona.core.H;
import com.drarovan.ramona.core.Transaction;

/** Document under its obfuscated name: the object FloatDocument makes; it records the available note-input devices. */
public class abQ extends Document {
   /** Records the note-input device of a control script's input, or updates the one recorded for that input. */
   void addOrUpdateNoteInputDevice(UUID controlScriptClass, int controlScriptIndex, int inputIndex, String name, int globalSourceIndex) {
      // The key is the triple, so a second call for the same script class, script index and input
      // replaces the name and source index. The entry keeps its first place in iteration order.
      // List.of throws on a null element, so a null class or name fails here.
      noteInputDevices.put(List.of(controlScriptClass, controlScriptIndex, inputIndex), List.of(name, globalSourceIndex));
   }

   /** Runs the pending action (PendingInvocation): performPending, in the transaction. */
   void runPending(H transaction, List tracks, aHo target, aoj callback, int index) {
      performPending((Transaction) transaction, target, index, tracks, callback);
   }

   /** The devices: (script class, script index, input index) to (name, global source index). */
   public Map<List<Object>, List<Object>> getAvailableNoteInputDevices() {
      // Read-only view of the live map, so later additions and updates show through it.
      return Collections.unmodifiableMap(noteInputDevices);
   }

   private final Map<List<Object>, List<Object>> noteInputDevices = new LinkedHashMap<>();
}
