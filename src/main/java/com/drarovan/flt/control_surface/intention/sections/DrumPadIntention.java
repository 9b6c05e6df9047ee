/*
 * Exposes one pad of a pad model to a control-surface script as mute, solo, volume, pan, a primary
 * device, an exists flag and script observers for name, selection, notes, colour and VU meters.
 * connectToDrumPad stores the pad, binds the exists flag, wires the pad's current device chain
 * through connectToDeviceChain and subscribes mDeviceChainListener, so a replaced chain is torn
 * down with disconnectFromDeviceChain and rebuilt with connectToDeviceChain. disconnectFromDrumPad
 * runs these steps in reverse. mPad is shared state: the select task and the note filter read it,
 * and it is null while no pad is connected.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.ControlSurfaceException;
import com.drarovan.base.control_surface.iface.AutomatableRangedValue;
import com.drarovan.base.control_surface.iface.BooleanValue;
import com.drarovan.base.control_surface.iface.Device;
import com.drarovan.base.control_surface.todo.DrumPad;
import com.drarovan.flt.control_surface.intention.values.BoolIntention;
import com.drarovan.flt.control_surface.intention.values.RangedValueAtomIntention;
import com.drarovan.flt.control_surface.intention.values.RemappableWrapperIntention;
import com.drarovan.ramona.core.ModelAccess;

import org.mozilla.javascript.Callable;

import unnamed.Attribute;
import unnamed.AttributeObserver;
import unnamed.ChainEditor;
import unnamed.ColorObserver;
import unnamed.Constants;
import unnamed.DeviceChain;
import unnamed.DeviceChainListener;
import unnamed.DeviceRef;
import unnamed.IntentionContext;
import unnamed.IntentionObserver;
import unnamed.IntentionSection;
import unnamed.MixerChannel;
import unnamed.NameObserver;
import unnamed.NamedItem;
import unnamed.NoteExtension;
import unnamed.NumberUtils;
import unnamed.ObservableBoolean;
import unnamed.PadEvent;
import unnamed.PadEventObserver;
import unnamed.PadModel;
import unnamed.PadTrack;
import unnamed.SelectionAttribute;
import unnamed.SendModule;
import unnamed.ValueChange;
import unnamed.ValueHolder;
import unnamed.ValueSource;

public class DrumPadIntention extends IntentionSection implements DrumPad {

    /**
     * Creates the value intentions once; connecting to a pad only rebinds them. Only mute, solo,
     * volume, pan and the primary device are passed to addChild. mExists is bound to mExistsValue
     * in connectToDrumPad instead.
     */
    public DrumPadIntention(IntentionContext context, String label, final int index) {
        super(context, label);

        mExists = new BoolIntention(context);
        mExistsValue = new ObservableBoolean(false);
        
        mMute = new BoolIntention(context);
        mSolo = new BoolIntention(context);
        // Volume and pan wrap a plain atom intention in a remappable wrapper named under this
        // section, so a label "Pad 3" gives "Pad 3/Volume" and "Pad 3/Pan".
        mVolume = new RemappableWrapperIntention(context, label + "/Volume", new RangedValueAtomIntention(context));
        mPan = new RemappableWrapperIntention(context, label + "/Pan", new RangedValueAtomIntention(context));
        mPrimaryDevice = new PrimaryDeviceSection(context, label + "/PrimaryDevice");

        addChild(mMute);
        addChild(mSolo);
        addChild(mVolume);
        addChild(mPan);
        addChild(mPrimaryDevice);
        
        // Only volume and pan receive the pad's index within its group; mute and solo are not
        // given one.
        mVolume.setIndexInGroup(index);
        mPan.setIndexInGroup(index);
    }

    @Override
    public AutomatableRangedValue getSend(int index) {
        // TODO implement
        return null;
    }
    

    /**
     * Kept as an alias that returns the same section as getPrimaryDevice.
     */
    @Override
    @Deprecated
    public Device getPrimaryInstrument() {
        return getPrimaryDevice();
    }
    
    @Override
    public Device getPrimaryDevice() {
        return mPrimaryDevice;
    }
    
    @Override
    public AutomatableRangedValue getVolume() {
        return mVolume;
    }

    @Override
    public AutomatableRangedValue getPan() {
        return mPan;
    }

    @Override
    public void select() {
        // The work is handed to exec rather than done inline; it does nothing when no document GUI
        // wrapper exists or no pad is connected.
        exec(new Runnable() {
            @Override
            public void run() {
                if (getDocumentGUIWrapper() == null) {
                    return;
                }

                if (mPad == null) {
                    return;
                }
                
                ChainEditor chainEditor = null;
                chainEditor.setDeviceChain(mPad.getDeviceChain());
                chainEditor.commit();
            }
        });
    }

    @Override
    public void addNameObserver(final int maxLength, final String fallback, final Callable function) {
        // The observer reads the name source of the connected pad's device chain; maxLength and
        // fallback are handed unchanged to NameObserver.
        addObserver(new NameObserver(getInstance(), function, maxLength, fallback) {
            protected ValueSource getValueToObserve(final PadModel pad) {
                return pad.getDeviceChain().getNameSource();
            }
            
            @Override
            public Class getObjectClass() {
                return NamedItem.class;
            }
        });
    }

    @Override
    public BooleanValue exists() {
        return mExists;
    }
    
    @Override
    public BooleanValue getMute() {
        return mMute;
    }
    
    @Override
    public BooleanValue getSolo() {
        return mSolo;
    }

    @Override
    public void addVuMeterObserver(int maxValue, final int channel, boolean peak, Callable function) throws ControlSurfaceException {
        // Only -1, 0 and 1 are accepted, and any other value throws before an observer is
        // registered; VuMeterObserver maps -1 to meter index 2.
        if (channel < -1 || channel > 1) {
            throw new ControlSurfaceException("No such channel.");
        }
        addObserver(new VuMeterObserver(getInstance(), function, maxValue, channel, peak));
    }

    /**
     * Must run off the control-surface thread while the pad's model is accessible, as the asserts
     * require.
     */
    public void connectToDrumPad(PadModel pad) {
        assert(!isControlSurfaceThread());
        assert(ModelAccess.of(pad).isAccessible());
        mPad = pad;
        // The exists flag is bound before the chain is connected, so the true that
        // connectToDeviceChain sets reaches the script.
        mExists.connectToAttribute(mExistsValue);

        DeviceChain deviceChain = pad.getDeviceChain();

        // A pad that has no chain stays not-existing until mDeviceChainListener delivers one.
        if (deviceChain != null) {
            connectToDeviceChain(deviceChain);
        }

        // The listener is added only after the first chain has been wired, so that chain is
        // connected once and later swaps go through the listener.
        pad.addDeviceChainListener(mDeviceChainListener);

        connectObservers(pad);

        // Note observers join the pad's NoteExtension listener list. Colour observers first get
        // the current colour, then subscribe for changes.
        for (IntentionObserver observer : getObservers()) {
            if (observer instanceof PadEventObserver && mPad != null) {
                NoteExtension extension = (NoteExtension) pad.getExtension(NoteExtension.class);
                extension.getListeners().add((PadEventObserver) observer);
            } else if (observer instanceof ColorObserver && mPad != null) {
                ((ColorObserver) observer).sendValue(pad.getColor());
                pad.addColorObserver((ColorObserver) observer);
            }
        }
    }

    /**
     * Undoes connectToDrumPad. The chain listener is removed first so that no chain swap can
     * rebind parts while they are being torn down.
     */
    public void disconnectFromDrumPad(PadModel pad) {
        assert(!isControlSurfaceThread());
        assert(mPad != null);
        pad.removeDeviceChainListener(mDeviceChainListener);

        disconnectObservers(pad);

        DeviceChain deviceChain = pad.getDeviceChain();

        if (deviceChain != null) {
            disconnectFromDeviceChain(deviceChain);
        }


        // Colour observers are unsubscribed and sent NO_VALUE so the script can clear its colour
        // display.
        for (IntentionObserver observer : getObservers()) {
            if (observer instanceof ColorObserver) {
                if (pad != null) {
                    pad.removeColorObserver((ColorObserver) observer);
                    ((ColorObserver) observer).sendValue(Constants.NO_VALUE);
                }
            } else if (observer instanceof PadEventObserver) {
                ((NoteExtension) pad.getExtension(NoteExtension.class)).getListeners().remove(observer);
            }
        }

        // The exists flag is unbound last, after disconnectFromDeviceChain has already set it to
        // false.
        mExists.disconnectFromAttribute(mExistsValue);
        mPad = null;
    }

    /**
     * Binds mute to the channel strip's mute atom and binds solo, volume and pan to the mixer
     * channel's atoms.
     */
    protected void connectToDeviceChain(DeviceChain deviceChain) {
        MixerChannel mixer = deviceChain.getMixerChannel();

        mMute.connectToAttribute(mixer.getChannelStrip().getMuteAtom());
        mSolo.connectToAttribute(mixer.getSoloAtom());
        mVolume.connectToAtom(mixer.getVolumeAtom());
        mPan.connectToAtom(mixer.getPanAtom());

        // Each VU observer first gets the current peak or RMS reading of its meter channel (0, 1
        // or 2), then subscribes to later changes of that same reading.
        for (IntentionObserver observer : getObservers()) {
            if (observer instanceof VuMeterObserver) {
                VuMeterObserver vuMeterObserver = (VuMeterObserver) observer;
                int channel = vuMeterObserver.mChannel;

                if (vuMeterObserver.mPeak) {
                    vuMeterObserver.sendValue(mixer.getMeters().getChannels().get(channel).getPeak());
                    mixer.getMeters().getChannels().get(channel).addPeakObserver(vuMeterObserver);
                } else {
                    vuMeterObserver.sendValue(mixer.getMeters().getChannels().get(channel).getRms());
                    mixer.getMeters().getChannels().get(channel).addRmsObserver(vuMeterObserver);
                }
            }
        }

        // A chain may have no primary device; mPrimaryInstrumentListener connects one when it
        // appears.
        if (deviceChain.getPrimaryDevice() != null) {
            mPrimaryDevice.connectToDevice(deviceChain.getPrimaryDevice());
        }

        deviceChain.addPrimaryDeviceListener(mPrimaryInstrumentListener);
        
        // Exists turns true only after every binding above is in place.
        mExistsValue.set(true);
    }

    protected void disconnectFromDeviceChain(DeviceChain deviceChain) {
        // Exists turns false before anything is unbound, so the script sees the pad vanish first.
        mExistsValue.set(false);
        MixerChannel mixer = deviceChain.getMixerChannel();
        
        for (IntentionObserver observer : this.getObservers()) {
            if (observer instanceof VuMeterObserver) {
                VuMeterObserver vuMeterObserver = (VuMeterObserver) observer;
                int channel = vuMeterObserver.mChannel;

                if (vuMeterObserver.mPeak) {
                    mixer.getMeters().getChannels().get(channel).removeObserver(vuMeterObserver);
                } else {
                    mixer.getMeters().getChannels().get(channel).removeObserver(vuMeterObserver);
                }

                // Each meter observer is sent 0.0, which scales to a callback value of 0 for any
                // range.
                vuMeterObserver.sendValue(0.0);
            }
        }

        mMute.disconnectFromAttribute(mixer.getChannelStrip().getMuteAtom());
        mSolo.disconnectFromAttribute(mixer.getSoloAtom());
        mVolume.disconnectFromAtom(mixer.getVolumeAtom());
        mPan.disconnectFromAtom(mixer.getPanAtom());

        deviceChain.removePrimaryDeviceListener(mPrimaryInstrumentListener);

        if (deviceChain.getPrimaryDevice() != null) {
            mPrimaryDevice.disconnectFromDevice(deviceChain.getPrimaryDevice());
        }
    }
    
    @Override
    public void addIsSelectedObserver(Callable function) {
        // Selection is read from the selected attribute of the channel of the pad's PadTrack
        // extension, wrapped together with the pad in a SelectionAttribute.
        addObserver(new AttributeObserver(getInstance(), function) {
            protected Attribute getAttribute(final PadModel pad) {
                final PadTrack padTrack = (PadTrack) pad.getExtension(PadTrack.class);
                
                return new SelectionAttribute(padTrack.getTrackInfo().getChannel().getSelectedAttribute(), pad);
            }

            @Override
            public Class getObjectClass() {
                return PadModel.class;
            }
        });
    }
    
    @Override
    public void addNoteObserver(Callable function) {
        addObserver(new PadEventObserver(getInstance(), function) {
            @Override
            public void eventOccurred(PadEvent event) {
                // The NoteExtension delivers events for other pads as well, so only events whose
                // pad id equals the connected pad's id are passed on.
                if (event.getPadId() == mPad.getId()) {
                    super.eventOccurred(event);
                }
            }
        });
    }



    @Override
    public void addColorObserver(Callable function) {
        addObserver(new ColorObserver(getInstance(), function));
    }
    
    /**
     * When the chain's primary device changes, the old device is disconnected before the new one
     * is connected; either may be null.
     */
    private ValueHolder mPrimaryInstrumentListener = new ValueHolder<ValueChange>() {
        public void eventOccurred(ValueChange change) {
            if (change.getOldValue() != null) {
                mPrimaryDevice.disconnectFromDevice((DeviceRef) change.getOldValue());
            }
            
            if (change.getNewValue() != null) {
                mPrimaryDevice.connectToDevice((DeviceRef) change.getNewValue());
            }
        }
    };

    /**
     * On a chain swap the old chain is disconnected first, which sets exists false, and then the
     * new chain is connected, which sets it true again.
     */
    private DeviceChainListener mDeviceChainListener = new DeviceChainListener() {
        public void eventOccurred(ValueChange change) {
            if (change.getOldValue() != null) {
                disconnectFromDeviceChain((DeviceChain) change.getOldValue());
            }
            
            if (change.getNewValue() != null) {
                connectToDeviceChain((DeviceChain) change.getNewValue());
            }
        }
    };
    
    private final BoolIntention mExists;
    /**
     * Backing flag for mExists: true only while a device chain is connected through
     * connectToDeviceChain.
     */
    private final ObservableBoolean mExistsValue;
    
    private final BoolIntention mMute;
    private final BoolIntention mSolo;
    private final RemappableWrapperIntention mVolume;
    private final RemappableWrapperIntention mPan;
    
    /**
     * The connected pad. connectToDrumPad sets it and disconnectFromDrumPad clears it to null.
     */
    protected PadModel mPad;
    final DeviceSection mPrimaryDevice;

    /**
     * A ranged value bound to the level atom of a send module.
     */
    class SendIntention extends RangedValueAtomIntention {
        public SendIntention(IntentionContext context) {
            super(context);
        }
        
        public void connectToSendModule(SendModule sendModule) {
            connectToAtom(sendModule.getLevelAtom());
        }

        public void disconnectFromSendModule(SendModule sendModule) {
            disconnectFromAtom(sendModule.getLevelAtom()); 
        }
    }

    /**
     * Turns meter readings into integer callbacks scaled to the range the script requested.
     */
    class VuMeterObserver extends IntentionObserver implements ValueHolder<ValueChange> {
        VuMeterObserver(IntentionContext context, Callable function, int range, int channel, boolean peak) {
            super(context, function);
            
            mRange = range;
            // channel -1 selects the combined meter at index 2
            mChannel = channel == -1 ? 2 : channel;
            mPeak = peak;
        }

        /**
         * Clamps to 0..1 and then scales with truncation: a range of 127 and a reading of 0.5 give
         * 63, and a reading of 1.3 gives 127.
         */
        public void sendValue(double value) {
            super.callback(((int) (NumberUtils.clamp(value, 0.0, 1.0) * mRange)));
        }

        public void eventOccurred(ValueChange valueChange) {
            // The new value of the change is cast to Double, so meter changes must carry Double
            // values.
            sendValue((Double) valueChange.getNewValue());
        }
        
        final int mChannel;
        final boolean mPeak;
        private int mRange;
    }
}
