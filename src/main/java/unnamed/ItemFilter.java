package unnamed;

/** Accepts or rejects an item; a filter overrides one of the two forms, and each form asks the other. */
public abstract class ItemFilter<T> {

    public boolean accepts(Object item) {
        return matches((T) item);
    }

    public boolean matches(T item) {
        return accepts(item);
    }
}
