package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** A layer of an editor: a selection of its rows. */
public abstract class LayerBase extends ModelObject {
}
