/*
 * Defines a void command on PluginDevice that takes one integer index and passes it to
 * setCurrentProgramFromEngine.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.Command;
import unnamed.ObjectTypes;
import unnamed.ValueType;
import unnamed.VoidType;

public class SetCurrentProgramFromEngineCommand extends Command {
    public SetCurrentProgramFromEngineCommand() {
        super("set_current_program_from_engine", 3112);
        this.addArgument(new SetCurrentProgramFromEngineIndexArgument());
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
        // arguments.get(0) must be an Integer that matches the index argument. A missing element,
        // a non-Integer value or a null value throws. The method returns null because the return
        // type is VoidType.
        assert object != null;
        ((PluginDevice) object).setCurrentProgramFromEngine(((Integer) arguments.get(0)).intValue());
        return null;
    }
}
