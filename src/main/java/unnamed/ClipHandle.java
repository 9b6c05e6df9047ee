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

   /** Binds each of its values to its section of this handle again, as initialize does (read binds only the first). */
   public void refresh() {
      getPrimary().bind(getProperties().getNameSection(), this);
      getSecondary().bind(getProperties().getColorSection(), this);
      getTertiary().bind(getProperties().getLoopSection(), this);
      getQuaternary().bind(getProperties().getGainSection(), this);
      getQuinary().bind(getProperties().getLaunchSection(), this);
   }

   /** The files give a clip's properties nothing to do with the events of an adjustment. */
   @Override
   public void handle(List events) {
   }
}
