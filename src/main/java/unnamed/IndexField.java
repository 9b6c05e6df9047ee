package unnamed;

/** The fields of the library index that queries name. Files fill the primary key and the item; the others are kept
 * for devices and packages, which this code does not index. */
public enum IndexField {
   PRIMARY("path"),
   ITEM("name"),
   DEVICE("device"),
   PACKAGE("package"),
   PACKAGING_ID("packaging_id"),
   FUNCTION("function"),
   DEVICE_ID("device_id");

   IndexField(String key) {
      this.key = key;
   }

   public String key() {
      return key;
   }

   private final String key;
}
