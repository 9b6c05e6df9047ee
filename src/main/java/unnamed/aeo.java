/*
 * A FloatDocumentField whose package-private bv_() only calls the inherited init().
 */
package unnamed;

class aeo extends FloatDocumentField {
    void bv_() {
        init();
    }
}
