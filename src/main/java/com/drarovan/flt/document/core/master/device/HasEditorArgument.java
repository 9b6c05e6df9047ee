package com.drarovan.flt.document.core.master.device;

import unnamed.ArgumentType;
import unnamed.BooleanType;
import unnamed.CommandArgument;

class HasEditorArgument extends CommandArgument {
    protected HasEditorArgument() {
        super("has_editor");
    }

    @Override
    public ArgumentType getType() {
        return BooleanType.instance();
    }
}
