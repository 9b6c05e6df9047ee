package unnamed;

/** What shows the properties of clips; one that shows none, such as a launcher clip's handle, ignores them. */
public interface ClipPropertiesOwner {
   default void attachProperty(ClipProperty property) {
   }

   default void detachProperty(ClipProperty property) {
   }
}
