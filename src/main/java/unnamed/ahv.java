/*
 * A FloatDocumentField whose package-private g() only calls the inherited init().
 */
package unnamed;

class ahv extends FloatDocumentField {
    void g() {
        init();
    }
}
