package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.core.LowerCaseFilter;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.util.CharTokenizer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.SlowCompositeReaderWrapper;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause.Occur;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.MatchAllDocsQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.MMapDirectory;
import org.apache.lucene.util.IOUtils;
import org.apache.lucene.util.Version;

import com.drarovan.base.search.index.CouldNotPerformIndexOperationException;
import com.drarovan.base.search.lucene.Facet;
import com.drarovan.base.search.lucene.FacetCollector;
import com.drarovan.base.search.lucene.FacetPipeline;
import com.drarovan.flt.library.metadata.master.FileMetadata;

/**
 * The library index on Lucene (whose own IndexWriter is named in full here): one document per file, made by the field
 * configuration and keyed by the primary key field, the file's absolute path. Searches read a near-real-time view.
 */
public class IndexWriter {
   public IndexWriter(IndexConfig config) {
      this.config = config;
   }

   public void setPrimaryKey(String primaryKey) {
      this.primaryKey = primaryKey;
   }

   public void addListener(IndexListener listener) {
      listeners.add(listener);
   }

   public void open() {
      try {
         directory = new MMapDirectory(config.getDirectory());
         // The same analyzer splits the search text in words(), so query words come out as the
         // indexed ones.
         writer = new org.apache.lucene.index.IndexWriter(directory, new IndexWriterConfig(Version.LUCENE_4_10_4, WORDS));
         // Searchers come from the writer, so they see changes not yet committed; true applies
         // deletes.
         searchers = new SearcherManager(writer, true, null);
      } catch (IOException e) {
         // The writer is still null if the directory failed to open. IOUtils skips nulls.
         IOUtils.closeWhileHandlingException(writer, directory);
         throw new UncheckedIOException(e);
      }
   }

   public void close() {
      try {
         // closed is set first, so updateFiles rejects batches while closing goes on.
         closed = true;
         // Closing runs in the reverse order of opening.
         searchers.close();
         writer.close();
         directory.close();
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public void flush() {
      try {
         writer.commit();
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   /** Adds the file's document, replacing the one with the same path. */
   public void update(UpdateType type, FileMetadata metadata) {
      Document document = (Document) config.getFields().encode(metadata);
      // encode yields null for metadata that makes no document. Then nothing is written and no
      // listener is told.
      if (document != null) {
         try {
            // setPrimaryKey must have been called before any key is made. updateDocument deletes
            // by that key and adds the new document as one step.
            writer.updateDocument(key(metadata.getFile()), document);
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
         // Listeners are told before a commit. Only flush and clean commit.
         changed();
      }
   }

   /** Deletes the documents of the root and the files under it (of all, if the root is null) but those of the
    * files to keep and the files under them. */
   public void delete(File root, File[] keep) {
      BooleanQuery query = new BooleanQuery();
      // With a null root and nothing to keep, every document is deleted.
      query.add(root != null ? under(root) : new MatchAllDocsQuery(), Occur.MUST);
      for (File file : keep) {
         // With root /a and keep /a/b, this deletes /a and /a/c but not /a/b or /a/b/x.
         query.add(under(file), Occur.MUST_NOT);
      }
      try {
         writer.deleteDocuments(query);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
      changed();
   }

   /** Deletes the documents of the files that are gone, then commits. */
   public void clean() throws CouldNotPerformIndexOperationException {
      try {
         // find reads a snapshot of all documents. Each file is then checked on disk and deleted
         // by its key.
         for (Object entry : find(new MatchAllDocsQuery())) {
            File file = ((FileMetadata) entry).getFile();
            if (!file.exists()) {
               writer.deleteDocuments(key(file));
            }
         }
         writer.commit();
      } catch (IOException e) {
         throw new CouldNotPerformIndexOperationException(e);
      }
      changed();
   }

   /** Checks, before a crawled batch is read, that the index can still take it. */
   public void updateFiles(List<FileEntry> entries) throws CouldNotPerformIndexOperationException {
      if (closed) {
         throw new CouldNotPerformIndexOperationException(new IllegalStateException("the index is closed"));
      }
   }

   /** The FileMetadata of the documents that match the query. */
   public List search(IndexQuery query) throws IndexException {
      try {
         return find(query.toLuceneQuery());
      } catch (IOException e) {
         throw new IndexException(e);
      }
   }

   /** Counts the files whose names hold every word of the request text into the pipeline's facet tree; returns its
    * root. The options are handed on by the search, and the index needs none. */
   public Facet search(Object request, Object options, FacetPipeline pipeline) {
      try {
         // The blocking refresh makes the search see writes just made.
         searchers.maybeRefreshBlocking();
         IndexSearcher searcher = searchers.acquire();
         try {
            // The wrapper gives the collector one reader over all segments.
            FacetCollector collector = new FacetCollector(SlowCompositeReaderWrapper.wrap(searcher.getIndexReader()),
                  pipeline);
            searcher.search(words(request.toString()), collector);
            return collector.getRootFacet();
         } finally {
            searchers.release(searcher);
         }
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   private List find(Query query) throws IOException {
      searchers.maybeRefreshBlocking();
      IndexSearcher searcher = searchers.acquire();
      try {
         List result = new ArrayList();
         // maxDoc, which also counts deleted documents, bounds the hits so all are returned.
         // Math.max keeps the count at least 1, since Lucene rejects 0 on an empty index.
         for (ScoreDoc hit : searcher.search(query, Math.max(1, searcher.getIndexReader().maxDoc())).scoreDocs) {
            result.add(config.getFields().decode(searcher.doc(hit.doc)));
         }
         return result;
      } finally {
         searchers.release(searcher);
      }
   }

   /** A query for the names that hold every word of the text. */
   private Query words(String text) throws IOException {
      BooleanQuery query = new BooleanQuery();
      // Text with no letters or digits gives an empty BooleanQuery, which matches nothing.
      try (TokenStream tokens = WORDS.tokenStream(FieldConfiguration.NAME.getName(), text)) {
         CharTermAttribute term = tokens.addAttribute(CharTermAttribute.class);
         // The TokenStream contract needs reset before incrementToken and end after the last
         // token.
         tokens.reset();
         while (tokens.incrementToken()) {
            query.add(new TermQuery(new Term(FieldConfiguration.NAME.getName(), term.toString())), Occur.MUST);
         }
         tokens.end();
      }
      return query;
   }

   private Term key(File file) {
      return new Term(primaryKey, file.getAbsolutePath());
   }

   /** The file's document and those of the files under it. */
   private Query under(File file) {
      BooleanQuery query = new BooleanQuery();
      query.add(new TermQuery(key(file)), Occur.SHOULD);
      // The separator stops /a/b from also matching /a/bc.
      query.add(new PrefixQuery(new Term(primaryKey, file.getAbsolutePath() + File.separator)), Occur.SHOULD);
      return query;
   }

   private void changed() {
      for (IndexListener listener : listeners) {
         listener.onIndexChanged();
      }
   }

   /** Splits text into lower-case words of letters and digits. */
   private static final Analyzer WORDS = new Analyzer() {
      @Override
      protected TokenStreamComponents createComponents(String field, java.io.Reader reader) {
         CharTokenizer tokenizer = new CharTokenizer(Version.LUCENE_4_10_4, reader) {
            @Override
            protected boolean isTokenChar(int c) {
               // For example, "Kick_01.wav" gives the words "kick", "01" and "wav".
               return Character.isLetterOrDigit(c);
            }
         };
         // Lower-casing makes matching ignore case.
         return new TokenStreamComponents(tokenizer, new LowerCaseFilter(Version.LUCENE_4_10_4, tokenizer));
      }
   };

   private final IndexConfig config;
   private final List<IndexListener> listeners = new ArrayList<>();
   private String primaryKey;
   private Directory directory;
   private org.apache.lucene.index.IndexWriter writer;
   private SearcherManager searchers;
   private volatile boolean closed;
}
