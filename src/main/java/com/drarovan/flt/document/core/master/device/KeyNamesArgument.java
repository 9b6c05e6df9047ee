/*
 * Declares a command argument named "names" whose value type is the shared string type instance.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CommandArgument;
import unnamed.StringType;
import unnamed.ValueType;

class KeyNamesArgument extends CommandArgument {
    protected KeyNamesArgument() {
        super("names");
    }

    @Override
    public ValueType getType() {
        return StringType.instance();
    }
}
