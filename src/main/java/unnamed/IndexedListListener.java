package unnamed;

/** A list listener that hands each element, with its index, on to forwardAdd or forwardRemove. */
public abstract class IndexedListListener<T> extends ListListenerAdapter {
   protected abstract void forwardAdd(T item, int index);

   protected abstract void forwardRemove(T item, int index);

   @Override
   protected void insertedItem(ObservableList list, Object item, int index) {
      forwardAdd((T) item, index);
   }

   @Override
   protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
      forwardRemove((T) item, index);
   }
}
