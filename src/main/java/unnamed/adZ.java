/*
 * A FloatDocumentField whose package-private j() only calls the inherited init().
 */
package unnamed;

class adZ extends FloatDocumentField {
    void j() {
        init();
    }
}
