package com.drarovan.base.control_surface.iface;

import com.drarovan.base.control_surface.ControlSurfaceException;

import org.mozilla.javascript.Callable;

public interface Device
{
    AutomatableRangedValue getParameter(int targetRange) throws ControlSurfaceException;

    AutomatableRangedValue getEnvelopeParameter(int targetRange) throws ControlSurfaceException;

    AutomatableRangedValue getCommonParameter(int targetRange) throws ControlSurfaceException;

    ModulationSource getModulationSource(int targetRange) throws ControlSurfaceException;

    Macro getMacro(int targetRange) throws ControlSurfaceException;

    void addHasSelectedDeviceObserver(Callable callback);

    void previousParameterPage();

    void nextParameterPage();

    void addPreviousParameterPageEnabledObserver(Callable callback);

    void addNextParameterPageEnabledObserver(Callable callback);

    void setParameterPage(int targetRange);

    void switchToPreviousPreset();

    void switchToNextPreset();

    void switchToPreviousPresetCategory();

    void switchToNextPresetCategory();

    void switchToPreviousPresetCreator();

    void switchToNextPresetCreator();

    void toggleEnabledState();

    void addNameObserver(int narrowWidth, String targetName, Callable callback);

    void addPresetNameObserver(int narrowWidth, String targetName, Callable callback);

    void addPresetCategoryObserver(int narrowWidth, String targetName, Callable callback);

    void addPresetCreatorObserver(int narrowWidth, String targetName, Callable callback);

    void addSelectedPageObserver(int targetRange, Callable callback);

    void addActiveModulationSourceObserver(int targetRange, String targetName, Callable callback);

    void addPageNamesObserver(Callable callback);

    void addPresetCategoriesObserver(Callable callback);

    void setPresetCategory(int category);

    void addPresetCreatorsObserver(Callable callback);

    void setPresetCreator(int creator);

    void addIsEnabledObserver(Callable callback);
}
