/*
 * Tests that the object-list fields of the slot-container and hardware-configuration types keep
 * their elements per owner and tell observers of each insertion and removal. Each test builds an
 * Application first, then looks the field up by name on its type and works on an object created
 * from that type. roundTrip takes one field through insert, read, remove and clear, and compares
 * the log that recorder builds. The last test checks that a listener on one slot list hears
 * nothing when the other list changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

public class ListFieldTest {
   @Before
   public void start() {
      // Each test needs a fresh Application: RegistrationTest shows that building one replaces
      // ObjectTypes.instance(), and the types used below are looked up in that registry.
      new Application();
   }

   @Test
   public void slotsAndPreviewSlotsKeepTheirSlots() {
      ModelObject container = ObjectTypes.slotContainerType().create();
      // Both lists of the one container go through roundTrip in turn. Each pass ends with a clear,
      // so the second list starts with no elements.
      for (String name : List.of("slots", "preview_slots")) {
         roundTrip((ObjectListFieldType) ObjectTypes.slotContainerType().getField(name), container, new SlotModel(),
               new SlotModel());
      }
   }

   @Test
   public void hardwareSourcesAndDestinationsKeepTheirElements() {
      ObjectType type = ObjectTypes.hardwareConfigurationType();
      ModelObject configuration = type.create();
      roundTrip((ObjectListFieldType) type.getField("user_defined_hardware_audio_sources"), configuration,
            new HardwareAudioSourceImpl(), new HardwareAudioSourceImpl());
      roundTrip((ObjectListFieldType) type.getField("user_defined_hardware_note_destinations"), configuration,
            new HardwareNoteDestinationImpl(), new HardwareNoteDestinationImpl());
   }

   @Test
   public void theTwoSlotListsAreApart() {
      ObjectType type = ObjectTypes.slotContainerType();
      ModelObject container = type.create();
      ObjectListFieldType slots = (ObjectListFieldType) type.getField("slots");
      ObjectListFieldType previews = (ObjectListFieldType) type.getField("preview_slots");
      List<String> seen = new ArrayList<>();
      // Only the preview list is observed, so an insertion into slots must leave seen empty and
      // the preview size at zero.
      previews.addObserver(container, recorder(seen));
      slots.insertElement(container, new SlotModel(), 0);
      assertEquals(1, slots.getSize(container));
      assertEquals(0, previews.getSize(container));
      assertEquals(List.of(), seen);
   }

   /** Insert two elements, read them back, remove one, clear, with a listener seeing each change. */
   private static void roundTrip(ObjectListFieldType field, ModelObject owner, Element a, Element b) {
      List<String> seen = new ArrayList<>();
      ListChangeListener listener = recorder(seen);
      field.addObserver(owner, listener);
      field.insertElement(owner, a, 0);
      field.insertElement(owner, b, 0);
      assertEquals(2, field.getSize(owner));
      assertSame(b, field.getElement(owner, 0));
      assertEquals(1, field.indexOf(owner, a));
      assertEquals(List.of(b, a), field.getListView(owner));
      field.removeElement(owner, b, 0);
      assertEquals(List.of(a), field.getList(owner));
      // Clearing the one remaining element logs a single removal at index 0, count 1.
      field.clear(owner);
      assertEquals(0, field.getSize(owner));
      // Once the observer is removed, the insert and clear below still change the list but add
      // nothing to seen. That is why the log holds four entries and not six.
      field.removeObserver(owner, listener);
      field.insertElement(owner, a, 0);
      field.clear(owner);
      assertEquals(List.of("+0x1", "+0x1", "-0x1", "-0x1"), seen);
   }

   private static ListChangeListener recorder(List<String> seen) {
      return new ListChangeListener() {
         @Override
         public void itemsInserted(ChildList list, int index, int count) {
            // Entries read "+index" "x" count, so inserting one element at index 0 logs "+0x1".
            seen.add("+" + index + "x" + count);
         }

         @Override
         public void itemsRemoved(ChildList list, int index, int count) {
            seen.add("-" + index + "x" + count);
         }
      };
   }
}
