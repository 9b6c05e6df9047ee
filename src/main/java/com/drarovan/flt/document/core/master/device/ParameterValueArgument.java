/*
 * Describes a command argument named "value" that takes a float, as its getType reports.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CommandArgument;
import unnamed.FloatType;
import unnamed.ValueType;

class ParameterValueArgument extends CommandArgument {
    protected ParameterValueArgument() {
        super("value");
    }

    @Override
    public ValueType getType() {
        return FloatType.instance();
    }
}
