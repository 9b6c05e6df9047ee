/*
 * Index operation holding a duplicate-free copy of the given metadata items; applying it sends
 * each item to the writer as an ADD update.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.FileMetadata;

import java.util.Collection;
import java.util.Iterator;

public class AddMetadataTask extends MetadataSetTask {

    public AddMetadataTask(Collection collection) {
        super(collection);
    }

    @Override
    public void applyTo(IndexWriter writer) {
        // The writer update sits in the loop's step clause, so it runs once per item after each
        // hasNext check.
        for (Iterator iterator = getItems().iterator(); iterator.hasNext(); writer
                .update(UpdateType.ADD,
                        (FileMetadata) iterator.next())) {
        }
    }

    public String toString() {
        return (new StringBuilder()).append("add ")
                .append(getItems().size()).toString();
    }
}
