/*
 * Describes a command argument named "index" that takes an integer, as its getType reports.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CommandArgument;
import unnamed.IntegerType;
import unnamed.ValueType;

class ParameterValueIndexArgument extends CommandArgument {
    protected ParameterValueIndexArgument() {
        super("index");
    }

    @Override
    public ValueType getType() {
        return IntegerType.instance();
    }
}
