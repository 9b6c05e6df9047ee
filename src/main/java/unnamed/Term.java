/*
 * Holds a field name and its text, both fixed once constructed.
 */
package unnamed;

public class Term {

    private final String field;
    private final String text;

    public Term(String field, String text) {
        this.field = field;
        this.text = text;
    }
}
