/*
 * Defines a void command on PluginDevice that takes a boolean and a key names value and forwards
 * them to setKeyNames in that order.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.Command;
import unnamed.ObjectTypes;
import unnamed.ValueType;
import unnamed.VoidType;

public class SetKeyNamesCommand extends Command {
    public SetKeyNamesCommand() {
        super("set_key_names", 4920);
        this.addArgument(new HasKeyNamesArgument());
        this.addArgument(new KeyNamesArgument());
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
        // The first argument must be a Boolean. The second is turned into a string with toString,
        // so it accepts any object type but throws NullPointerException on null.
        assert object != null;
        ((PluginDevice) object).setKeyNames(((Boolean) arguments.get(0)).booleanValue(), arguments.get(1).toString());
        return null;
    }
}
