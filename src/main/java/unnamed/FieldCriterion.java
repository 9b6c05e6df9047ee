/*
 * A field name and the value it must hold; IndexQuery turns it into an exact-term Lucene query.
 */
package unnamed;

public class FieldCriterion extends Query {

    private final String field;
    private final String value;

    public FieldCriterion(String field, String value) {
        this.field = field;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }
}
