/*
 * A FloatDocumentField whose package-private bz_() only calls the inherited init().
 */
package unnamed;

class afm extends FloatDocumentField {
    void bz_() {
        init();
    }
}
