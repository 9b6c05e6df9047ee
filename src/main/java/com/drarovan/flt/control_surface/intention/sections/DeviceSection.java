/*
 * Presents a document device to a controller script as a section: connectToDevice stores a device
 * reference and disconnectFromDevice clears it, while each overridden Device member refuses the
 * call instead of acting. The five getters that take an index and declare ControlSurfaceException
 * throw the checked exception that unsupported builds. The others, whose signatures declare no
 * checked exception, throw the UnsupportedOperationException from unsupportedCall. TrackSection
 * also uses unsupportedCall, so refusals from tracks and devices share one message form.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.ControlSurfaceException;
import com.drarovan.base.control_surface.iface.AutomatableRangedValue;
import com.drarovan.base.control_surface.iface.Device;
import com.drarovan.base.control_surface.iface.Macro;
import com.drarovan.base.control_surface.iface.ModulationSource;

import org.mozilla.javascript.Callable;

import unnamed.DeviceRef;
import unnamed.IntentionContext;
import unnamed.IntentionSection;

/**
 * A device as a script reaches it, connected to a device of the document. What a script does with a device here
 * (parameters, pages, presets) has no model in this program: each member says so.
 */
public class DeviceSection extends IntentionSection implements Device {
    /**
     * Starts with no device; connectToDevice supplies one later.
     */
    public DeviceSection(IntentionContext context, String label) {
        super(context, label);
    }

    /**
     * Replaces whatever device was held before, so a second call needs no disconnect first.
     */
    public void connectToDevice(DeviceRef device) {
        this.device = device;
    }

    /**
     * The argument is not looked at: the field is cleared whatever is passed, which is why
     * TrackSection can pass null.
     */
    public void disconnectFromDevice(DeviceRef device) {
        this.device = null;
    }

    /**
     * Checked refusal for any index, negative or too large alike: the script gets a
     * ControlSurfaceException naming the member.
     */
    @Override
    public AutomatableRangedValue getParameter(int index) throws ControlSurfaceException {
        throw unsupported("Device.getParameter");
    }

    @Override
    public AutomatableRangedValue getEnvelopeParameter(int index) throws ControlSurfaceException {
        throw unsupported("Device.getEnvelopeParameter");
    }

    @Override
    public AutomatableRangedValue getCommonParameter(int index) throws ControlSurfaceException {
        throw unsupported("Device.getCommonParameter");
    }

    @Override
    public ModulationSource getModulationSource(int index) throws ControlSurfaceException {
        throw unsupported("Device.getModulationSource");
    }

    @Override
    public Macro getMacro(int index) throws ControlSurfaceException {
        throw unsupported("Device.getMacro");
    }

    /**
     * Refused with an unchecked exception because the signature declares no checked one; the
     * callback is never registered, so it is never called.
     */
    @Override
    public void addHasSelectedDeviceObserver(Callable callback) {
        throw unsupportedCall("Device.addHasSelectedDeviceObserver");
    }

    /**
     * Paging has no model, so this throws before any page state could change; nextParameterPage
     * and setParameterPage below behave the same way.
     */
    @Override
    public void previousParameterPage() {
        throw unsupportedCall("Device.previousParameterPage");
    }

    @Override
    public void nextParameterPage() {
        throw unsupportedCall("Device.nextParameterPage");
    }

    @Override
    public void addPreviousParameterPageEnabledObserver(Callable callback) {
        throw unsupportedCall("Device.addPreviousParameterPageEnabledObserver");
    }

    @Override
    public void addNextParameterPageEnabledObserver(Callable callback) {
        throw unsupportedCall("Device.addNextParameterPageEnabledObserver");
    }

    @Override
    public void setParameterPage(int page) {
        throw unsupportedCall("Device.setParameterPage");
    }

    /**
     * Throws at once; there is no preset list to step through, and the category and creator
     * variants below do the same.
     */
    @Override
    public void switchToPreviousPreset() {
        throw unsupportedCall("Device.switchToPreviousPreset");
    }

    @Override
    public void switchToNextPreset() {
        throw unsupportedCall("Device.switchToNextPreset");
    }

    @Override
    public void switchToPreviousPresetCategory() {
        throw unsupportedCall("Device.switchToPreviousPresetCategory");
    }

    @Override
    public void switchToNextPresetCategory() {
        throw unsupportedCall("Device.switchToNextPresetCategory");
    }

    @Override
    public void switchToPreviousPresetCreator() {
        throw unsupportedCall("Device.switchToPreviousPresetCreator");
    }

    @Override
    public void switchToNextPresetCreator() {
        throw unsupportedCall("Device.switchToNextPresetCreator");
    }

    @Override
    public void toggleEnabledState() {
        throw unsupportedCall("Device.toggleEnabledState");
    }

    /**
     * maxLength and fallback are never used: the call throws before a name could be truncated or
     * replaced by the fallback.
     */
    @Override
    public void addNameObserver(int maxLength, String fallback, Callable callback) {
        throw unsupportedCall("Device.addNameObserver");
    }

    @Override
    public void addPresetNameObserver(int maxLength, String fallback, Callable callback) {
        throw unsupportedCall("Device.addPresetNameObserver");
    }

    @Override
    public void addPresetCategoryObserver(int maxLength, String fallback, Callable callback) {
        throw unsupportedCall("Device.addPresetCategoryObserver");
    }

    @Override
    public void addPresetCreatorObserver(int maxLength, String fallback, Callable callback) {
        throw unsupportedCall("Device.addPresetCreatorObserver");
    }

    @Override
    public void addSelectedPageObserver(int targetRange, Callable callback) {
        throw unsupportedCall("Device.addSelectedPageObserver");
    }

    @Override
    public void addActiveModulationSourceObserver(int targetRange, String targetName, Callable callback) {
        throw unsupportedCall("Device.addActiveModulationSourceObserver");
    }

    @Override
    public void addPageNamesObserver(Callable callback) {
        throw unsupportedCall("Device.addPageNamesObserver");
    }

    @Override
    public void addPresetCategoriesObserver(Callable callback) {
        throw unsupportedCall("Device.addPresetCategoriesObserver");
    }

    @Override
    public void setPresetCategory(int category) {
        throw unsupportedCall("Device.setPresetCategory");
    }

    @Override
    public void addPresetCreatorsObserver(Callable callback) {
        throw unsupportedCall("Device.addPresetCreatorsObserver");
    }

    @Override
    public void setPresetCreator(int creator) {
        throw unsupportedCall("Device.setPresetCreator");
    }

    @Override
    public void addIsEnabledObserver(Callable callback) {
        throw unsupportedCall("Device.addIsEnabledObserver");
    }

    /**
     * Builds the checked exception but does not throw it; callers write throw unsupported(...),
     * which lets the compiler see that the method ends there. For example,
     * unsupported("Device.getMacro") carries the message "Device.getMacro: this program does not
     * have it".
     */
    static ControlSurfaceException unsupported(String member) {
        return new ControlSurfaceException(member + ": this program does not have it");
    }

    /**
     * Unchecked counterpart for members whose signatures declare no checked exception; the message
     * form is the same, so a script sees one wording either way.
     */
    static UnsupportedOperationException unsupportedCall(String member) {
        return new UnsupportedOperationException(member + ": this program does not have it");
    }

    /**
     * Null until connectToDevice runs, and again after disconnectFromDevice.
     */
    private DeviceRef device;
}
