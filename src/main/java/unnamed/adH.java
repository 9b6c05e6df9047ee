/*
 * A FloatDocumentField whose package-private g() only calls the inherited init().
 */
package unnamed;

class adH extends FloatDocumentField {
    void g() {
        init();
    }
}
