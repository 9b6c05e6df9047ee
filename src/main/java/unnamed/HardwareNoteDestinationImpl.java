package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** The model object of a user-defined hardware note destination. */
public class HardwareNoteDestinationImpl extends ModelObject implements HardwareNoteDestination {
}
