/*
 * A FloatDocumentField whose package-private bM_() only calls the inherited init().
 */
package unnamed;

class aht extends FloatDocumentField {
    void bM_() {
        init();
    }
}
