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

    FileEntry(FloatLibrary floatlibrary, Path path,
            BasicFileAttributes basicfileattributes) {
        library = floatlibrary;
        this.path = path;
        attributes = basicfileattributes;
    }

    final Path path;
    final BasicFileAttributes attributes;
    final FloatLibrary library;
}
