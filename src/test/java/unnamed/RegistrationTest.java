/*
 * Checks what start-up registers. Building an Application replaces ObjectTypes.instance() with a
 * new registry, and each type name in it occurs once. The static accessors return the registered
 * instances, and chosen fields and commands carry the expected attributes and return type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RegistrationTest {
   @Test
   public void startUpCreatesEachTypeOnceWithItsMembersConfigured() {
      ObjectTypes before = ObjectTypes.instance();
      new Application();
      ObjectTypes types = ObjectTypes.instance();
      assertNotSame(before, types);
      Map<String, ObjectType> byName = new HashMap<>();
      for (ObjectType type : types.getTypes()) {
         // HashMap.put returns the previous value for the key, so any non-null result means a
         // duplicate name, and the name is used as the failure message.
         assertNull(type.getName(), byName.put(type.getName(), type));
      }
      assertSame(ObjectTypes.matrixStateType(), byName.get("matrix_state"));
      assertSame(ObjectTypes.slotContainerType(), byName.get("slot_container"));
      assertSame(ObjectTypes.hardwareConfigurationType(), byName.get("hardware_configuration"));
      assertSame(ObjectTypes.fileReferenceContainer(), byName.get("container_file_reference"));
      assertSame(Application.getBeginAdjustEventValueType(), byName.get("adjust_event_handler"));
      assertSame(types.getEngineStateType(), EngineState.getInstance());

      for (String name : List.of("matrix_scroll_position", "track_scroll_position", "matrix_timeline_splitter_position",
            "should_follow_arranger_playhead")) {
         assertNotNull(name, ObjectTypes.matrixStateType().getField(name));
      }
      Field slots = ObjectTypes.slotContainerType().getField("slots");
      Field previews = ObjectTypes.slotContainerType().getField("preview_slots");
      // The slots field has no not_engine attribute, while preview_slots has both not_engine and
      // dont_send_to_slave set to true.
      assertEquals(null, slots.getAttribute("not_engine"));
      assertEquals(Boolean.TRUE, previews.getAttribute("not_engine"));
      assertEquals(Boolean.TRUE, previews.getAttribute("dont_send_to_slave"));
      for (String name : List.of("user_defined_hardware_audio_sources", "user_defined_hardware_note_destinations")) {
         assertEquals(Boolean.TRUE, ObjectTypes.hardwareConfigurationType().getField(name).getAttribute("not_engine"));
      }
      Command command = ObjectTypes.adjustEventHandlerType().getCommand("begin_adjust_event_end");
      assertEquals(Boolean.TRUE, command.getAttribute("not_engine"));
      assertSame(VoidType.instance(), command.getReturnType());

      FileReferenceContainerType files = ObjectTypes.fileReferenceContainer();
      // The item-references accessor returns the same field that is found by the name
      // file_item_references.
      assertSame(files.getItemReferences(), files.getField("file_item_references"));
      assertFalse(files.isPersistent());
   }
}
