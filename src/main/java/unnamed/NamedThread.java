package unnamed;

/** A thread with a name that runs its execute(). */
public abstract class NamedThread extends Thread {
   protected NamedThread(String name) {
      super(name);
   }

   @Override
   public final void run() {
      execute();
   }

   protected abstract void execute();
}
