/*
 * A FloatDocumentField whose package-private bt_() only calls the inherited init().
 */
package unnamed;

class aee extends FloatDocumentField {
    void bt_() {
        init();
    }
}
