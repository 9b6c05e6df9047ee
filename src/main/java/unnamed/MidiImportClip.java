/*
 * Builds a new document from a standard MIDI file and returns the clip or lane holding the
 * imported notes; the instance members form an abstract clip base that finds its track, lane and
 * document by walking up its ancestors. importMidi works out a tick-to-beat factor from the file's
 * timing. For each MIDI track it pairs note-on and note-off events through a map keyed by channel
 * and pitch, and turns each pair into a note in a fresh clip. Only tracks that yield at least one
 * note are added to the session. Batch nesting is counted in depth, so batch mode stays on until
 * every enterBatch has been matched by exitBatch.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.master.device.DeviceDescriptor;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import lombok.SneakyThrows;

import org.apache.commons.collections15.map.HashedMap;

public abstract class MidiImportClip extends AbstractClip {

	// instrument device inserted on every imported track
	private static final UUID deviceId =
			UUID.fromString("a9ffacb5-33e9-4fc7-8621-b1af31e410ef");

	@SneakyThrows
	public static MidiImportClip importMidi(File midi, double bpm) {


		Document project = Document.create("");
		// Only one lane is set up, so when more than one track is added the result falls back to
		// lane 0 below.
		project.getTrackList().setLaneCount(1);

		TrackList session = project.getTrackList();
		final Sequence sequence = MidiSystem.getSequence(midi);
		final double tickToBeats;
		final double lengthInBeats;
		// PPQ resolution is ticks per quarter note, and quarters are taken as beats; for example
		// resolution 480 and a tick length of 1920 give 4 beats.
		if (sequence.getDivisionType() == Sequence.PPQ) {
			double ticksToQuarters = 1. / sequence.getResolution();
			lengthInBeats = ticksToQuarters * sequence.getTickLength();
			tickToBeats = ticksToQuarters;
		} else {
			// SMPTE timing: derive the length from the real-time duration and the tempo
			long ticks = sequence.getTickLength();
			// The microsecond length divided by 1E06 gives seconds for the tempo conversion, and
			// the resulting beat length is spread evenly over all ticks.
			lengthInBeats = TimeConversion.toBeats(sequence.getMicrosecondLength() / 1E06, bpm, null);
			tickToBeats = lengthInBeats / ticks;
		}
		String clipName = com.drarovan.base.io.FileNames.withoutExtension(midi.getName());
		for (Track track : sequence.getTracks()) {
			// A fresh map per track means a note-on can only be closed by a note-off in the same
			// track.
			Map<Integer, PendingNote> pendingMap = new HashedMap<>();

			ChannelTrack laneTrack = session.createTrack(TrackType.INSTRUMENT);
			// Every track's clip spans the full sequence length, whatever range its own notes
			// cover.
			NoteClip clip = NoteClip.create(0, lengthInBeats);
			clip.setName(clipName);
			clip.getPlayback().setLength(lengthInBeats);


			NoteList content = clip.getContent().getNotes();
			for (int evIdx = 0; evIdx < track.size(); evIdx++) {
				final MidiEvent event = track.get(evIdx);
				MidiMessage message = event.getMessage();
				// Meta and system-exclusive messages carry no notes and are skipped.
				if (!(message instanceof ShortMessage)) {
					continue;
				}
				ShortMessage shortMessage = (ShortMessage) message;
				if (shortMessage.getCommand() == ShortMessage.NOTE_ON) {
					final double timePos = event.getTick() * tickToBeats;
					final int channel = shortMessage.getChannel();
					final int pitch = shortMessage.getData1();
					final int velocity = shortMessage.getData2();
					// a note-on with velocity 0 acts as a note-off
					if (velocity == 0) {
						endNote(channel, pitch, tickToBeats, pendingMap, content, event);
					} else {
						// Channel 0 to 15 times 128 plus pitch 0 to 127 gives each pair a distinct
						// key, for example channel 2 pitch 60 gives 316; a repeated note-on before
						// its note-off overwrites the earlier start, so that earlier note is lost.
						pendingMap.put(channel * 128 + pitch, new PendingNote(timePos, velocity));
					}
				} else if (shortMessage.getCommand() == ShortMessage.NOTE_OFF) {
					final int pitch = shortMessage.getData1();
					endNote(shortMessage.getChannel(), pitch, tickToBeats, pendingMap, content, event);
				}
			}
			if (content.getNoteCount() > 0) {
				session.addTrack(laneTrack);
				// If the instrument device cannot be found or read, the track is still added
				// without it.
				try {
					DeviceDescriptor instrument = DeviceDescriptor.forId(deviceId);
					if (instrument != null) {
						laneTrack.getDeviceChain().insertDevice(instrument, 0, true);
					}
				} catch (SerializationException | DeviceNotFoundException e) {
					// continue without the instrument device
				}
				// The clip always goes into the track's first clip slot.
				laneTrack.getClipSlots().get(0).setContent(clip);
			}
		}
		// With exactly one track the clip slot itself is returned; otherwise, including when no
		// track was added, lane 0 is returned.
		if (session.getTrackCount() == 1) {
			return ((ChannelTrack) session.getTrack(0)).getClipSlots().get(0);
		} else {
			return session.getLanes().get(0);
		}
	}

	/**
	 * Closes the open note for this channel and pitch; a note-off with no matching note-on is
	 * ignored.
	 */
	private static void endNote(final int channel, final int pitch, double tickToBeats,
								Map<Integer, PendingNote> pendingNotes, NoteList content,
								MidiEvent event) {
		PendingNote pendingNote = pendingNotes.remove(channel * 128 + pitch);
		if (pendingNote != null) {
			final double timePos = pendingNote.start;
			final double duration =
					Math.max(event.getTick() * tickToBeats - timePos, 0.001);
			final double velocity =
					NumberUtils.clamp(pendingNote.velocity / 127., 0, 1);
			Note note = Note.create(PositionUtils.toPosition(timePos), PositionUtils.toPosition(duration), velocity, pitch);
			content.addNote(note);
		}
	}


	/**
	 * Nesting depth of open batches, raised by enterBatch and lowered by exitBatch.
	 */
	private int depth = 0;

	protected MidiImportClip() {
	}

	/**
	 * Invalidates through the superclass before calling update, so the update runs on invalidated
	 * state.
	 */
	protected final void refreshClip() {
		super.invalidate();
		update();
	}

	@Override
	public ClipView createView(ViewHeader header, boolean copyable) {
		// Without an enclosing track there is no view, and null is returned.
		TrackNode track = getTrack();
		if (track != null) {
			return new ClipSlotView(track, getIndex(), copyable,
					false, false, header);
		} else {
			return null;
		}
	}

	@Override
	public TrackNode getTrack() {
		return findAncestor(TrackNode.class);
	}

	public Lane getLane() {
		// The clip's own index selects the lane from the document's lane list.
		return this.getDocument().getTrackList().getLanes().get(getIndex());
	}

	public boolean isNamed() {
		return hasProperty(com.drarovan.ramona.core.Metadata.of(this).getName());
	}

	public boolean hasProperty(String name) {
		return getTrack().isPropertySet(name);
	}

	public List getAllItems() {
		final List result = new ArrayList();
		// Subclasses decide which items collectInto adds to the new list.
		collectInto(result);
		return result;
	}

	@Override
	protected void enterBatch() {
		// Two enters followed by one exit leave depth at 1, so batch mode stays active.
		depth++;
		setBatchActive(depth > 0);
	}

	@Override
	protected void exitBatch() {
		depth--;
		setBatchActive(depth > 0);
	}

	public abstract void collectInto(List result);

	public abstract void collectAll(Collection result);

	public abstract double getLength();


	@Override
	protected void attachToDocument() {
		// Attaches only this clip, wrapped in a one-element list.
		getDocument().attach(Collections.singletonList(this));
	}


	public Document getDocument() {
		return this.findAncestor(Document.class);
	}

	@Override
	public LaneInfo getLaneInfo() {
		return getLane();
	}

	@Override
	public ClipProxy getClipProxy() {
		return getTrack();
	}

}
