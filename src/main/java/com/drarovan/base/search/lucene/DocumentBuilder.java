/*
 * Turns an arbitrary item into a Lucene Document: one primary field from the extractor given at
 * construction, plus one field for each registered extractor whose value class fits the item's
 * class. buildDocument reuses the Document held for the current thread, clears it, and fills it
 * through the FieldBuilder from fieldBuilders. It returns null when the primary value is missing,
 * unparsable or cannot be extracted. Matching extractors are worked out once per concrete item
 * class and then cached, so every registerExtractor call must come before the first document is
 * built for that class.
 */
package com.drarovan.base.search.lucene;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexableField;

abstract public class DocumentBuilder implements IndexableCodec
{
   /**
    * Definition of the primary field; its name is not added to fieldNames.
    */
   private final FieldDefinition              schema;
   private final FieldExtractor               extractor;
   private final Set                          fieldNames             = new HashSet(20);
   private final List                         extractorList          = new ArrayList();
   /**
    * Maps a concrete item class to its unmodifiable list of matching extractors; access is guarded
    * by synchronizing on this map.
    */
   private final Map                          extractorCache         = new HashMap(20);

   ThreadLocal                                fieldBuilders          = new FieldBuilderThreadLocal(this);
   ThreadLocal                                documentPool           = new DocumentThreadLocal(this);

   public DocumentBuilder( FieldExtractor extractor )
   {
      assert extractor != null;
      this.schema = extractor.getFieldDef();
      this.extractor = extractor;
   }

   @Override
   public FieldDefinition getFieldDef()
   {
      return schema;
   }

   public Collection getFieldNames()
   {
      return Collections.unmodifiableSet( fieldNames );
   }

   public Document buildDocument( Object item )
   {
      // ThreadLocal returns the same Document on every call from this thread, so a caller must
      // finish with one result before building the next.
      Document doc = (Document) documentPool.get();

      // The fields are copied into a new list first because removeFields changes the list being
      // walked; removing by name drops every field of that name at once.
      for( Iterator i = new ArrayList( doc.getFields() ).iterator(); i.hasNext(); )
      {
         IndexableField field = (IndexableField) i.next();
         doc.removeFields( field.name() );
      }

      try
      {
         FieldBuilder builder = (FieldBuilder) fieldBuilders.get();
         Object obj = extractor.extract( item );
         // The primary field is always stored; a null result means the value was null, empty or
         // unparsable, and the whole item is skipped.
         IndexableField field = builder.createField( schema, true, obj );
         if( field == null )
         {
            return null;
         }
         // Secondary fields are added before the primary one, so the primary field ends up last in
         // the document.
         addFields( doc, item );
         doc.add( field );

         return doc;
      }
      catch( CouldNotExtractFieldException ex )
      {
         // Failed to extract the primary field value.
         return null;
      }
   }

   protected void addFields( Document doc, Object item )
   {
      FieldBuilder builder = (FieldBuilder) fieldBuilders.get();

      List extractors = extractorsFor( item );

      for( Iterator i = extractors.iterator(); i.hasNext(); )
      {
         FieldExtractor extractor = (FieldExtractor) i.next();

         FieldDefinition schema = extractor.getFieldDef();

         // A failure in one extractor drops only that field; the remaining extractors still run.
         try
         {
            Object obj = extractor.extract( item );
            if( obj != null )
            {
               IndexableField field = builder.createField( schema, extractor.isStored(), obj );
               if( field != null )
               {
                  doc.add( field );
               }
            }
         }
         catch( CouldNotExtractFieldException ex )
         {
            // Could not extract this field value
         }
      }
   }

   protected void registerExtractor( FieldExtractor ex )
   {
      assert ex != null;
      assert !extractorList.contains( ex );

      FieldDefinition schema = ex.getFieldDef();

      fieldNames.add( schema.getName() );
      extractorList.add( ex );
   }

   private List extractorsFor( Object item )
   {
      Class clazz = item.getClass();

      List exs;

      synchronized( extractorCache )
      {
         exs = (List) extractorCache.get( clazz );

         if( exs == null )
         {
            exs = new ArrayList( extractorList.size() );

            for( Iterator i = extractorList.iterator(); i.hasNext(); )
            {
               FieldExtractor ex = (FieldExtractor) i.next();

               // Keeps extractors whose value class is the item's class or a supertype of it; for
               // example, an extractor for Number applies to an Integer item.
               if( ex.getValueClass().isAssignableFrom( clazz ) )
               {
                  exs.add( ex );
               }
            }

            extractorCache.put( clazz, Collections.unmodifiableList( exs ) );
         }
      }

      assert exs != null;
      return exs;
   }

   @Override
   public Object encode(Object item)
   {
      return buildDocument(item);
   }
}
