package unnamed;

import com.drarovan.base.search.lucene.Facet;
import com.drarovan.base.search.lucene.FacetPipeline;

public abstract class SearchTask extends SearchOperation {

    /**
     * Creates a new search operation from the query on the specified facet
     * pipeline.
     */
    public SearchTask(Object request, ListenerHandle options,
            ListenerHandle results, FacetPipeline pipeline) {
        super(request, options, results);
        query = pipeline;
    }

    /**
     * Runs the search on the writer and hands the facet to onResults on the thread that applies
     * the operation.
     */
    @Override
    protected void applyTo(IndexWriter writer) {
        onResults(writer.search(getRequest(), getOptions(), query));
    }

    protected abstract void onResults(Facet facet);

    private final FacetPipeline query;
}
