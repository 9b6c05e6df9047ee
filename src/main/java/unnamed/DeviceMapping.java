package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** The mapping of a package's devices to a controller: a document file whose root is a device_mapping. */
public class DeviceMapping extends ModelObject {
}
