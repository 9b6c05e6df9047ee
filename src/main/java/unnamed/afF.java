/*
 * A FloatDocumentField whose package-private bG_() only calls the inherited init().
 */
package unnamed;

class afF extends FloatDocumentField {
    void bG_() {
        init();
    }
}
