/*
 * Writes automation taken from the arranger, from either a parameter or an envelope, into a clip.
 * The copy*Automation methods work through the document's command history: they either move the
 * last matching copy command or execute a new one. The copyArranger*IntoClip methods and
 * pasteAutomationIntoClip wrap the write in a transaction task that registers the clip. Each path
 * builds or receives an AutomationClipboard and ends in writeClipEvents. That method writes the
 * events into the clip's envelopes when no command is given, and applies them to a track component
 * when one is.
 */
package unnamed;

import com.drarovan.ramona.core.TransactionTask;

public final class ClipAutomationWriter
{
    public static void copyParameterAutomation (final Document document, final Clip clip, final Parameter clipParameter, final double clipStart,
            final double clipEnd, final Parameter arrangerParameter, final double arrangerStart,
            final double arrangerEnd, final AutomationMapping mapping)
    {
        assert clipParameter != null;
        assert clipParameter.getTrack () == clip.getTrack ();
        assert arrangerParameter != null;
        assert arrangerEnd > arrangerStart;

        // Move the last command if it copies the same range, else execute a new one
        final Command lastCommand = document.getLastCommand ();
        // Only a command of the same type is reused. It must have the same clip and the same
        // mapping object, match both parameters, have the same arranger start and end, and cover a
        // clip range of the same length, compared with exact double equality. Example: a last
        // command for clip range 4 to 8 and a new call for 6 to 10 both span 4, so the old command
        // only gets clip start 6 and no new command is executed.
        if (lastCommand instanceof ParameterAutomationCopyCommand)
        {
            final ParameterAutomationCopyCommand copyCommand = (ParameterAutomationCopyCommand) lastCommand;
            if (copyCommand.getClip () == clip && copyCommand.getClipParameter ().matches (clipParameter)
                    && copyCommand.getClipEnd () - copyCommand.getClipStart () == clipEnd - clipStart
                    && copyCommand.getArrangerStart () == arrangerStart
                    && copyCommand.getArrangerEnd () == arrangerEnd
                    && copyCommand.getArrangerParameter ().matches (arrangerParameter)
                    && copyCommand.getMapping () == mapping)
            {
                copyCommand.setClipStart (clipStart);
                return;
            }
        }

        // Reached when there is no last command, when it has another type, or when any compared
        // field differs.
        document.execute (new ParameterAutomationCopyCommand (clip, clipParameter, clipStart, clipEnd, arrangerParameter, arrangerStart, arrangerEnd, mapping));
    }

    public static void copyArrangerAutomationIntoClip (final Document document, final Clip clip, final Parameter parameter,
            final double clipStart, final double clipEnd, final Parameter arrangerParameter,
            final double arrangerStart, final double arrangerEnd, final TimeRangeListener listener)
    {
        assert parameter != null;
        assert parameter.getTrack () == clip.getTrack ();
        assert arrangerParameter != null;
        assert arrangerEnd > arrangerStart;

        final TransactionTask action = new CopyArrangerAutomationAction (clip);
        // If begin returns false, nothing is pasted and end is not called.
        if (action.begin (document, "Copy Arranger Automation Into Clip"))
        {
            // The null command makes writeClipEvents write into the clip's own envelopes instead
            // of a track component.
            pasteArrangerRange (document, clip, parameter, clipStart, clipEnd, arrangerParameter, arrangerStart, arrangerEnd, listener, null);
            action.end ();
        }
    }

    static void pasteArrangerRange (final Document document, final Clip clip, final Parameter parameter, final double clipStart,
            final double clipEnd, final Parameter arrangerParameter, final double arrangerStart, final double arrangerEnd,
            final TimeRangeListener listener, final ParameterAutomationCopyCommand command)
    {
        assert parameter != null;
        assert parameter.getTrack () == clip.getTrack ();
        assert arrangerParameter != null;
        assert arrangerEnd > arrangerStart;

        // An empty clip range takes the length of the arranger range
        final AutomationClipboard clipboard = AutomationClipboard.fromParameter (arrangerParameter, arrangerStart, arrangerEnd, parameter, clipStart, clipStart == clipEnd ? clipStart + (arrangerEnd - arrangerStart) : clipEnd, false);
        if (clipboard != null)
            writeClipEvents (document, clip, clipboard, listener, command);
    }

    /**
     * Pastes a clipboard that already exists into the clip, inside one transaction whose only
     * registered object is the clip.
     */
    public static void pasteAutomationIntoClip (final Document document, final Clip clip, final AutomationClipboard clipboard,
            final TimeRangeListener listener)
    {
        final TransactionTask action = new PasteAutomationAction (clip);
        if (action.begin (document, "Paste Automation Into Clip"))
        {
            writeClipEvents (document, clip, clipboard, listener, null);
            action.end ();
        }
    }

    /**
     * Handles each clipboard lane on its own. Without a command, the lane's events are added to
     * the clip envelope for the lane's parameter and dimension, and the listener gets the time
     * span they cover. With a command, the events are packed into AutomationData and applied to
     * the track's automated component, or to the instrument when its parameter matches, and the
     * listener is not called.
     */
    public static void writeClipEvents (final Document document, final Clip clip, final AutomationClipboard clipboard,
            final TimeRangeListener listener, final AutomationPasteCommand command)
    {
        assert clip != null;
        assert clipboard != null;
        assert clip.findAncestor (Document.class) == document;

        for (final ClipboardLane clipboardLane: clipboard.getLanes ())
        {
            final Parameter parameter = clipboardLane.getParameter ();
            final AutomationDimension dimension = clipboardLane.getDimension ();
            final ChannelTrack parameterTrack = parameter.getTrack ();
            if (command == null)
            {
                // Automation is set up on the track when the parameter has none yet, before the
                // clip envelope is looked up or created.
                if (parameterTrack.getAutomatedComponent (parameter) == null)
                {
                    parameterTrack.createAutomation (parameter, dimension);
                    parameterTrack.getAutomatedComponent (parameter);
                }
                AutomationEnvelope envelope = clip.getContent ().findEnvelope (parameter, dimension, true);
                // A missing envelope is created in beats over the parameter's value range and
                // added to the clip content, so each lane has an envelope to write into.
                if (envelope == null)
                {
                    envelope = AutomationEnvelope.create (dimension, parameter.getValueRange (), TimeBase.BEATS, clip);
                    clip.getContent ().addEnvelope (envelope);
                }

                assert envelope != null;

                final AutomationEventList events = envelope.getEvents ();
                assert events != null;

                // NaN marks that no event has been seen yet; min becomes the earliest start and
                // max the latest end. Example: events 1 to 2 and 0.5 to 1.5 give min 0.5 and max
                // 2.
                double min = Double.NaN;
                double max = Double.NaN;
                for (final AutomationEvent event: clipboardLane.getEvents ())
                {
                    events.add (event, parameter);
                    min = Double.isNaN (min) ? event.getStart () : Math.min (min, event.getStart ());
                    max = Double.isNaN (max) ? event.getEnd () : Math.max (max, event.getEnd ());
                }
                // A lane without events leaves min at NaN, so the listener only hears about lanes
                // that added events.
                if (listener != null && !Double.isNaN (min))
                    listener.rangeChanged (min, max);
            }
            else
            {
                assert parameterTrack != null;
                AutomatedComponent component = parameterTrack.getAutomatedComponent (parameter);
                // Without a track component, the instrument of the device chain is used if its
                // parameter matches. Only a component found on the track is added to the command's
                // affected components.
                if (component == null)
                {
                    final Instrument instrument = parameterTrack.getDeviceChain ().getInstrument ();
                    if (instrument != null && instrument.getParameter ().matches (parameter))
                        component = instrument;
                }
                else
                    command.addAffectedComponent (component);
                // When neither a track component nor a matching instrument is found, the lane's
                // events are not applied.
                if (component != null)
                {
                    final AutomationData data = AutomationData.create (clip, dimension);
                    for (final AutomationEvent event: clipboardLane.getEvents ())
                        data.addEvent (event);
                    component.applyAutomation (data);
                }
            }
        }
    }

    public static void copyEnvelopeAutomation (final Document document, final Clip clip, final Parameter clipParameter, final AutomationDimension dimension, final double clipStart,
            final double clipEnd, final AutomationEnvelope arrangerEnvelope, final double arrangerStart, final double arrangerEnd, final AutomationMapping mapping)
    {
        assert clipParameter != null;
        assert clipParameter.getTrack () == clip.getTrack ();
        assert arrangerEnvelope != null;
        assert arrangerEnd > arrangerStart;

        // Move the last command if it copies the same range, else execute a new one
        final Command lastCommand = document.getLastCommand ();
        // Reused on the same terms as in copyParameterAutomation, and the dimension and the
        // arranger envelope must also be the same objects.
        if (lastCommand instanceof EnvelopeAutomationCopyCommand)
        {
            final EnvelopeAutomationCopyCommand copyCommand = (EnvelopeAutomationCopyCommand) lastCommand;
            if (copyCommand.getClip () == clip
                    && copyCommand.getClipParameter ().matches (clipParameter)
                    && copyCommand.getDimension () == dimension
                    && copyCommand.getClipEnd () - copyCommand.getClipStart () == clipEnd - clipStart
                    && copyCommand.getArrangerStart () == arrangerStart
                    && copyCommand.getArrangerEnd () == arrangerEnd
                    && copyCommand.getArrangerEnvelope () == arrangerEnvelope
                    && copyCommand.getMapping () == mapping)
            {
                copyCommand.setClipStart (clipStart);
                return;
            }
        }

        document.execute (new EnvelopeAutomationCopyCommand (clip, clipParameter, dimension, clipStart, clipEnd, arrangerEnvelope, arrangerStart, arrangerEnd, mapping));
    }

    public static void copyArrangerEnvelopeIntoClip (final Document document, final Clip clip, final Parameter parameter, final AutomationDimension dimension,
            final double clipStart, final double clipEnd, final AutomationEnvelope arrangerEnvelope, final double arrangerStart, final double arrangerEnd, final TimeRangeListener listener)
    {
        assert parameter != null;
        assert parameter.getTrack () == clip.getTrack ();
        assert arrangerEnvelope != null;
        assert arrangerEnd > arrangerStart;

        final TransactionTask action = new CopyArrangerAutomationAction (clip);
        // As in copyArrangerAutomationIntoClip, a failed begin leaves the clip unchanged.
        if (action.begin (document, "Copy Arranger Automation Into Clip"))
        {
            pasteArrangerEnvelopeRange (document, clip, parameter, dimension, clipStart, clipEnd, arrangerEnvelope, arrangerStart, arrangerEnd, listener, null);
            action.end ();
        }
    }

    public static void pasteArrangerEnvelopeRange (final Document document, final Clip clip, final Parameter parameter, final AutomationDimension dimension,
            final double clipStart, final double clipEnd, final AutomationEnvelope arrangerEnvelope, final double arrangerStart, final double arrangerEnd,
            final TimeRangeListener listener, final EnvelopeAutomationCopyCommand command)
    {
        assert parameter != null;
        assert parameter.getTrack () == clip.getTrack ();
        assert dimension != null;
        assert arrangerEnvelope != null;
        assert arrangerEnd > arrangerStart;

        // An empty clip range takes the length of the arranger range
        final AutomationClipboard clipboard = AutomationClipboard.fromEnvelope (arrangerEnvelope, arrangerStart, arrangerEnd, parameter, dimension, clipStart, clipStart == clipEnd ? clipStart + (arrangerEnd - arrangerStart) : clipEnd, false);
        if (clipboard != null)
            writeClipEvents (document, clip, clipboard, listener, command);
    }
}
