package unnamed;

/** The kind of a note's expressions. */
public class NoteExpressionKind extends SelectableKind {
   public static NoteExpressionKind getInstance() {
      return INSTANCE;
   }

   private static final NoteExpressionKind INSTANCE = new NoteExpressionKind();

   private NoteExpressionKind() {
   }
}
