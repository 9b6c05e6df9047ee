/*
 * Declares operations on a device. It has indexed accessors for parameters, modulation sources and
 * macros, and paging and preset navigation commands. It also has setters for page, category and
 * creator, and observer registrations that deliver changes to Rhino Callable script functions.
 */
package com.drarovan.base.control_surface.iface;

import com.drarovan.base.control_surface.ControlSurfaceException;

import org.mozilla.javascript.Callable;

public interface Device
{
    /**
     * All five indexed accessors declare ControlSurfaceException; the commands and observer
     * registrations below declare none.
     */
    AutomatableRangedValue getParameter(int index) throws ControlSurfaceException;

    AutomatableRangedValue getEnvelopeParameter(int index) throws ControlSurfaceException;

    AutomatableRangedValue getCommonParameter(int index) throws ControlSurfaceException;

    ModulationSource getModulationSource(int index) throws ControlSurfaceException;

    Macro getMacro(int index) throws ControlSurfaceException;

    void addHasSelectedDeviceObserver(Callable callback);

    void previousParameterPage();

    void nextParameterPage();

    void addPreviousParameterPageEnabledObserver(Callable callback);

    void addNextParameterPageEnabledObserver(Callable callback);

    void setParameterPage(int page);

    void switchToPreviousPreset();

    void switchToNextPreset();

    void switchToPreviousPresetCategory();

    void switchToNextPresetCategory();

    void switchToPreviousPresetCreator();

    void switchToNextPresetCreator();

    void toggleEnabledState();

    /**
     * The four text observers share the maxLength and fallback parameters ahead of the callback,
     * the same shape as Channel's addNameObserver.
     */
    void addNameObserver(int maxLength, String fallback, Callable callback);

    void addPresetNameObserver(int maxLength, String fallback, Callable callback);

    void addPresetCategoryObserver(int maxLength, String fallback, Callable callback);

    void addPresetCreatorObserver(int maxLength, String fallback, Callable callback);

    /**
     * Unlike the text observers, these two take an int targetRange, and the modulation source
     * observer also takes a targetName.
     */
    void addSelectedPageObserver(int targetRange, Callable callback);

    void addActiveModulationSourceObserver(int targetRange, String targetName, Callable callback);

    void addPageNamesObserver(Callable callback);

    void addPresetCategoriesObserver(Callable callback);

    void setPresetCategory(int category);

    void addPresetCreatorsObserver(Callable callback);

    void setPresetCreator(int creator);

    void addIsEnabledObserver(Callable callback);
}
