package unnamed;

/**
 * Checked base of the program's own exceptions.
 */
public abstract class BaseException extends Exception {

   public BaseException() {
   }

   public BaseException(String message) {
      super(message);
   }

   public BaseException(Throwable cause) {
      super(cause);
   }
}
