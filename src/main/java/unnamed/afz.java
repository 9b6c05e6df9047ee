/*
 * A FloatDocumentField whose package-private g() only calls the inherited init().
 */
package unnamed;

class afz extends FloatDocumentField {
    void g() {
        init();
    }
}
