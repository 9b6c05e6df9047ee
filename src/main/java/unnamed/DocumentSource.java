package unnamed;

/**
 * A document as seen by the parts that show or describe it.
 */
public interface DocumentSource {
   String getTitle();
   String getArtist();
   boolean isLocked();
   boolean isPublished();
   TransportModel getTransport();
   MixerModel getMixer();
}
