/*
 * A FloatDocumentField whose package-private g() only calls the inherited init().
 */
package unnamed;

class adx extends FloatDocumentField {
    void g() {
        init();
    }
}
