/*
 * A FloatDocumentField whose package-private bJ_() only calls the inherited init().
 */
package unnamed;

class ago extends FloatDocumentField {
    void bJ_() {
        init();
    }
}
