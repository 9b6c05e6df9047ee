package unnamed;

import java.util.List;

/** The properties of one launcher clip: a value in each of the five sections of LauncherClipProperties. */
public class ClipHandle extends AbstractPropertySet implements BeginAdjustEventHandler {
   @Override
   protected PropertyValue createNameValue() {
      return new PropertyValue();
   }

   @Override
   protected PropertyValue createColorValue() {
      return new PropertyValue();
   }

   @Override
   protected PropertyValue createLoopValue() {
      return new PropertyValue();
   }

   @Override
   protected QuaternaryValue createGainValue() {
      // Gain and launch have their own value types, and the other three sections share
      // PropertyValue.
      return new QuaternaryValue();
   }

   @Override
   protected QuinaryValue createLaunchValue() {
      return new QuinaryValue();
   }

   /** Binds each of its values to its section of this handle again, as initialize does (read binds only the first). */
   public void refresh() {
      // The order follows the sections: name, color, loop, gain, launch. Each value binds with
      // this handle as its owner, so its adjustments come to handle.
      getNameValue().bind(getProperties().getNameSection(), this);
      getColorValue().bind(getProperties().getColorSection(), this);
      getLoopValue().bind(getProperties().getLoopSection(), this);
      getGainValue().bind(getProperties().getGainSection(), this);
      getLaunchValue().bind(getProperties().getLaunchSection(), this);
   }

   /** The files give a clip's properties nothing to do with the events of an adjustment. */
   @Override
   public void handle(List events) {
   }
}
