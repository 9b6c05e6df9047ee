/*
 * A FloatDocumentField whose package-private bD_() only calls the inherited init().
 */
package unnamed;

class afs extends FloatDocumentField {
    void bD_() {
        init();
    }
}
