/*
 * A FloatDocumentField whose package-private g() only calls the inherited init().
 */
package unnamed;

class afl extends FloatDocumentField {
    void g() {
        init();
    }
}
