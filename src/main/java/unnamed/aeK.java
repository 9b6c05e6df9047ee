/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class aeK extends FloatDocumentCommand {
    void b() {
        init();
    }
}
