package unnamed;

/** ObjectTypes under its obfuscated name (FloatDocument, AddOrUpdateNoteInputDevice). */
public class abP extends ObjectTypes {
   /** The super type of the document type. */
   public static ObjectType gX() {
      return documentType();
   }

   /** The document type (float_document). */
   public static FloatDocument eu() {
      return floatDocumentType();
   }
}
