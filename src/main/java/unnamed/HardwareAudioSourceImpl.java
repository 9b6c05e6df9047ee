package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** The model object of a user-defined hardware audio source. */
public class HardwareAudioSourceImpl extends ModelObject implements HardwareAudioSource {
}
