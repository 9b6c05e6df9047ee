/*
 * A FloatDocumentField whose package-private bI_() only calls the inherited init().
 */
package unnamed;

class agm extends FloatDocumentField {
    void bI_() {
        init();
    }
}
