/*
 * A FloatDocumentField whose package-private bA_() only calls the inherited init().
 */
package unnamed;

class afn extends FloatDocumentField {
    void bA_() {
        init();
    }
}
