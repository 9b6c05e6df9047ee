package unnamed;

import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause.Occur;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TermRangeQuery;

/** A query on the library index: the fields its entries have, the values they hold and the filters they pass. */
public class IndexQuery {
   /** Entries that have the field (required), or that may have it. */
   public void addField(IndexField field, boolean required) {
      query.add(new TermRangeQuery(field.key(), null, null, true, true), required ? Occur.MUST : Occur.SHOULD);
   }

   public void addCriterion(FieldCriterion criterion, boolean required) {
      query.add(term(criterion), required ? Occur.MUST : Occur.SHOULD);
   }

   public void addFilter(FieldCriterion criterion) {
      query.add(term(criterion), Occur.MUST);
   }

   org.apache.lucene.search.Query toLuceneQuery() {
      return query;
   }

   private static TermQuery term(FieldCriterion criterion) {
      return new TermQuery(new Term(criterion.getField(), criterion.getValue()));
   }

   private final BooleanQuery query = new BooleanQuery();
}
