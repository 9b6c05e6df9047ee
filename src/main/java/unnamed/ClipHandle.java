package unnamed;

import java.util.List;

/** The properties of one launcher clip: a value in each of the five sections of LauncherClipProperties. */
public class ClipHandle extends AbstractPropertySet implements BeginAdjustEventHandler {
   @Override
   protected PropertyValue createPrimary() {
      return new PropertyValue();
   }

   @Override
   protected PropertyValue createSecondary() {
      return new PropertyValue();
   }

   @Override
   protected PropertyValue createTertiary() {
      return new PropertyValue();
   }

   @Override
   protected QuaternaryValue createQuaternary() {
      return new QuaternaryValue();
   }

   @Override
   protected QuinaryValue createQuinary() {
      return new QuinaryValue();
   }

   /** The files give a clip's properties nothing to do with the events of an adjustment. */
   @Override
   public void handle(List events) {
   }
}
