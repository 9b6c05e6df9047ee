/*
 * A FloatDocumentField whose package-private j() only calls the inherited init().
 */
package unnamed;

class adM extends FloatDocumentField {
    void j() {
        init();
    }
}
