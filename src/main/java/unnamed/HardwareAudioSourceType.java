/*
 * Describes the user-defined hardware audio source list of a hardware configuration as a
 * list-valued field. Every accessor casts the given ModelObject to HardwareConfiguration and
 * forwards to its audio source methods. The generic Element overrides (getElement, indexOf,
 * insertElement, removeElement) cast and forward to the typed source methods. getListView,
 * getListSource and getContainer all return the getAudioSourceList result, and getValue returns
 * getAudioSources.
 */
package unnamed;

import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class HardwareAudioSourceType extends ObjectListFieldType {
   public HardwareAudioSourceType() {
      super("user_defined_hardware_audio_sources", 94, ReferenceStrength.SHARED, "user_defined_hardware_audio_source", true, 0, null);
   }

   @Override
   public ValueType getElementType() {
      return ObjectTypes.audioSourceType();
   }

   @Override
   public ValueType getOwnerType() {
      return ObjectTypes.hardwareConfigurationType();
   }

   /**
    * An object that is not a HardwareConfiguration throws ClassCastException here and in every
    * other accessor of this type.
    */
   @Override
   public int getSize(ModelObject object) {
      return ((HardwareConfiguration)object).getAudioSourceCount();
   }

   public HardwareAudioSource getSourceAt(ModelObject object, int position) {
      return ((HardwareConfiguration)object).getAudioSource(position);
   }

   public int indexOfSource(ModelObject object, HardwareAudioSource source) {
      // The source must be a HardwareAudioSourceImpl; any other HardwareAudioSource implementation
      // throws ClassCastException.
      return ((HardwareConfiguration)object).indexOfAudioSource((HardwareAudioSourceImpl)source);
   }

   /**
    * Replaces the configuration's audioSources field directly instead of going through
    * insertAudioSource or clearAudioSources.
    */
   @Override
   public void setList(ModelObject object, List list) {
      ((HardwareConfiguration)object).audioSources = list;
   }

   @Override
   public List getList(ModelObject object) {
      return ((HardwareConfiguration)object).getAudioSources();
   }

   public ChildList getSourceList(ModelObject object) {
      return ((HardwareConfiguration)object).getAudioSourceList();
   }

   public void insertSource(ModelObject object, HardwareAudioSource source, int position) {
      ((HardwareConfiguration)object).insertAudioSource(source, position);
   }

   public void removeSource(ModelObject object, HardwareAudioSource source, int position) {
      ((HardwareConfiguration)object).removeAudioSource(source, position);
   }

   @Override
   public void clear(ModelObject object) {
      ((HardwareConfiguration)object).clearAudioSources();
   }

   @Override
   public void addObserver(ModelObject object, ListChangeListener observer) {
      ((HardwareConfiguration)object).addAudioSourceObserver(observer);
   }

   @Override
   public void removeObserver(ModelObject object, ListChangeListener observer) {
      ((HardwareConfiguration)object).removeAudioSourceObserver(observer);
   }

   protected void configure() {
      this.setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public boolean isUserDefined() {
      // Always true for this field, matching the user_defined name given to the constructor.
      return true;
   }

   @Override
   public void removeElement(ModelObject object, Element element, int position) {
      // Throws ClassCastException if the element is not a HardwareAudioSource; the same holds for
      // insertElement and indexOf.
      this.removeSource(object, (HardwareAudioSource)element, position);
   }

   @Override
   public void insertElement(ModelObject object, Element element, int position) {
      this.insertSource(object, (HardwareAudioSource)element, position);
   }

   @Override
   public int indexOf(ModelObject object, Element element) {
      return this.indexOfSource(object, (HardwareAudioSource)element);
   }

   @Override
   public Element getElement(ModelObject object, int position) {
      return this.getSourceAt(object, position);
   }

   @Override
   public ChildList getListView(ModelObject object) {
      return this.getSourceList(object);
   }

   @Override
   public ValueType getTypeDescriptor() {
      // Gives the element type, audio source, not the owning hardware configuration type.
      return this.getElementType();
   }

   @Override
   public ChildList getListSource(ModelObject object) {
      return this.getSourceList(object);
   }

   @Override
   public Object getValue(ModelObject object) {
      return this.getList(object);
   }

   @Override
   public ChildList getContainer(ModelObject object) {
      return this.getSourceList(object);
   }
}
