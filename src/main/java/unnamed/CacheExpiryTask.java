/*
 * Timer task that, when fired, passes its stored file to the stored cache's invalidate method.
 */
package unnamed;

import java.io.File;
import java.util.TimerTask;

class CacheExpiryTask extends TimerTask {
    
    final AbstractFileCache cache;
    final File file;

    CacheExpiryTask(AbstractFileCache cache, File file)
    {
        this.cache = cache;
        this.file = file;
    }
    
    /**
     * Runs on the scheduling Timer's thread, not the caller's.
     */
    @Override
    public void run() {
        cache.invalidate(file);
    }
}
