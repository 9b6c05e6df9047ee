package unnamed;

import com.drarovan.ramona.core.Element;

/** A user-defined hardware audio source. */
public interface HardwareAudioSource extends Element {
}
