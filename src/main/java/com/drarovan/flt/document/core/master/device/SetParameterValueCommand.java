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
    public Object execute(ModelObject q, List list) {
        assert q != null;
        ((PluginDevice) q).setParameterValue(((Integer) list.get(0)).intValue(), ((Float) list.get(1)).floatValue());
        return null;
    }
}
