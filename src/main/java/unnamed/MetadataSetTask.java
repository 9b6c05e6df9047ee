package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Derived from {@link IndexOperation}, this task contains a set of metadata
 * items which can be manipulated.
 */
public abstract class MetadataSetTask extends IndexOperation {

    public MetadataSetTask() {
    }

    public MetadataSetTask(Collection items) {
        this.items.addAll(items);
    }

    public Set getItems() {
        return items;
    }

    private final Set items = new HashSet();

}
