package unnamed;

/** The type of a file, as FileTypeDetector tells it. */
public class FileType {
   public static final FileType MIDI = new FileType("midi", null);
   public static final FileType MEDIA = new FileType("media", null);

   FileType(String name, ObjectType documentType) {
      this.name = name;
      this.documentType = documentType;
   }

   /** For a document file, the type of its root object; null for another file, or a root ObjectTypes does not know. */
   public ObjectType getDocumentType() {
      return documentType;
   }

   @Override
   public String toString() {
      return name + (documentType != null ? " " + documentType.getName() : "");
   }

   private final String name;
   private final ObjectType documentType;
}
