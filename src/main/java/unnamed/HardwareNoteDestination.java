package unnamed;

import com.drarovan.ramona.core.Element;

/** A user-defined hardware note destination. */
public interface HardwareNoteDestination extends Element {
}
