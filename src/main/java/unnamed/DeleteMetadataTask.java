package unnamed;

import java.io.File;

/**
 * Removes the metadata for the zero or more files.
 */
public class DeleteMetadataTask extends MetadataSetTask {

    /**
     * Creates an instance with the (primary) file and any optional extra files.
     */
    public DeleteMetadataTask(File file, File... extraFiles) {
        this.file = file;
        this.extraFiles = extraFiles;
    }

    @Override
    public void applyTo(IndexWriter writer) {
        writer.delete(file,
        extraFiles);
    }

    public String toString() {
        return (new StringBuilder()).append("delete metadata for ")
                .append(getItems().size()).append(" files").toString();
    }

    private final File file;
    private final File extraFiles[];
}
