/*
 * Holds two child lists of the hardware setup, audio sources and note destinations. Each is backed
 * by a list field of the hardware configuration type, looked up by name. A list stays null until
 * its first insert, and readers treat null as empty by returning zero, -1 or an empty list.
 * Inserts, removals, clears and observers all go through ModelObject with the field descriptor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.ModelObject;

/** The hardware setup: among others, the user-defined hardware audio sources and note destinations. */
public class HardwareConfiguration extends ModelObject {
   List audioSources;
   List noteDestinations;

   public int getAudioSourceCount() {
      return audioSources == null ? 0 : audioSources.size();
   }

   public HardwareAudioSource getAudioSource(int index) {
      // Precondition: the index is below getAudioSourceCount(). If no source was ever inserted,
      // the list is null and this throws NullPointerException.
      return (HardwareAudioSource) audioSources.get(index);
   }

   public int indexOfAudioSource(HardwareAudioSourceImpl element) {
      return audioSources == null ? -1 : audioSources.indexOf(element);
   }

   public List getAudioSources() {
      // Callers get a read-only view, or the shared immutable empty list while the field is still
      // null.
      return audioSources == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(audioSources);
   }

   public ChildList getAudioSourceList() {
      // Builds a new ChildList on each call, tied to this object and the field rather than to the
      // current list.
      return new ChildList(this, audioSourcesField());
   }

   public void insertAudioSource(HardwareAudioSource element, int index) {
      // The result is assigned back because the list starts null and insertElement returns the
      // list to keep.
      audioSources = insertElement(audioSources, audioSourcesField(), element, index);
   }

   public void removeAudioSource(HardwareAudioSource element, int index) {
      removeElement(audioSources, audioSourcesField(), index);
   }

   public void clearAudioSources() {
      clearElements(audioSources, audioSourcesField());
   }

   public void addAudioSourceObserver(ListChangeListener listener) {
      addObserver(audioSourcesField(), listener);
   }

   public void removeAudioSourceObserver(ListChangeListener listener) {
      removeObserver(audioSourcesField(), listener);
   }

   public int getNoteDestinationCount() {
      return noteDestinations == null ? 0 : noteDestinations.size();
   }

   public HardwareNoteDestination getNoteDestination(int index) {
      // Same precondition as getAudioSource: the index must be below getNoteDestinationCount().
      return (HardwareNoteDestination) noteDestinations.get(index);
   }

   public int indexOfNoteDestination(HardwareNoteDestinationImpl element) {
      return noteDestinations == null ? -1 : noteDestinations.indexOf(element);
   }

   public List getNoteDestinations() {
      return noteDestinations == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(noteDestinations);
   }

   public ChildList getNoteDestinationList() {
      return new ChildList(this, noteDestinationsField());
   }

   public void insertNoteDestination(HardwareNoteDestination element, int index) {
      noteDestinations = insertElement(noteDestinations, noteDestinationsField(), element, index);
   }

   public void removeNoteDestination(HardwareNoteDestination element, int index) {
      removeElement(noteDestinations, noteDestinationsField(), index);
   }

   public void clearNoteDestinations() {
      clearElements(noteDestinations, noteDestinationsField());
   }

   public void addNoteDestinationObserver(ListChangeListener listener) {
      addObserver(noteDestinationsField(), listener);
   }

   public void removeNoteDestinationObserver(ListChangeListener listener) {
      removeObserver(noteDestinationsField(), listener);
   }

   private static ObjectListFieldType audioSourcesField() {
      // Looked up by name on each call. The cast requires the type to register this name as an
      // object list field.
      return (ObjectListFieldType) ObjectTypes.hardwareConfigurationType().getField("user_defined_hardware_audio_sources");
   }

   private static ObjectListFieldType noteDestinationsField() {
      return (ObjectListFieldType) ObjectTypes.hardwareConfigurationType().getField("user_defined_hardware_note_destinations");
   }
}
