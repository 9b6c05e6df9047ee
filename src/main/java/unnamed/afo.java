/*
 * A FloatDocumentField whose package-private j() only calls the inherited init().
 */
package unnamed;

class afo extends FloatDocumentField {
    void j() {
        init();
    }
}
