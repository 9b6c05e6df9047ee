package unnamed;

import java.util.List;

/** An object that takes the events of an adjustment as it begins. */
public interface BeginAdjustEventHandler {
   void handle(List events);
}
