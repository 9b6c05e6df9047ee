/*
 * Defines a void command on PluginDevice that takes an integer index and a name and forwards them
 * to setParameterDisplay.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.Command;
import unnamed.ObjectTypes;
import unnamed.ValueType;
import unnamed.VoidType;

public class SetParameterDisplayCommand extends Command {
    public SetParameterDisplayCommand() {
        super("set_parameter_display", 2947);
        this.addArgument(new ParameterDisplayIndexArgument());
        this.addArgument(new ParameterDisplayNameArgument());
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
        // Arguments are read in the order they were registered: the index first, then the name.
        // The name is converted with toString, so a null name throws NullPointerException.
        assert object != null;
        ((PluginDevice) object).setParameterDisplay(((Integer) arguments.get(0)).intValue(), arguments.get(1).toString());
        return null;
    }
}
