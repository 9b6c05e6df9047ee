/*
 * Exercises the launcher clip property type and the clip handles it creates. Each of the five
 * sections, name, color, loop, gain and launch, holds a value and its own listener list. A change
 * is reported once, as the section reference with the new and old values, and only to listeners of
 * that clip and section. Reading a handle fills in only the sections that are still empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.drarovan.ramona.core.PropertyRef;

public class LauncherClipPropertiesTest {
   /** Records each change it is told of as [ref, new value, old value]. */
   static class Recorder implements ValueChangeListener {
      /**
       * Each change is kept as a three-item list, ref, new value, old value, in the order it
       * arrived.
       */
      final List<List<Object>> changes = new ArrayList<>();

      @Override
      public void valueChanged(PropertyRef ref, Object newValue, Object oldValue) {
         changes.add(List.of(ref, newValue, oldValue));
      }
   }

   @Before
   public void start() {
      new Application();
      // The properties are fetched through the static accessor only after an Application has been
      // built.
      properties = Application.getLauncherClipProperties();
   }

   @Test
   public void settingANameNotifiesOnceAndAnEqualNameNobody() {
      // The properties object must be one of the registered types, and its launch section is the
      // field named launch.
      assertTrue(ObjectTypes.instance().getTypes().contains(properties));
      assertSame(properties.getLaunchSection(), properties.getField("launch"));
      ClipHandle clip = (ClipHandle) properties.create();
      Recorder recorder = new Recorder();
      clip.addNameValueListener(recorder);
      PropertyValue before = clip.getNameValue();
      PropertyValue name = new PropertyValue();

      clip.setNameValue(name);
      // Setting the same instance a second time notifies nobody, so exactly one change is
      // expected.
      clip.setNameValue(name);

      assertSame(name, clip.getNameValue());
      // The single change names this clip and the name section, with the new value first and the
      // value the handle was created with second.
      assertEquals(List.of(List.of(new PropertyRef(clip, properties.getNameSection()), name, before)), recorder.changes);
   }

   @Test
   public void eachSectionTellsOnlyItsOwnListenersOfItsOwnClip() {
      ClipHandle clip = (ClipHandle) properties.create();
      ClipHandle other = (ClipHandle) properties.create();
      Recorder[] recorders = new Recorder[5];
      for (int i = 0; i < 5; i++) {
         recorders[i] = new Recorder();
      }
      clip.addNameValueListener(recorders[0]);
      clip.addColorValueListener(recorders[1]);
      clip.addLoopValueListener(recorders[2]);
      clip.addGainValueListener(recorders[3]);
      clip.addLaunchValueListener(recorders[4]);
      PropertySection[] sections = { properties.getNameSection(), properties.getColorSection(), properties.getLoopSection(),
            properties.getGainSection(), properties.getLaunchSection() };
      // other is set first, but no recorder listens to it. So each recorder must see exactly one
      // change, for clip and its own section, with the value the clip ends up holding.
      for (ClipHandle target : List.of(other, clip)) {
         target.setNameValue(new PropertyValue());
         target.setColorValue(new PropertyValue());
         target.setLoopValue(new PropertyValue());
         // Gain takes a QuaternaryValue and launch a QuinaryValue, unlike the other three
         // sections.
         target.setGainValue(new QuaternaryValue());
         target.setLaunchValue(new QuinaryValue());
      }
      List<Object> values = List.of(clip.getNameValue(), clip.getColorValue(), clip.getLoopValue(), clip.getGainValue(),
            clip.getLaunchValue());
      for (int i = 0; i < 5; i++) {
         assertEquals(1, recorders[i].changes.size());
         assertEquals(new PropertyRef(clip, sections[i]), recorders[i].changes.get(0).get(0));
         assertSame(values.get(i), recorders[i].changes.get(0).get(1));
      }
   }

   @Test
   public void aRemovedListenerIsToldNothingAndTheOthersStillAre() {
      ClipHandle clip = (ClipHandle) properties.create();
      Recorder removed = new Recorder();
      Recorder kept = new Recorder();
      clip.addLaunchValueListener(removed);
      clip.addLaunchValueListener(kept);
      clip.removeLaunchValueListener(removed);
      clip.setLaunchValue(new QuinaryValue());
      clip.removeLaunchValueListener(kept);
      clip.setLaunchValue(new QuinaryValue());
      clip.addLaunchValueListener(removed);
      clip.setLaunchValue(new QuinaryValue());
      // Trace: removed is taken off before the first set, so only kept hears it. Both are off for
      // the second set. removed is re-added for the third, so each ends with one change.
      assertEquals(1, removed.changes.size());
      assertEquals(1, kept.changes.size());
   }

   @Test
   public void readingFillsOnlyTheSectionsThatHaveNoValue() throws Exception {
      ClipHandle read = new ClipHandle();
      // A handle built directly and read with null gets all five sections filled.
      read.read(null);
      for (Object value : List.of(read.getNameValue(), read.getColorValue(), read.getLoopValue(), read.getGainValue(),
            read.getLaunchValue())) {
         assertNotNull(value);
      }
      ClipHandle made = (ClipHandle) properties.create();
      PropertyValue loop = made.getLoopValue();
      QuinaryValue launch = made.getLaunchValue();
      // A handle made by the type already has its values, and reading keeps those very instances.
      made.read(null);
      assertSame(loop, made.getLoopValue());
      assertSame(launch, made.getLaunchValue());
   }

   private LauncherClipProperties properties;
}
