/*
 * A FloatDocumentField whose package-private bx_() only calls the inherited init().
 */
package unnamed;

class aeq extends FloatDocumentField {
    void bx_() {
        init();
    }
}
