/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class agM extends FloatDocumentCommand {
    void b() {
        init();
    }
}
