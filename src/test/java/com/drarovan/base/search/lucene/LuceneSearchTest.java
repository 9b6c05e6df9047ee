/*
 * Tests the Lucene search layer on a small in-memory index built from map items. A DocumentBuilder
 * turns each map into a Lucene document through one FieldExtractor per field, with path as the
 * primary field. The tests check that a FacetCollector driven by a FacetPipeline builds a tree of
 * value counts for the hits of a query, and that ValueReader reads stored numeric and boolean
 * values back for each document. Each test reindexes the same six file paths, so the counts below
 * follow from FILES.
 */
package com.drarovan.base.search.lucene;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.AtomicReader;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.MatchAllDocsQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.store.RAMDirectory;
import org.apache.lucene.util.Version;
import org.junit.Test;

import unnamed.ExcludeQuery;
import unnamed.FieldCriterion;
import unnamed.ItemFilter;

public class LuceneSearchTest
{
   static final FieldDefinition PATH = new FieldDefinition(FieldType.STRING, "path");
   static final FieldDefinition FOLDER = new FieldDefinition(FieldType.STRING, "folder");
   static final FieldDefinition TYPE = new FieldDefinition(FieldType.STRING, "type");
   static final FieldDefinition SIZE = new FieldDefinition(FieldType.INTEGER, "size");
   static final FieldDefinition LENGTH = new FieldDefinition(FieldType.LONG, "length");
   static final FieldDefinition RATE = new FieldDefinition(FieldType.DOUBLE, "rate");

   /**
    * Drums has four files and keys has two; the types are wav three times, flac once and mid once,
    * and drums/notes has no type at all.
    */
   static final String[] FILES = { "drums/kick.wav", "drums/snare.wav", "drums/notes", "drums/hat.flac", "keys/pad.wav", "keys/song.mid" };

   /** Reads a field of a map item; a missing key cannot be extracted. */
   static class MapExtractor extends FieldExtractor
   {
      final FieldDefinition def;

      MapExtractor(FieldDefinition def)
      {
         this.def = def;
      }

      public FieldDefinition getFieldDef()
      {
         return def;
      }

      public Class getValueClass()
      {
         return Map.class;
      }

      /**
       * Throwing on a missing key lets the builder tell an absent value apart from a null one.
       */
      public Object extract(Object obj) throws CouldNotExtractFieldException
      {
         Map item = (Map) obj;
         if (!item.containsKey(def.getName()))
         {
            throw new CouldNotExtractFieldException();
         }
         return item.get(def.getName());
      }
   }

   static class MapDocumentBuilder extends DocumentBuilder
   {
      MapDocumentBuilder(FieldDefinition... fields)
      {
         // The path extractor goes to the super constructor as the primary field; the extra fields
         // are registered after it.
         super(new MapExtractor(PATH));
         for (FieldDefinition field : fields)
         {
            registerExtractor(new MapExtractor(field));
         }
      }

      public Object decode(Object value)
      {
         // Maps a stored Lucene document back to an item by its path value.
         return ((Document) value).get(PATH.getName());
      }
   }

   static Map file(String path)
   {
      Map item = new HashMap();
      item.put("path", path);
      // The folder is the text before the first slash, and the type is the text after the first
      // dot, added only when a dot exists.
      item.put("folder", path.substring(0, path.indexOf('/')));
      if (path.contains("."))
      {
         item.put("type", path.substring(path.indexOf('.') + 1));
      }
      return item;
   }

   static DirectoryReader index(DocumentBuilder builder, Map... items) throws Exception
   {
      RAMDirectory dir = new RAMDirectory();
      IndexWriter writer = new IndexWriter(dir, new IndexWriterConfig(Version.LUCENE_4_10_4, null));
      for (Map item : items)
      {
         writer.addDocument((Document) builder.encode(item));
      }
      writer.close();
      // The reader is opened only after the writer is closed, so it sees every added document.
      return DirectoryReader.open(dir);
   }

   static Facet facets(Query query, FacetPipeline pipeline) throws Exception
   {
      DirectoryReader reader = index(new MapDocumentBuilder(FOLDER, TYPE), files());
      // Only the first leaf's reader goes to the collector, so the counts rely on all documents
      // sitting in that leaf.
      FacetCollector collector = new FacetCollector(reader.leaves().get(0).reader(), pipeline);
      new IndexSearcher(reader).search(query, collector);
      return collector.getRootFacet();
   }

   static Map[] files()
   {
      Map[] items = new Map[FILES.length];
      for (int i = 0; i < items.length; i++)
      {
         items[i] = file(FILES[i]);
      }
      return items;
   }

   @Test
   public void facetCountsByTypeAddUpToTheHits() throws Exception
   {
      Query query = new TermQuery(new Term("folder", "drums"));
      int hits = new IndexSearcher(index(new MapDocumentBuilder(FOLDER, TYPE), files())).search(query, 10).totalHits;
      Facet root = facets(query, new FacetPipeline(new FacetIndexer(TYPE)));

      // The term query matches the whole folder value, so all four drums files are hits.
      assertEquals(4, hits);
      int sum = 0;
      for (Iterator i = root.getSubFacets().iterator(); i.hasNext();)
      {
         sum += ((Facet) i.next()).getCount();
      }
      // The type subfacets add up to the hits because the untyped drums/notes falls into an
      // unmatched subfacet: two wav, one flac and one unmatched make four.
      assertEquals(hits, sum);
      assertEquals(hits, root.getCount());
      assertEquals(2, root.getSubFacet("wav").getCount());
      // No drums file is a mid, and a subfacet is made only for values seen among the documents.
      assertNull(root.getSubFacet("mid"));
   }

   @Test
   public void facetTreeNestsLevelsAndPutsUnmatchedLast() throws Exception
   {
      FacetIndexer types = new FacetIndexer(TYPE);
      types.setLabel("No type");
      // The pipeline nests levels in order: folders at the top, types under each folder.
      Facet root = facets(new MatchAllDocsQuery(), new FacetPipeline(new FacetIndexer(FOLDER), types));

      assertEquals(6, root.getCount());
      Facet drums = root.getSubFacet("drums");
      assertEquals(4, drums.getCount());
      // Under keys, pad.wav and song.mid give one each.
      assertEquals(2, root.getSubFacet("keys").getSubFacet("wav").getCount() + root.getSubFacet("keys").getSubFacet("mid").getCount());
      // The unmatched subfacet sorts last among its siblings and carries the label set on its
      // indexer.
      Facet unmatched = (Facet) drums.getSubFacets().last();
      assertTrue(unmatched instanceof UnmatchedFacet);
      assertEquals("No type", unmatched.getLabel());
      assertEquals(1, unmatched.getCount());
      // The unmatched facet's query excludes documents that have a value, while a value facet's
      // query matches that field value.
      assertTrue(types.createQuery(unmatched) instanceof ExcludeQuery);
      assertTrue(types.createQuery(drums.getSubFacet("wav")) instanceof FieldCriterion);
   }

   @Test
   public void filteredDocumentsGetFacetsButAreNotCounted() throws Exception
   {
      FacetPipeline pipeline = new FacetPipeline(new FacetIndexer(TYPE));
      // The filter decides which documents are counted; only the two keys files pass.
      pipeline.setFilter(new ItemFilter<ValueReader>()
      {
         public boolean matches(ValueReader reader)
         {
            return "keys".equals(reader.getString(FOLDER));
         }
      });
      Facet root = facets(new MatchAllDocsQuery(), pipeline);

      assertEquals(2, root.getCount());
      assertEquals(1, root.getSubFacet("wav").getCount());
      // hat.flac is filtered out, yet its value still gets a facet, with a count of zero.
      assertEquals(0, root.getSubFacet("flac").getCount());
   }

   @Test
   public void numericFieldsReadBackPerDocumentAndPrimaryFieldIsRequired() throws Exception
   {
      MapDocumentBuilder builder = new MapDocumentBuilder(SIZE, LENGTH, RATE);
      Map first = file("a/one.wav");
      first.put("size", 3);
      // Five billion is beyond the int range, so it is a long, which the LONG field keeps.
      first.put("length", 5000000000L);
      first.put("rate", 44100.5);
      Map second = file("a/two.wav");
      // String values are parsed into the field's numeric type, so "7" reads back as an int and
      // "12" as a long.
      second.put("size", "7");
      second.put("length", "12");
      DirectoryReader reader = index(builder, first, second);
      AtomicReader leaf = reader.leaves().get(0).reader();

      assertEquals(3, ValueReader.readValue(leaf, SIZE, 0));
      assertEquals(5000000000L, ValueReader.readValue(leaf, LENGTH, 0));
      assertEquals(44100.5, ValueReader.readValue(leaf, RATE, 0));
      assertEquals(7, ValueReader.readValue(leaf, SIZE, 1));
      assertEquals(12L, ValueReader.readValue(leaf, LENGTH, 1));
      // The second item has no rate, so reading it gives 0.0.
      assertEquals(0.0, ValueReader.readValue(leaf, RATE, 1));
      assertEquals("a/two.wav", builder.decode(reader.document(1)));

      Map noPath = new HashMap(first);
      noPath.remove("path");
      // Without the primary path field, buildDocument gives null instead of a document.
      assertNull(builder.buildDocument(noPath));
   }

   @Test
   public void booleanFieldTakesABooleanOrANumberAndIsNamed() throws Exception
   {
      FieldDefinition loop = new FieldDefinition(FieldType.BOOLEAN, "loop");
      MapDocumentBuilder builder = new MapDocumentBuilder(loop);
      Map first = file("a/one.wav");
      first.put("loop", Boolean.TRUE);
      Map second = file("a/two.wav");
      // The string "1" counts as true, just like Boolean.TRUE.
      second.put("loop", "1");
      AtomicReader leaf = index(builder, first, second).leaves().get(0).reader();

      assertEquals(true, ValueReader.readValue(leaf, loop, 0));
      assertEquals(true, ValueReader.readValue(leaf, loop, 1));
      // The registered field's name appears among the builder's field names.
      assertTrue(builder.getFieldNames().contains("loop"));
   }
}
