/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class agL extends FloatDocumentCommand {
    void b() {
        init();
    }
}
