/*
 * A FloatDocumentField whose package-private bu_() only calls the inherited init().
 */
package unnamed;

class aei extends FloatDocumentField {
    void bu_() {
        init();
    }
}
