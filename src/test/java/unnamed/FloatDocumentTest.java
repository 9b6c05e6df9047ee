/*
 * Checks the float document type against a fresh Application. Every member the type declares must
 * be registered by name and carry the attribute its registration hook sets. The add-or-update note
 * input device command is also run against the application's document.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

public class FloatDocumentTest {
   @Before
   public void start() {
      application = new Application();
      type = ObjectTypes.floatDocumentType();
   }

   @Test
   public void startUpMakesTheDocumentAndRegistersEveryMemberAfterItsHook() throws Exception {
      assertTrue(application.getDocument() instanceof abQ);
      int fields = 0;
      int commands = 0;
      // Reflection reads each declared field of the type instance. Anything that is not a Field is
      // cast to Command, so any other kind of member would fail this test.
      for (java.lang.reflect.Field declared : FloatDocument.class.getDeclaredFields()) {
         declared.setAccessible(true);
         Object member = declared.get(type);
         if (member instanceof Field) {
            Field field = (Field) member;
            assertSame(field, type.getField(field.getName()));
            assertEquals(Boolean.TRUE, field.getAttribute("initialized"));
            fields++;
         } else {
            Command command = (Command) member;
            assertSame(command, type.getCommand(command.getName()));
            // The note-input-device command is marked by the not_engine hook; every other command
            // by initialized.
            String hook = command instanceof AddOrUpdateNoteInputDevice ? "not_engine" : "initialized";
            assertEquals(Boolean.TRUE, command.getAttribute(hook));
            commands++;
         }
      }
      // The totals pin the type at 78 fields and 61 commands.
      assertEquals(List.of(78, 61), List.of(fields, commands));
   }

   @Test
   public void noteInputDeviceIsAddedOnceAndUpdatedByScriptClassScriptIndexAndInput() {
      Document document = application.getDocument();
      UUID script = UUID.randomUUID();
      String name = "add_or_update_available_note_input_device";
      // The arguments are script, class index, script index, name and value, and the command
      // returns null. The first three form the key.
      assertEquals(null, type.execute(name, document, List.of(script, 0, 1, "Keys", 2)));
      type.execute(name, document, List.of(script, 0, 2, "Pads", 3));
      type.execute(name, document, List.of(script, 1, 1, "Keys", 4));
      // Trace: the key (script, 0, 1) is already there, so "Keys", 2 is replaced by "Keys A", 5.
      // The two other keys stay, leaving three entries.
      type.execute(name, document, List.of(script, 0, 1, "Keys A", 5));
      assertEquals(Map.of(List.of(script, 0, 1), List.of("Keys A", 5), List.of(script, 0, 2), List.of("Pads", 3),
            List.of(script, 1, 1), List.of("Keys", 4)), ((abQ) document).getAvailableNoteInputDevices());
   }

   private Application application;
   private FloatDocument type;
}
