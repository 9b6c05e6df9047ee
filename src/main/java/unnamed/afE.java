/*
 * A FloatDocumentField whose package-private bF_() only calls the inherited init().
 */
package unnamed;

class afE extends FloatDocumentField {
    void bF_() {
        init();
    }
}
