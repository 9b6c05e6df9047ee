package unnamed;

import java.util.Collection;
import java.util.List;

/** A clip slot: the place of a track, at one scene's index, that holds a clip. */
public class ClipSlot extends MidiImportClip {
   ClipSlot(ChannelTrack track) {
      setParent(track);
   }

   @Override
   public int getIndex() {
      return ((ChannelTrack) getTrack()).getClipSlots().indexOf(this);
   }

   /** Puts the content in, in place of the one it held; the track's listeners are told of each clip. */
   public void setContent(ClipContent content) {
      ChannelTrack track = (ChannelTrack) getTrack();
      if (this.content instanceof Clip) {
         track.clipRemoving(getIndex());
      }
      this.content = content;
      if (content instanceof Clip) {
         ((Clip) content).placeIn(this);
         track.clipInserted(getIndex());
      }
   }

   /** What it holds, or null. */
   public ClipContent getContent() {
      return content;
   }

   /** The model object an undo step saves: the slot itself, whose state is its content. */
   public ClipSlot getModelObject() {
      return this;
   }

   @Override
   public Object saveState() {
      return content;
   }

   @Override
   public void restoreState(Object state) {
      setContent((ClipContent) state);
   }

   @Override
   public void collectInto(List result) {
      collectAll(result);
   }

   @Override
   public void collectAll(Collection result) {
      if (content != null) {
         result.add(content);
      }
   }

   @Override
   public double getLength() {
      return content != null ? content.getLength() : 0;
   }

   @Override
   public String toString() {
      return "clip slot " + (getIndex() + 1) + " length " + getLength();
   }

   private ClipContent content;
}
