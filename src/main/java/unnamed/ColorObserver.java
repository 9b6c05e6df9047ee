package unnamed;

import org.mozilla.javascript.Callable;

/** Watches a colour: sends its red, green and blue, or nothing (no arguments) for no colour (Constants.NO_VALUE). */
public class ColorObserver extends IntentionObserver {
   public ColorObserver(IntentionContext context, Callable function) {
      super(context, function);
   }

   public void sendValue(Object color) {
      if (color == Constants.NO_VALUE) {
         callback();
      } else {
         callback(((Color) color).getRed(), ((Color) color).getGreen(), ((Color) color).getBlue());
      }
   }
}
