package unnamed;

/** An item that is a serial node, or null. */
public class ObjectItem extends ListItem {
   public ObjectItem(ObjectNode object) {
      this.object = object;
   }

   public ObjectNode getObject() {
      return object;
   }

   private final ObjectNode object;
}
