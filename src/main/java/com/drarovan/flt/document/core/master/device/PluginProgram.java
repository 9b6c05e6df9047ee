package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceableObject;

import unnamed.ProgramItem;

/** A program (a set of settings) of a plug-in, by its name. */
public class PluginProgram extends ModelObject implements ProgramItem, ReferenceableObject {
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    private String name;
}
