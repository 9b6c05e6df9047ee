/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class ada extends FloatDocumentCommand {
    void b() {
        init();
    }
}
