/*
 * A FloatDocumentField whose package-private j() only calls the inherited init().
 */
package unnamed;

class adT extends FloatDocumentField {
    void j() {
        init();
    }
}
