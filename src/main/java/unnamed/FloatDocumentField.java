package unnamed;

/**
 * The base of the document type's fields whose classes are missing under obfuscated names (ahq, afz, ...): each is
 * named after its class. FloatDocument calls each one's own init hook (g(), j(), bL_(), ...); what those hooks set is
 * not in these files, so each marks its field initialized.
 */
abstract class FloatDocumentField extends Field {
   FloatDocumentField() {
      super(null, 0);
   }

   @Override
   public String getName() {
      return getClass().getSimpleName();
   }

   @Override
   public ValueType getOwnerType() {
      return ObjectTypes.floatDocumentType();
   }

   void init() {
      setAttribute("initialized", Boolean.TRUE);
   }
}
