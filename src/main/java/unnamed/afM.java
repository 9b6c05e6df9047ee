/*
 * A FloatDocumentField whose package-private bH_() only calls the inherited init().
 */
package unnamed;

class afM extends FloatDocumentField {
    void bH_() {
        init();
    }
}
