package com.drarovan.flt.document.core.master.device;

import unnamed.ArgumentType;
import unnamed.CommandArgument;
import unnamed.StringType;

class ParameterDisplayNameArgument extends CommandArgument {
    protected ParameterDisplayNameArgument() {
        super("name");
    }

    @Override
    public ArgumentType getType() {
        return StringType.instance();
    }
}
