/*
 * Declares an integer command argument named index, which SetCurrentProgramFromEngineCommand
 * registers as its only argument.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CommandArgument;
import unnamed.IntegerType;
import unnamed.ValueType;

class SetCurrentProgramFromEngineIndexArgument extends CommandArgument {
    protected SetCurrentProgramFromEngineIndexArgument() {
        super("index");
    }

    @Override
    public ValueType getType() {
        return IntegerType.instance();
    }
}
