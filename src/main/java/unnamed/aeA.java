/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class aeA extends FloatDocumentCommand {
    void b() {
        init();
    }
}
