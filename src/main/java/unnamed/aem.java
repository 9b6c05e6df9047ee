/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class aem extends FloatDocumentCommand {
    void b() {
        init();
    }
}
