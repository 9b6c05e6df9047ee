/*
 * Declares a command argument named "has_editor" whose value type is the shared boolean type
 * instance.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.BooleanType;
import unnamed.CommandArgument;
import unnamed.ValueType;

class HasEditorArgument extends CommandArgument {
    protected HasEditorArgument() {
        super("has_editor");
    }

    @Override
    public ValueType getType() {
        return BooleanType.instance();
    }
}
