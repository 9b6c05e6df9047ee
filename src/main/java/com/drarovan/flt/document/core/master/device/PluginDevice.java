package com.drarovan.flt.document.core.master.device;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import com.drarovan.ramona.core.IntegerValue;
import com.drarovan.ramona.core.ObjectProperty;

import unnamed.PluginHost;
import unnamed.ProgramItem;
import unnamed.ValueHolder;

/**
 * A plug-in on a track's device chain (the type plugin_device): its program, and what the engine reports of the
 * plug-in: its current program, whether it has an editor, its key names, its parameters' values and their display.
 * The plug-in itself runs in the plug-in host (PluginHost).
 */
public class PluginDevice extends QuantizedDevice {
    int selectedProgramIndex;
    PluginProgram selectedProgram;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelectedProgramIndex() {
        return selectedProgramIndex;
    }

    /** Sets the index, telling the holders bound to it. */
    public void setSelectedProgramIndex(int index) {
        if (index != selectedProgramIndex) {
            selectedProgramIndex = index;
            fireChanged(selectedProgramIndexProperty, index);
        }
    }

    /** Sets the index as the engine reports it. */
    public void applySelectedProgramIndex(int index) {
        setSelectedProgramIndex(index);
    }

    public IntegerValue getSelectedProgramIndexProperty() {
        return selectedProgramIndexProperty;
    }

    public void attachSelectedProgramIndexHolder(ValueHolder holder) {
        addObserver(selectedProgramIndexProperty, holder);
    }

    public void detachSelectedProgramIndexHolder(ValueHolder holder) {
        removeObserver(selectedProgramIndexProperty, holder);
    }

    public PluginProgram getSelectedProgram() {
        return selectedProgram;
    }

    /** Selects the program, telling the holders bound to it. */
    public void setSelectedProgram(ProgramItem program) {
        if (program != selectedProgram) {
            selectedProgram = (PluginProgram) program;
            fireChanged(selectedProgramProperty, program);
        }
    }

    /** Selects the program as the engine reports it. */
    public void applySelectedProgram(PluginProgram program) {
        setSelectedProgram(program);
    }

    public ObjectProperty getSelectedProgramProperty() {
        return selectedProgramProperty;
    }

    public void attachSelectedProgramHolder(ValueHolder holder) {
        addObserver(selectedProgramProperty, holder);
    }

    public void detachSelectedProgramHolder(ValueHolder holder) {
        removeObserver(selectedProgramProperty, holder);
    }

    /** The engine reports the program the plug-in switched to. */
    public void setCurrentProgramFromEngine(int index) {
        applySelectedProgramIndex(index);
    }

    public void setHasEditor(boolean hasEditor) {
        this.hasEditor = hasEditor;
    }

    /** The names of the plug-in's keys (notes), where it gives any. */
    public void setKeyNames(boolean hasKeyNames, String names) {
        keyNames = hasKeyNames ? names : null;
    }

    /** How the plug-in shows the value of the parameter. */
    public void setParameterDisplay(int index, String display) {
        parameterDisplays.put(index, display);
    }

    public void setParameterValue(int index, float value) {
        parameterValues.put(index, value);
    }

    /** The parameters' values, by index. */
    public Map<Integer, Float> getParameterValues() {
        return Collections.unmodifiableMap(parameterValues);
    }

    /** Has the plug-in host save the plug-in's state to a file, and tells the listener how it went. */
    public void savePluginState(boolean flag, PluginStateListener listener) {
        PluginHost.saveState(this, listener);
    }

    @Override
    public String toString() {
        return name + ": color " + getColor() + ", quantization_step_count " + getQuantizationStepCount()
            + ", selected_program_index " + selectedProgramIndex + ", selected_program " + selectedProgram
            + ", has_editor " + hasEditor + ", key_names " + keyNames + ", parameter values " + parameterValues
            + ", parameter display " + parameterDisplays;
    }

    private String name;
    private boolean hasEditor;
    private String keyNames;
    private final Map<Integer, Float> parameterValues = new TreeMap<>();
    private final Map<Integer, String> parameterDisplays = new TreeMap<>();
    private final IntegerValue selectedProgramIndexProperty = new IntegerValue();
    private final ObjectProperty selectedProgramProperty = new ObjectProperty();
}
