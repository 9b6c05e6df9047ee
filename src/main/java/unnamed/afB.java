/*
 * A FloatDocumentField whose package-private bE_() only calls the inherited init().
 */
package unnamed;

class afB extends FloatDocumentField {
    void bE_() {
        init();
    }
}
