/*
 * An exception whose message is built from its class name and the arguments a subclass returns.
 */
package unnamed;

/**
 * An exception whose message is made from its arguments.
 */
public abstract class MessageException extends BaseException {

   public MessageException() {
   }

   public MessageException(Throwable cause) {
      super(cause);
   }

   protected Object[] getMessageArgs() {
      return new Object[0];
   }

   @Override
   public String getMessage() {
      StringBuilder message = new StringBuilder(getClass().getSimpleName());
      // The first argument follows a colon and later ones a comma: arguments 3 and x give
      // "SomeError: 3, x", and no arguments give the bare class name.
      String separator = ": ";
      for (Object arg : getMessageArgs()) {
         message.append(separator).append(arg);
         separator = ", ";
      }
      return message.toString();
   }
}
