package unnamed;

public enum TrackType {
   INSTRUMENT,
   AUDIO
}
