/*
 * A FloatDocumentField whose package-private bL_() only calls the inherited init().
 */
package unnamed;

class ahp extends FloatDocumentField {
    void bL_() {
        init();
    }
}
