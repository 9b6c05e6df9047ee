package unnamed;

import com.drarovan.ramona.core.Element;

/** A slot of a slot container. */
public interface Slot extends Element {
}
