/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class adf extends FloatDocumentCommand {
    void b() {
        init();
    }
}
