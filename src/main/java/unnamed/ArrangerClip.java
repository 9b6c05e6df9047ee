package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A clip placed on a track's arranger timeline, at a start: it takes the clip's length, and its content's events are
 * the clip's notes. It stays linked to the clip of the slot it was placed from.
 */
public class ArrangerClip implements TimedItem, TimeSpan, Segment, ClipBoundary {
   /** The kind of the arranger's clips. */
   public static ArrangerClipKind getKind() {
      return ArrangerClipKind.getInstance();
   }

   ArrangerClip(Clip clip, ChannelTrack track, double start, boolean floating) {
      this.clip = clip;
      this.track = track;
      this.start = start;
      this.floating = floating;
   }

   @Override
   public RenderCanvas getCanvas() {
      return track.getDocument().getArrangement();
   }

   @Override
   public double getStart() {
      return start;
   }

   @Override
   public double getEnd() {
      return start + clip.getLength();
   }

   @Override
   public boolean isMuted() {
      return muted;
   }

   public void setMuted(boolean muted) {
      this.muted = muted;
   }

   @Override
   public boolean isVisible() {
      return true;
   }

   /** The clip it was placed from. */
   @Override
   public Object getLink() {
      return clip;
   }

   public boolean isFloating() {
      return floating;
   }

   @Override
   public boolean containsTrack(TrackRef ref) {
      return ref instanceof Parameter && ((Parameter) ref).getTrack() == track;
   }

   /** The clip's envelope of the parameter as its absolute lane; clips have no other lanes. */
   @Override
   public ParamLane getParamLane(TrackRef ref, ParamMode mode, boolean flag) {
      AutomationEnvelope envelope = clip.findEnvelope((Parameter) ref, AutomationDimension.VALUE, flag);
      return mode == ParamMode.ABSOLUTE && envelope != null
            ? new ParamLane(new CurveSource(envelope.getEvents().getEvents()), this) : null;
   }

   @Override
   public ClipCollection getParent() {
      return track.getLane();
   }

   public TimeSpan getBounds() {
      return this;
   }

   @Override
   public double getSegmentStart() {
      return start;
   }

   @Override
   public double getSegmentEnd() {
      return getEnd();
   }

   /** The clip's notes, as events from its start. */
   @Override
   public ContainerItem getContent() {
      List<Event> events = new ArrayList<>();
      if (clip instanceof NoteClip) {
         for (Note note : ((NoteClip) clip).getNotes().getNotes()) {
            events.add(new Event("note " + note.getPitch(), note.getStart(), events.size()));
         }
      }
      return () -> events;
   }

   @Override
   public int getIndex() {
      return (floating ? track.getLane().getFloatingItems() : track.getLane().getClips()).indexOf(this);
   }

   /** The clip's name and span. */
   @Override
   public String toString() {
      return clip.getName() + " " + start + ".." + getEnd() + (muted ? " muted" : "");
   }

   private final Clip clip;
   private final ChannelTrack track;
   private final double start;
   private final boolean floating;
   private boolean muted;
}
