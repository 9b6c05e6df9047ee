package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** The model object of a slot. */
public class SlotModel extends ModelObject implements Slot {
}
