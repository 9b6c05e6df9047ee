package unnamed;

/** The document's transport: here, its groove. */
public class TransportModel {
   public GrooveModel getGrooveModel() {
      return grooveModel;
   }

   private final GrooveModel grooveModel = new GrooveModel();
}
