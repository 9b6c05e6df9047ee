package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Q;

/** The document: the object of the document type (float_document), abQ; it holds the tracks and lanes. */
public abstract class Document extends Q {
   /** A new document, made by the document type; the name is not kept, as nothing reads it. */
   public static Document create(String name) {
      return (Document) ObjectTypes.floatDocumentType().create();
   }

   public TrackList getTrackList() {
      return trackList;
   }

   /** Nothing in this code watches the objects attached to a document, so attaching them does nothing here. */
   public void attach(List objects) {
   }

   private final TrackList trackList = new TrackList(this);
}
