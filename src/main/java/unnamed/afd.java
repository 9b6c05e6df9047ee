/*
 * A FloatDocumentField whose package-private g() only calls the inherited init().
 */
package unnamed;

class afd extends FloatDocumentField {
    void g() {
        init();
    }
}
