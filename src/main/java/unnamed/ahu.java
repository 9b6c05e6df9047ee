/*
 * A FloatDocumentField whose package-private g() only calls the inherited init().
 */
package unnamed;

class ahu extends FloatDocumentField {
    void g() {
        init();
    }
}
