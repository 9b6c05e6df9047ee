/*
 * A FloatDocumentField whose package-private bC_() only calls the inherited init().
 */
package unnamed;

class afr extends FloatDocumentField {
    void bC_() {
        init();
    }
}
