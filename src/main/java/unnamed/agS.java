/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class agS extends FloatDocumentCommand {
    void b() {
        init();
    }
}
