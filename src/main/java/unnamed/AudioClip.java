package unnamed;

/** A clip of a sound file: its name, channels, sample rate and length in frames. */
public class AudioClip implements ClipContent {
   AudioClip(String name, int channels, float sampleRate, long frames) {
      this.name = name;
      this.channels = channels;
      this.sampleRate = sampleRate;
      this.frames = frames;
   }

   /** A clip slot of a new document's audio track that holds this clip. */
   public MidiImportClip toClip() {
      Document document = Document.create("");
      TrackList tracks = document.getTrackList();
      tracks.setLaneCount(1);
      ChannelTrack track = tracks.createTrack(TrackType.AUDIO);
      tracks.addTrack(track);
      track.getClipSlots().get(0).setContent(this);
      return track.getClipSlots().get(0);
   }

   /** Its length in beats at the tempo a MIDI import takes where none is given (120 BPM). */
   @Override
   public double getLength() {
      return TimeConversion.toBeats(frames / sampleRate, 120, null);
   }

   @Override
   public String toString() {
      return "audio clip " + name + ": " + channels + " channels, " + sampleRate + " Hz, " + frames / sampleRate + " s";
   }

   private final String name;
   private final int channels;
   private final float sampleRate;
   private final long frames;
}
