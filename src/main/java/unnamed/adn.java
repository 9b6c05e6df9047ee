/*
 * A FloatDocumentCommand whose package-private b() only calls the inherited init().
 */
package unnamed;

class adn extends FloatDocumentCommand {
    void b() {
        init();
    }
}
