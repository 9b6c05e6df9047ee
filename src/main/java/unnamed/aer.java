/*
 * A FloatDocumentField whose package-private by_() only calls the inherited init().
 */
package unnamed;

class aer extends FloatDocumentField {
    void by_() {
        init();
    }
}
