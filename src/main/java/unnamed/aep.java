/*
 * A FloatDocumentField whose package-private bw_() only calls the inherited init().
 */
package unnamed;

class aep extends FloatDocumentField {
    void bw_() {
        init();
    }
}
