/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class agO extends FloatDocumentCommand {
    void b() {
        init();
    }
}
