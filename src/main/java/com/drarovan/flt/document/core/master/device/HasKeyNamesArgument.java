package com.drarovan.flt.document.core.master.device;

import unnamed.ArgumentType;
import unnamed.BooleanType;
import unnamed.CommandArgument;

class HasKeyNamesArgument extends CommandArgument {
    protected HasKeyNamesArgument() {
        super("has_key_names");
    }

    @Override
    public ArgumentType getType() {
        return BooleanType.instance();
    }
}
