/*
 * Caches CachedFile entries read from files, with a caller-given capacity for least recently used
 * eviction; refId only separates cache keys and is not used to read the file.
 */
package unnamed;

import java.io.File;

public class GenericFileCache extends AbstractFileCache {

    public GenericFileCache(CacheContext context, int capacity) {
        super(context, false, capacity);
    }

    protected CachedFile createEntry(File file, String refId) {
        return CachedFile.read(file);
    }

    @Override
    protected Object createObject(File file, String refId) {
        return createEntry(file, refId);
    }
}
