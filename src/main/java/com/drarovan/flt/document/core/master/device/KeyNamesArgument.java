package com.drarovan.flt.document.core.master.device;

import unnamed.ArgumentType;
import unnamed.CommandArgument;
import unnamed.StringType;

class KeyNamesArgument extends CommandArgument {
    protected KeyNamesArgument() {
        super("names");
    }

    @Override
    public ArgumentType getType() {
        return StringType.instance();
    }
}
