/*
 * Turns value-change events into integer meter levels for the script callback: eventOccurred
 * unboxes the new value, and sendValue curves, clamps and scales it by the stored range.
 */
package com.drarovan.flt.control_surface.intention.sections;

import org.mozilla.javascript.Callable;

import unnamed.NumberUtils;
import unnamed.ValueHolder;
import unnamed.ValueChange;
import unnamed.IntentionContext;
import unnamed.IntentionObserver;

class VuMeterObserver extends IntentionObserver implements ValueHolder<ValueChange> {
    final TrackSection trackSection;
    final int          mChannel;
    final boolean      mPeak;
    private   int mRange;


    VuMeterObserver(TrackSection section, IntentionContext context, Callable callback, int range, int channel, boolean peak) {
        super(context, callback);
        this.trackSection = section;
        this.mRange = range;
        // -1 selects channel 2
        this.mChannel = channel == -1 ? 2 : channel;
        this.mPeak = peak;
    }

    /**
     * For example, 0.125 with range 127 gives about 0.5, times 127 is 63.5, which is truncated to
     * 63; inputs of 1 or more give the full range.
     */
    public void sendValue(final double value) {
        // Cube-root curve, clamped to [0, 1], then scaled to the meter range
        callback(
                (int) (NumberUtils.clamp(Math.pow(value, 0.3333), 0.0, 1.0) * mRange)
        );
    }

    @Override
    public void eventOccurred(final ValueChange event) {
        // The event's new value must be a Double; any other type fails the cast.
        sendValue((Double) event.getNewValue());
    }
}
