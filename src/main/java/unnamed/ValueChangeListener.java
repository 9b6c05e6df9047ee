package unnamed;

import com.drarovan.ramona.core.PropertyRef;

/** Is told each change of the section it listens to: the section's reference, the new value and the old one. */
public interface ValueChangeListener {
   void valueChanged(PropertyRef ref, Object newValue, Object oldValue);
}
