/*
 * A FloatDocumentField whose package-private g() only calls the inherited init().
 */
package unnamed;

class agR extends FloatDocumentField {
    void g() {
        init();
    }
}
