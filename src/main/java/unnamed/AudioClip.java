package unnamed;

/** A clip of a sound file: its name, channels, sample rate and length in frames; a new one holds no sound. */
public class AudioClip extends Clip implements NoteSource {
   /** A new clip of that length (in beats), holding no sound; the start (0 from every caller here) is not kept. */
   public static AudioClip create(double start, double length) {
      return new AudioClip(length);
   }

   AudioClip(String name, int channels, float sampleRate, long frames) {
      super(TimeConversion.toBeats(frames / sampleRate, TEMPO, null));
      setName(name);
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

   /** Takes the sound of the other clip. */
   void setSound(AudioClip other) {
      channels = other.channels;
      sampleRate = other.sampleRate;
      frames = other.frames;
   }

   @Override
   public String toString() {
      return "audio clip " + getName() + ": " + channels + " channels, " + sampleRate + " Hz, " + frames / sampleRate
            + " s" + listEnvelopes();
   }

   private AudioClip(double length) {
      super(length);
   }

   /** The tempo a sound's length in beats is taken at: the one a MIDI import takes where none is given. */
   private static final double TEMPO = 120;

   private int channels;
   private float sampleRate;
   private long frames;
}
