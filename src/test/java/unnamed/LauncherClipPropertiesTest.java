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
      final List<List<Object>> changes = new ArrayList<>();

      @Override
      public void valueChanged(PropertyRef ref, Object newValue, Object oldValue) {
         changes.add(List.of(ref, newValue, oldValue));
      }
   }

   @Before
   public void start() {
      new Application();
      properties = Application.getLauncherClipProperties();
   }

   @Test
   public void settingANameNotifiesOnceAndAnEqualNameNobody() {
      assertTrue(ObjectTypes.instance().getTypes().contains(properties));
      assertSame(properties.getLaunchSection(), properties.getField("launch"));
      ClipHandle clip = (ClipHandle) properties.create();
      Recorder recorder = new Recorder();
      clip.addPrimaryListener(recorder);
      PropertyValue before = clip.getPrimary();
      PropertyValue name = new PropertyValue();

      clip.setPrimary(name);
      clip.setPrimary(name);

      assertSame(name, clip.getPrimary());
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
      clip.addPrimaryListener(recorders[0]);
      clip.addSecondaryListener(recorders[1]);
      clip.addTertiaryListener(recorders[2]);
      clip.addQuaternaryListener(recorders[3]);
      clip.addQuinaryListener(recorders[4]);
      PropertySection[] sections = { properties.getNameSection(), properties.getColorSection(), properties.getLoopSection(),
            properties.getGainSection(), properties.getLaunchSection() };
      for (ClipHandle target : List.of(other, clip)) {
         target.setPrimary(new PropertyValue());
         target.setSecondary(new PropertyValue());
         target.setTertiary(new PropertyValue());
         target.setQuaternary(new QuaternaryValue());
         target.setQuinary(new QuinaryValue());
      }
      List<Object> values = List.of(clip.getPrimary(), clip.getSecondary(), clip.getTertiary(), clip.getQuaternary(),
            clip.getQuinary());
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
      clip.addQuinaryListener(removed);
      clip.addQuinaryListener(kept);
      clip.removeQuinaryListener(removed);
      clip.setQuinary(new QuinaryValue());
      clip.removeQuinaryListener(kept);
      clip.setQuinary(new QuinaryValue());
      clip.addQuinaryListener(removed);
      clip.setQuinary(new QuinaryValue());
      assertEquals(1, removed.changes.size());
      assertEquals(1, kept.changes.size());
   }

   @Test
   public void readingFillsOnlyTheSectionsThatHaveNoValue() throws Exception {
      ClipHandle read = new ClipHandle();
      read.read(null);
      for (Object value : List.of(read.getPrimary(), read.getSecondary(), read.getTertiary(), read.getQuaternary(),
            read.getQuinary())) {
         assertNotNull(value);
      }
      ClipHandle made = (ClipHandle) properties.create();
      PropertyValue loop = made.getTertiary();
      QuinaryValue launch = made.getQuinary();
      made.read(null);
      assertSame(loop, made.getTertiary());
      assertSame(launch, made.getQuinary());
   }

   private LauncherClipProperties properties;
}
