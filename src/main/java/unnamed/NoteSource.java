package unnamed;

/** A source of notes: a clip, whose content holds them. */
public interface NoteSource extends ArrangerItem {
   /**
    * The clip whose content holds the source's notes.
    */
   Clip getContent();
}
