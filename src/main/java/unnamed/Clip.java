package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChildObject;

/**
 * A clip in a clip slot: a note clip or an audio clip. Its content is itself: its timeline (length in beats), its
 * automation envelopes, its name and its playback (the part that plays over and over, and where play starts).
 */
public abstract class Clip extends ChildObject implements ClipContent, NoteSource, SelectableItem, LaneItem {
   protected Clip(double length) {
      timeline = new Timeline(length);
      playback.setLength(length);
   }

   public Clip getContent() {
      return this;
   }

   /** The clip of an entry of the editor: itself. */
   public Clip getClip() {
      return this;
   }

   /** Its notes: none for an audio clip. */
   public NoteClip getNoteList() {
      return null;
   }

   /** The listeners of its content's entries (a group's clips); a clip here holds none, so they are never told. */
   public ItemListenerList getListeners() {
      return listeners;
   }

   /** Adds a holder told of each change of the clip, as an ObjectEvent of what changed in it (a note). */
   public void addListener(ValueHolder listener) {
      addObserver(CHANGES, listener);
   }

   public void removeListener(ValueHolder listener) {
      removeObserver(CHANGES, listener);
   }

   void noteChanged(Note note) {
      fireChanged(CHANGES, new ObjectEvent(note));
   }

   /** Whether it stands in a slot of a track. */
   public boolean isActive() {
      return getTrack() != null;
   }

   /**
    * A clip stands on its track's own lane: it is primary, not secondary. It is neither folded nor assigned: the model
    * has no groups of clips.
    */
   public boolean isPrimary() {
      return true;
   }

   public boolean isSecondary() {
      return false;
   }

   public boolean isFolded() {
      return false;
   }

   public boolean isAssigned() {
      return false;
   }

   public Timeline getTimeline() {
      return timeline;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Playback getPlayback() {
      return playback;
   }

   public double getPlayStart() {
      return playback.playStart;
   }

   public ChannelTrack getTrack() {
      return findAncestor(ChannelTrack.class);
   }

   public Document getDocument() {
      return findAncestor(Document.class);
   }

   /** The envelope of the parameter's dimension, or null; the flag (true from every caller) is not read here. */
   public AutomationEnvelope findEnvelope(Parameter parameter, AutomationDimension dimension, boolean flag) {
      for (AutomationEnvelope envelope : envelopes) {
         if (envelope.getParameter() != null && envelope.getParameter().matches(parameter)
               && envelope.getDimension() == dimension) {
            return envelope;
         }
      }
      return null;
   }

   public void addEnvelope(AutomationEnvelope envelope) {
      envelopes.add(envelope);
   }

   public List<AutomationEnvelope> getEnvelopes() {
      return envelopes;
   }

   @Override
   public double getLength() {
      return timeline.getLength(1);
   }

   /** Its envelopes, as an undo step saves them. */
   @Override
   public Object saveState() {
      List<AutomationEnvelope> saved = new ArrayList<>();
      for (AutomationEnvelope envelope : envelopes) {
         saved.add(envelope.copy());
      }
      return saved;
   }

   @Override
   public void restoreState(Object state) {
      envelopes.clear();
      envelopes.addAll((List<AutomationEnvelope>) state);
   }

   /** Its envelopes, a line each (begun by a line break). */
   protected String listEnvelopes() {
      StringBuilder listing = new StringBuilder();
      for (AutomationEnvelope envelope : envelopes) {
         listing.append("\n    ").append(envelope);
      }
      return listing.toString();
   }

   void placeIn(ClipSlot slot) {
      setParent(slot);
   }

   /** The part of the clip that plays over and over, and where play starts in it. */
   public static class Playback {
      public void setLength(double length) {
         this.length = length;
      }

      public double getLength() {
         return length;
      }

      public void setPlayStart(double playStart) {
         this.playStart = playStart;
      }

      private double length;
      private double playStart;
   }

   private static final Object CHANGES = "changes";
   private final ItemListenerList listeners = new ItemListenerList();
   private final Timeline timeline;
   private final Playback playback = new Playback();
   private final List<AutomationEnvelope> envelopes = new ArrayList<>();
   private String name;
}
