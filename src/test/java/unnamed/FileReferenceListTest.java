/*
 * Covers the file reference list, which keeps one attached reference per path and reports each
 * insertion and removal to listeners. It also reaches a list through its container type and drives
 * it by way of that type's item-reference field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.drarovan.ramona.core.ChildList;

public class FileReferenceListTest {
   @Before
   public void start() {
      new Application();
   }

   @Test
   public void keepsOneReferencePerPathTellsListenersAndReportsEmpty() {
      // The list is built for a document file path; the file itself is never read here.
      FileReferenceList list = FileReferenceList.fromFile(new File("song.flt"));
      List<String> seen = new ArrayList<>();
      list.addListener(new ListChangeListener() {
         @Override
         public void itemsInserted(ChildList items, int index, int count) {
            // Each entry records the sign of the change and the hash code of the item at the
            // reported index, so the expected log can be built from the items the test holds.
            seen.add("+" + items.get(index).hashCode());
         }

         @Override
         public void itemsRemoved(ChildList items, int index, int count) {
            seen.add("-" + items.get(index).hashCode());
         }
      });
      FileItemReference given = new FileItemReference("/samples/kick.wav");
      FileItemReference attached = list.attachItem(given);
      // attachItem stores its own object rather than the one passed in. Attaching another
      // reference with the same path, or the stored one itself, gives back that stored object and
      // adds nothing.
      assertNotSame(given, attached);
      assertSame(attached, list.attachItem(new FileItemReference("/samples/kick.wav")));
      assertSame(attached, list.attachItem(attached));
      assertEquals(1, list.size());
      assertSame(attached, list.findItem("/samples/kick.wav"));
      assertSame(list, attached.getContainer());

      FileItemReference snare = list.attachItem(new FileItemReference("/samples/snare.wav"));
      // The listener log below shows both removals taking effect, yet only the second returns
      // true.
      assertFalse(list.removeItemInternal(attached));
      assertTrue(list.removeItemInternal(snare));
      assertEquals(List.of("+" + attached.hashCode(), "+" + snare.hashCode(), "-" + attached.hashCode(),
            "-" + snare.hashCode()), seen);
      // A removed reference has its parent cleared.
      assertEquals(null, snare.getParent());
   }

   @Test
   public void aContainerMadeByItsTypeHoldsReferencesThroughTheField() {
      FileReferenceContainerType type = ObjectTypes.fileReferenceContainer();
      // Creating from the container type gives a FileReferenceList, which the field calls then act
      // on.
      FileReferenceList list = (FileReferenceList) type.create();
      FileItemReferenceListType field = type.getItemReferences();
      FileItemReference item = new FileItemReference("/a.wav");
      field.insertElement(list, item, 0);
      assertEquals(List.of(item), field.getListView(list));
      assertEquals(0, field.indexOf(list, item));
      field.clear(list);
      assertEquals(0, field.getSize(list));
      // clear empties the list and also detaches the item it held.
      assertEquals(null, item.getParent());
   }
}
