package unnamed;

import com.drarovan.ramona.core.ChildObject;

/** The base of a clip slot and of a scene: a place in the document's tracks that holds clips. */
public abstract class AbstractClip extends ChildObject {
   /** The place's index among its track's slots, or among the scenes. */
   public abstract int getIndex();

   public abstract ClipView createView(ViewHeader header, boolean copyable);

   public abstract TrackNode getTrack();

   /**
    * Each subclass supplies enterBatch and exitBatch; the base class's invalidate, update and
    * setBatchActive stay empty, so any refreshing is up to subclasses.
    */
   protected abstract void enterBatch();

   protected abstract void exitBatch();

   protected abstract void attachToDocument();

   public abstract LaneInfo getLaneInfo();

   public abstract ClipProxy getClipProxy();

   /** These three refresh the clip's views, which belong to the GUI, not part of this code: they do nothing here. */
   protected void invalidate() {
   }

   protected void update() {
   }

   protected void setBatchActive(boolean active) {
   }
}
