/*
 * Gives each thread its own Lucene Document, created on that thread's first get through
 * initialValue and createDocument.
 */
package com.drarovan.base.search.lucene;

import org.apache.lucene.document.Document;

class DocumentThreadLocal extends ThreadLocal
{
   final DocumentBuilder owner;

   DocumentThreadLocal( DocumentBuilder owner )
   {
      this.owner = owner;
   }

   protected Document createDocument()
   {
      return new Document();
   }

   @Override
   protected Object initialValue()
   {
      return createDocument();
   }
}
