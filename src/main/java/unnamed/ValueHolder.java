package unnamed;

/** Is told each new value of what it is bound to. */
public interface ValueHolder<T> {
   void eventOccurred(T event);
}
