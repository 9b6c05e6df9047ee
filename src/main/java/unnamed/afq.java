/*
 * A FloatDocumentField whose package-private bB_() only calls the inherited init().
 */
package unnamed;

class afq extends FloatDocumentField {
    void bB_() {
        init();
    }
}
