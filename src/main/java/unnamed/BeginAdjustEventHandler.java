package unnamed;

import java.util.List;

/** An object that takes the events of an adjustment as it begins; it shows the properties of the clips adjusted. */
public interface BeginAdjustEventHandler extends ClipPropertiesOwner {
   void handle(List events);
}
