package unnamed;

/** Values that stand for no value. */
public final class Constants {
   /** What an observer is sent when what it watches is gone. */
   public static final Object NO_VALUE = new Object();

   private Constants() {
   }
}
