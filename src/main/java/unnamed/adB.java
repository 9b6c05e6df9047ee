/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class adB extends FloatDocumentCommand {
    void b() {
        init();
    }
}
