/*
 * Holds a document's title, artist, locked flag and published flag. It reads and writes them as
 * one binary file named "document-info" in the document directory. load and save use the same
 * field order: title, artist, locked, published. Changing one order without the other misreads
 * existing files. Instances are immutable.
 */
package unnamed;

import com.drarovan.base.io.BinaryStreams;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Title, artist and flags of a document, stored in a "document-info" file
 * inside the document directory.
 */
public class DocumentInfo
{
   
   public static DocumentInfo load(File documentDir) throws IOException 
   {
      File file = infoFile(documentDir) ;
      // A missing info file fails here with FileNotFoundException, which is an IOException, before
      // anything is read.
      InputStream fis = new BufferedInputStream(new FileInputStream(file)) ;
      try {
         String title = BinaryStreams.readBinaryString(fis) ;
         String artist = BinaryStreams.readBinaryString(fis) ;
         boolean locked = BinaryStreams.readBoolean(fis) ;
         boolean published = BinaryStreams.readBoolean(fis) ;
         return new DocumentInfo(title, artist, locked, published) ;
      } finally {
         // The stream is closed whether reading succeeds or throws.
         fis.close() ;
      }
   } 
   
   private static File infoFile(File documentDir) {
      return new File(documentDir, "document-info") ;
   }

   public DocumentInfo(String title, String artist, boolean locked, boolean published) {
      this.title = title ;
      this.artist = artist ;
      this.locked = locked ;
      this.published = published ;
   }
   
   /**
    * The four values are copied once, so later changes to the source do not affect this object.
    */
   public DocumentInfo(DocumentSource source) {
      this(source.getTitle(), source.getArtist(), source.isLocked(), source.isPublished()) ;
   }
   
   /**
    * Saves into the document directory.
    */
   public void save(File documentDir) throws IOException {
      File file = infoFile(documentDir) ;
      // FileOutputStream truncates, so any existing info file is fully overwritten.
      OutputStream fos = new BufferedOutputStream(new FileOutputStream(file)) ;
      try {
         BinaryStreams.writeString(fos, title) ;
         BinaryStreams.writeString(fos, artist) ;
         BinaryStreams.writeBoolean(fos, locked) ;
         BinaryStreams.writeBoolean(fos, published) ;
      } finally {
         // Closing flushes the buffered bytes, and a failure to flush or close propagates as
         // IOException.
         fos.close() ;
      }
   }
   
   public String getTitle() { return title ; }
   public String getArtist() { return artist ; }
   public boolean isLocked() { return locked ; }
   public boolean isPublished() { return published ; }
   
   
   private final String title ;
   private final String artist ;
   private final boolean locked ;
   private final boolean published ;
}
