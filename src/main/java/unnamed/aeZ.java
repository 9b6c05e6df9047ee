/*
 * A FloatDocumentField whose package-private g() only calls the inherited init().
 */
package unnamed;

class aeZ extends FloatDocumentField {
    void g() {
        init();
    }
}
