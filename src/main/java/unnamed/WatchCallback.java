/*
 * Receives notice when a watched file is removed, or when starting or stopping its watch fails.
 */
package unnamed;

import java.io.File;

public interface WatchCallback {

    void onRemoved(File file);

    void onWatchFailed(File file, Throwable throwable);

    void onUnwatchFailed(File file, Throwable throwable);
}
