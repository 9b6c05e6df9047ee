/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class adu extends FloatDocumentCommand {
    void b() {
        init();
    }
}
