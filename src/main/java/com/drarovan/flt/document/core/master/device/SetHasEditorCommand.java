/*
 * Defines a void command on PluginDevice that takes one boolean and passes it to setHasEditor.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.Command;
import unnamed.ObjectTypes;
import unnamed.ValueType;
import unnamed.VoidType;

public class SetHasEditorCommand extends Command {
    public SetHasEditorCommand() {
        super("set_has_editor", 4858);
        this.addArgument(new HasEditorArgument());
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.pluginDevice();
    }

    @Override
    public ValueType getReturnType() {
        return VoidType.instance();
    }

    protected void configure() {

    }

    @Override
    public Object execute(ModelObject object, List arguments) {
        // The first argument is cast to Boolean and unboxed, so a null or non-Boolean value
        // throws. The method returns null to match VoidType.
        assert object != null;
        ((PluginDevice) object).setHasEditor(((Boolean) arguments.get(0)).booleanValue());
        return null;
    }
}
