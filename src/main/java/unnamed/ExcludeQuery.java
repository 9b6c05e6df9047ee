/*
 * A query holding one term, fixed at construction.
 */
package unnamed;

public class ExcludeQuery extends Query {

    private final Term term;

    public ExcludeQuery(Term term) {
        this.term = term;
    }
}
