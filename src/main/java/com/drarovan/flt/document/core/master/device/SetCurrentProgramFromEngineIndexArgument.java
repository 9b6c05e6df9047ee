package com.drarovan.flt.document.core.master.device;

import unnamed.ArgumentType;
import unnamed.CommandArgument;
import unnamed.IntegerType;

class SetCurrentProgramFromEngineIndexArgument extends CommandArgument {
    protected SetCurrentProgramFromEngineIndexArgument() {
        super("index");
    }

    @Override
    public ArgumentType getType() {
        return IntegerType.instance();
    }
}
