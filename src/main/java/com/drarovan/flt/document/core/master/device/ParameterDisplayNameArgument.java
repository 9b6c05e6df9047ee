/*
 * Declares a command argument named "name" whose value type is the shared string type instance,
 * used for parameter display names.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CommandArgument;
import unnamed.StringType;
import unnamed.ValueType;

class ParameterDisplayNameArgument extends CommandArgument {
    protected ParameterDisplayNameArgument() {
        super("name");
    }

    @Override
    public ValueType getType() {
        return StringType.instance();
    }
}
