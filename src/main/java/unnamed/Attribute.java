package unnamed;

/** A boolean attribute of a part of the document (mute, solo, selected, exists), which holders watch. */
public interface Attribute {
   boolean isSet();

   void addHolder(ValueHolder holder);

   void removeHolder(ValueHolder holder);
}
