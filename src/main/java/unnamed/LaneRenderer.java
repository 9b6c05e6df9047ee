package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class LaneRenderer extends RenderTarget {
   private RenderTarget rt;
   private String outputName;

   public LaneRenderer(RenderTarget rt, String outputName) {
    
      this.rt = rt;
      this.outputName = outputName;
      this.setRangeMode(rt.includesRanges());
      this.setDelegating(true);
      this.setIncludesUnlinked(rt.includesUnlinked());
      this.setIncludesLinked(rt.includesLinked());
      this.setIncludesRanges(rt.includesRanges());
      this.setCompact(rt.isCompact());
      this.setDetailed(rt.isDetailed());
   }

   @Override
   public boolean isEnabled() {
      return this.rt.isEnabled();
   }

   @Override
   public boolean isAlwaysVisible() {
      return true;
   }

   @Override
   public void prepareRange(double rangeStart, double rangeEnd, Painter filter) {
      super.prepareRange(rangeStart, rangeEnd, filter);
   }

   @Override
   public void finishRange(double rangeStart, double rangeEnd) {
      super.finishRange(rangeStart, rangeEnd);
   }

   @Override
   public boolean isStopped() {
      return super.isStopped() || this.rt.isStopped();
   }

   @Override
   public void renderLane(ArrangementContext context, TimedItem item, int depth, double timeOffset, double rangeStart, double rangeEnd, boolean collapseOverlaps, boolean recordTimes) {
      this.setContext(context);
      this.setItem(item);
      ClipSequence clips = context.getSequences().find(this.outputName, false);
      TrackLane lane = context.getLane(this.outputName);
      if(!this.rt.isStopped() && (clips != null && clips.getCount() > 0 || !this.rt.requiresContent())) {
         double clampedStart = this.getRangeStart(context, timeOffset, depth);
         double clampedEnd = this.getRangeEnd(context, timeOffset, depth);
         List clipItems = clips != null?clips.getItems():Collections.emptyList();
         this.rt.setItem(item);
         this.rt.setContext(context);
         if(this.rt.includesClips()) {
            this.rt.prepareRange(clampedStart, clampedEnd, clips);
            if(!clipItems.isEmpty()) {
               // render the gaps between the lane's segments, then the tail after the last one
               double prevSegmentEnd = -1.7976931348623157E308D;
               if(lane != null) {
                  Iterator segmentIter = lane.getSegments().iterator();

                  while(segmentIter.hasNext()) {
                     Segment segment = (Segment)segmentIter.next();
                     double segmentStart = segment.getSegmentStart();
                     double segRenderStart = Math.max(prevSegmentEnd, clampedStart - timeOffset);
                     double segRenderEnd = Math.min(segmentStart, clampedEnd - timeOffset);
                     if(segRenderEnd > segRenderStart) {
                        ClipRenderer.renderItems(clips, clipItems, this.rt, segRenderStart, segRenderEnd, ItemFilters.all(), timeOffset);
                        if(this.rt.isStopped()) {
                           this.rt.finishRange(clampedStart, clampedEnd);
                           this.setContext((ArrangementContext)null);
                           this.setItem((TimedItem)null);
                           return;
                        }
                     }

                     prevSegmentEnd = Math.max(prevSegmentEnd, segment.getSegmentEnd());
                  }
               }

               if(clampedEnd - timeOffset > prevSegmentEnd) {
                  double tailStart = Math.max(prevSegmentEnd, clampedStart - timeOffset);
                  ClipRenderer.renderItemsInContext(clips, context, item, clipItems, this.rt, tailStart, clampedEnd - timeOffset, ItemFilters.all(), timeOffset);
                  if(this.rt.isStopped()) {
                     this.rt.finishRange(clampedStart, clampedEnd);
                     this.setContext((ArrangementContext)null);
                     this.setItem((TimedItem)null);
                     return;
                  }
               }
            }

            this.rt.finishRange(clampedStart, clampedEnd);
         }

         if(lane != null && this.rt.includesNested()) {
            Iterator segmentIter = lane.getSegments().iterator();

            while(segmentIter.hasNext()) {
               Segment segment = (Segment)segmentIter.next();
               double clipOffset = timeOffset + segment.getSegmentStart();
               this.rt.prepareRange(clampedStart, clampedEnd, clips);
               Iterator eventIter = segment.getContent().getItems().iterator();

               while(eventIter.hasNext()) {
                  Event event = (Event)eventIter.next();
                  if(this.rt.isStopped()) {
                     break;
                  }

                  double eventPos = event.getStart() + clipOffset;
                  this.rt.renderEvent(event, eventPos);
               }

               this.rt.finishRange(clampedStart, clampedEnd);
            }
         }
      }

      this.setContext((ArrangementContext)null);
      this.setItem((TimedItem)null);
   }
}
