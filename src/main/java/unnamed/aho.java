/*
 * A FloatDocumentField whose package-private bK_() only calls the inherited init().
 */
package unnamed;

class aho extends FloatDocumentField {
    void bK_() {
        init();
    }
}
