/*
 * A FloatDocumentField whose package-private j() only calls the inherited init().
 */
package unnamed;

class aed extends FloatDocumentField {
    void j() {
        init();
    }
}
