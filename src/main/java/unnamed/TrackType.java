/*
 * Track kinds; TrackList creates its master track with MASTER.
 */
package unnamed;

public enum TrackType {
   INSTRUMENT,
   AUDIO,
   EFFECT,
   MASTER
}
