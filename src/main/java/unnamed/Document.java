package unnamed;

import com.drarovan.ramona.core.Q;

/** The document: the object of the document type (float_document), abQ. */
public abstract class Document extends Q {
   /** A new document, made by the document type; the name is not kept, as nothing reads it. */
   public static Document create(String name) {
      return (Document) ObjectTypes.floatDocumentType().create();
   }
}
