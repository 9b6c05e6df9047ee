/*
 * Declares a command argument named "has_key_names" whose value type is the shared boolean type
 * instance.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.BooleanType;
import unnamed.CommandArgument;
import unnamed.ValueType;

class HasKeyNamesArgument extends CommandArgument {
    protected HasKeyNamesArgument() {
        super("has_key_names");
    }

    @Override
    public ValueType getType() {
        return BooleanType.instance();
    }
}
