/*
 * Defines a void command on PluginDevice that takes a parameter index and a float value and
 * forwards them to setParameterValue.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.Command;
import unnamed.ObjectTypes;
import unnamed.ValueType;
import unnamed.VoidType;

public class SetParameterValueCommand extends Command {
    public SetParameterValueCommand() {
        super("set_parameter_value", 2949);
        this.addArgument(new ParameterValueIndexArgument());
        this.addArgument(new ParameterValueArgument());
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
        // Both arguments are cast to their exact boxed types. The value must be a Float, so a
        // Double throws ClassCastException even when its number would fit.
        assert object != null;
        ((PluginDevice) object).setParameterValue(((Integer) arguments.get(0)).intValue(), ((Float) arguments.get(1)).floatValue());
        return null;
    }
}
