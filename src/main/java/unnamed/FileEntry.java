/*
 * Pairs a file path with its basic attributes and the FloatLibrary it belongs to, all fixed at
 * construction.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public class FileEntry {

    public Path getPath() {
        return path;
    }

    public BasicFileAttributes getAttributes() {
        return attributes;
    }

    FileEntry(FloatLibrary library, Path path,
            BasicFileAttributes attributes) {
        this.library = library;
        this.path = path;
        this.attributes = attributes;
    }

    final Path path;
    final BasicFileAttributes attributes;
    /**
     * No public getter exposes this, so only same-package code reads it.
     */
    final FloatLibrary library;
}
