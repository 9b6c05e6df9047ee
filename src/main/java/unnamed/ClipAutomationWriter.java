package unnamed;

import com.drarovan.ramona.core.TransactionTask;

import java.util.List;

public final class ClipAutomationWriter
{
    public static void putAutomationEvent (final Document track, final Clip clip, final Parameter sourceParameter, final double clipBeat,
            final double startTime, final Parameter targetParameter, final double startValue,
            final double endValue, final AutomationMapping targetMapping)
    {
        assert sourceParameter != null;
        assert sourceParameter.getTrack () == clip.getTrack ();
        assert targetParameter != null;
        assert endValue > startValue;

        // Move the last command if it copies the same range, else execute a new one
        final Command tool = track.getLastCommand ();
        if (tool instanceof ParameterAutomationCopyCommand)
        {
            final ParameterAutomationCopyCommand addAutomation = (ParameterAutomationCopyCommand) tool;
            if (addAutomation.getClip () == clip && addAutomation.getClipParameter ().matches (sourceParameter)
                    && addAutomation.getClipEnd () - addAutomation.getClipStart () == startTime - clipBeat
                    && addAutomation.getArrangerStart () == startValue
                    && addAutomation.getArrangerEnd () == endValue
                    && addAutomation.getArrangerParameter ().matches (targetParameter)
                    && addAutomation.getMapping () == targetMapping)
            {
                addAutomation.setClipStart (clipBeat);
                return;
            }
        }

        track.execute (new ParameterAutomationCopyCommand (clip, sourceParameter, clipBeat, startTime, targetParameter, startValue, endValue, targetMapping));
    }

    public static void copyArrangerAutomationIntoClip (final Document track, final Clip clip, final Parameter parameter,
            final double clipBeat, final double startTime, final Parameter targetParameter,
            final double startValue, final double endValue, final TimeRangeListener listener)
    {
        assert parameter != null;
        assert parameter.getTrack () == clip.getTrack ();
        assert targetParameter != null;
        assert endValue > startValue;

        final TransactionTask action = new CopyArrangerAutomationAction (clip);
        if (action.begin (track, "Copy Arranger Automation Into Clip"))
        {
            pasteArrangerRange (track, clip, parameter, clipBeat, startTime, targetParameter, startValue, endValue, listener, null);
            action.end ();
        }
    }

    static void pasteArrangerRange (final Document track, final Clip clip, final Parameter parameter, final double clipBeat,
            final double startTime, final Parameter targetParameter, final double startValue, final double endValue,
            final TimeRangeListener listener, final ParameterAutomationCopyCommand tool)
    {
        assert parameter != null;
        assert parameter.getTrack () == clip.getTrack ();
        assert targetParameter != null;
        assert endValue > startValue;

        // An empty clip range takes the length of the arranger range
        final AutomationClipboard container = AutomationClipboard.fromParameter (targetParameter, startValue, endValue, parameter, clipBeat, clipBeat == startTime ? clipBeat + (endValue - startValue) : startTime, false);
        if (container != null)
            writeClipEvents (track, clip, container, listener, tool);
    }

    public static void pasteAutomationIntoClip (final Document track, final Clip clip, final AutomationClipboard container,
            final TimeRangeListener listener)
    {
        final TransactionTask action = new PasteAutomationAction (clip);
        if (action.begin (track, "Paste Automation Into Clip"))
        {
            writeClipEvents (track, clip, container, listener, null);
            action.end ();
        }
    }

    public static void writeClipEvents (final Document track, final Clip clip, final AutomationClipboard container,
            final TimeRangeListener listener, final AutomationPasteCommand tool)
    {
        assert clip != null;
        assert container != null;
        assert clip.findAncestor (Document.class) == track;

        for (final ClipboardLane containerEvent: (List<ClipboardLane>) container.getLanes ())
        {
            final Parameter parameter = containerEvent.getParameter ();
            final AutomationDimension dimension = containerEvent.getDimension ();
            final ChannelTrack parameterTrack = parameter.getTrack ();
            if (tool == null)
            {
                if (parameterTrack.getAutomatedComponent ((TrackRef) parameter) == null)
                {
                    parameterTrack.createAutomation (parameter, dimension);
                    parameterTrack.getAutomatedComponent ((TrackRef) parameter);
                }
                AutomationEnvelope point = clip.getContent ().findEnvelope (parameter, dimension, true);
                if (point == null)
                {
                    point = AutomationEnvelope.create (dimension, parameter.getValueRange (), TimeBase.BEATS, clip);
                    clip.getContent ().addEnvelope (point);
                }

                assert point != null;

                final AutomationEventList lane = point.getEvents ();
                assert lane != null;

                double min = Double.NaN;
                double max = Double.NaN;
                for (final AutomationEvent event: (List<AutomationEvent>) containerEvent.getEvents ())
                {
                    lane.add (event, parameter);
                    min = Double.isNaN (min) ? event.getStart () : Math.min (min, event.getStart ());
                    max = Double.isNaN (max) ? event.getEnd () : Math.max (max, event.getEnd ());
                }
                if (listener != null && !Double.isNaN (min))
                    listener.rangeChanged (min, max);
            }
            else
            {
                assert parameterTrack != null;
                AutomatedComponent udt = parameterTrack.getAutomatedComponent ((TrackRef) parameter);
                if (udt == null)
                {
                    final Instrument instrument = parameterTrack.getDeviceChain ().getInstrument ();
                    if (instrument != null && instrument.getParameter ().matches (parameter))
                        udt = instrument;
                }
                else
                    tool.addAffectedComponent (udt);
                if (udt != null)
                {
                    final AutomationData remote = AutomationData.create (clip, dimension);
                    for (final AutomationEvent event: (List<AutomationEvent>) containerEvent.getEvents ())
                        remote.addEvent (event);
                    udt.applyAutomation (remote);
                }
            }
        }
    }

    public static void putAutomationEventWithPoint (final Document track, final Clip clip, final Parameter sourceParameter, final AutomationDimension sourceDimension, final double clipBeat,
            final double startTime, final AutomationEnvelope targetPoint, final double startValue, final double endValue, final AutomationMapping targetMapping)
    {
        assert sourceParameter != null;
        assert sourceParameter.getTrack () == clip.getTrack ();
        assert targetPoint != null;
        assert endValue > startValue;

        // Move the last command if it copies the same range, else execute a new one
        final Command tool = track.getLastCommand ();
        if (tool instanceof EnvelopeAutomationCopyCommand)
        {
            final EnvelopeAutomationCopyCommand addAutomation = (EnvelopeAutomationCopyCommand) tool;
            if (addAutomation.getClip () == clip
                    && addAutomation.getClipParameter ().matches (sourceParameter)
                    && addAutomation.getDimension () == sourceDimension
                    && addAutomation.getClipEnd () - addAutomation.getClipStart () == startTime - clipBeat
                    && addAutomation.getArrangerStart () == startValue
                    && addAutomation.getArrangerEnd () == endValue
                    && addAutomation.getArrangerEnvelope () == targetPoint
                    && addAutomation.getMapping () == targetMapping)
            {
                addAutomation.setClipStart (clipBeat);
                return;
            }
        }

        track.execute (new EnvelopeAutomationCopyCommand (clip, sourceParameter, sourceDimension, clipBeat, startTime, targetPoint, startValue, endValue, targetMapping));
    }

    public static void copyArrangerAutomationIntoClipWithPoint (final Document track, final Clip clip, final Parameter parameter, final AutomationDimension dimension,
            final double clipBeat, final double startTime, final AutomationEnvelope point, final double startValue, final double endValue, final TimeRangeListener listener)
    {
        assert parameter != null;
        assert parameter.getTrack () == clip.getTrack ();
        assert point != null;
        assert endValue > startValue;

        final TransactionTask action = new CopyArrangerAutomationAction (clip);
        if (action.begin (track, "Copy Arranger Automation Into Clip"))
        {
            pasteArrangerRangeWithPoint (track, clip, parameter, dimension, clipBeat, startTime, point, startValue, endValue, listener, null);
            action.end ();
        }
    }

    public static void pasteArrangerRangeWithPoint (final Document track, final Clip clip, final Parameter parameter, final AutomationDimension dimension,
            final double clipBeat, final double startTime, final AutomationEnvelope targetPoint, final double startValue, final double endValue,
            final TimeRangeListener listener, final EnvelopeAutomationCopyCommand tool)
    {
        assert parameter != null;
        assert parameter.getTrack () == clip.getTrack ();
        assert dimension != null;
        assert targetPoint != null;
        assert endValue > startValue;

        // An empty clip range takes the length of the arranger range
        final AutomationClipboard container = AutomationClipboard.fromEnvelope (targetPoint, startValue, endValue, parameter, dimension, clipBeat, clipBeat == startTime ? clipBeat + (endValue - startValue) : startTime, false);
        if (container != null)
            writeClipEvents (track, clip, container, listener, tool);
    }
}
