/*
 * Creates a DocumentFile for a file and reference id. With capacity 0 nothing is stored, so each
 * load builds a new one, and it is returned as is because convertOnLoad is off.
 */
package unnamed;

import com.drarovan.flt.document.file.DocumentFile;
import com.drarovan.flt.document.file.FileRef;

import java.io.File;

public class DocumentFileCache extends AbstractFileCache {

    public DocumentFileCache(CacheContext context) {
        super(context, false, 0);
    }

    protected DocumentFile createDocument(File file, String refId) {
        return new DocumentFile(new FileRef(file, refId));
    }

    @Override
    protected Object createObject(File file, String refId) {
        return createDocument(file, refId);
    }  
}
