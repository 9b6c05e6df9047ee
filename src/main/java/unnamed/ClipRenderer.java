/*
 * Static helpers that drive a RenderTarget over a time range: each picks the items in range,
 * brackets the work with prepareRange and finishRange, and feeds events or items to the target.
 * renderTrackRangeBetween and renderClipsInRange get a track's visible spans from findVisibleClips
 * and call renderTrackRange on merged runs of those spans or on the gaps between them, which hands
 * ordered event lists to renderItems. fillAutomationSamples fills four parallel lists with sample
 * points of a parameter, built from a base curve plus additive and multiplicative lanes. The
 * target's isStopped flag is checked throughout so a render can end early.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ClipRenderer {
   /**
    * Renders an item's canvas lanes between timeStart and timeEnd; renderLane gets the start, the
    * length timeEnd - timeStart and the start again, plus the target's clip, unlinked and muted
    * flags. With a clip filter, a second pass over the same canvas follows after pass.nextPass(),
    * unless the target has stopped or is not always visible. finishRange is called once, after
    * both passes.
    */
   public static void renderRange(TimedItem item, RenderTarget renderer, double timeStart, double timeEnd, boolean parentMuted, ClipFilter clipFilter, ItemFilter itemFilter) {
      // These checks are assertions, so they only run when the JVM has assertions enabled;
      // otherwise a null item fails at getCanvas below.
      assert item != null;

      assert renderer != null;

      RenderCanvas canvas = item.getCanvas();

      ClipRenderPass pass = new ClipRenderPass(renderer, clipFilter, item, false, parentMuted, itemFilter);
      renderer.prepareRange(timeStart, timeEnd, canvas);
      canvas.renderLane(timeStart, timeEnd - timeStart, timeStart, RenderMode.BY_LANES, pass, renderer.includesClips(), renderer.includesUnlinked(), renderer.includesMuted());
      if(clipFilter != null && !renderer.isStopped() && renderer.isAlwaysVisible()) {
         pass.nextPass();
         canvas.renderLane(timeStart, timeEnd - timeStart, timeStart, RenderMode.BY_LANES, pass, renderer.includesClips(), renderer.includesUnlinked(), renderer.includesMuted());
      }

      renderer.finishRange(timeStart, timeEnd);
   }

   /**
    * Wraps the target in a LaneRenderer for the named lane; since LaneRenderer.isAlwaysVisible
    * returns true, a non-null clipFilter gets the second pass in renderRange unless rendering has
    * stopped.
    */
   public static void renderNamedRange(TimedItem item, RenderTarget renderer, String laneName, double timeStart, double timeEnd, boolean parentMuted, ClipFilter clipFilter) {
      LaneRenderer laneRenderer = new LaneRenderer(renderer, laneName);
      renderRange(item, laneRenderer, timeStart, timeEnd, parentMuted, clipFilter, ItemFilters.all());
   }

   /**
    * Appends points for a lane's parameter to four parallel lists: time, value and two Boolean
    * flags per point. Nothing is added unless the lane has a parameter and timeSpan contains its
    * track. With outputMinMax the range is clipped to timeSpan and the base curve is the project's
    * automation binding; without it the full range is used and the base is the span's absolute
    * lane.
    */
   public static void fillAutomationSamples(TimeSpan timeSpan, TrackLaneView laneView, double timeStart, double timeEnd, double interval, List timePositions, List sampleValues, List sampleDurations, List sampleFormats, boolean outputMinMax) {
      TrackRef trackRef = laneView.getTrackRef();
      if(laneView.getParameter() != null && timeSpan.containsTrack(trackRef)) {
         ClipCollection clipCollection = laneView.getClipCollection();
         AutomationBinding binding = laneView.getTrack().getProjectView().getAutomation(laneView.getTrackRef());
         ParamLane absoluteLane = timeSpan.getParamLane(trackRef, ParamMode.ABSOLUTE, true);
         ParamLane additiveLane = timeSpan.getParamLane(trackRef, ParamMode.ADDITIVE, true);
         ParamLane multiplicativeLane = timeSpan.getParamLane(trackRef, ParamMode.MULTIPLICATIVE, true);
         double currentTime;
         double endTime;
         if(outputMinMax) {
            currentTime = Math.max(timeSpan.getStart(), timeStart);
            endTime = Math.min(timeSpan.getEnd(), timeEnd);
         } else {
            currentTime = timeStart;
            endTime = timeEnd;
         }

         // A curve counts only when it has at least one point, so a lane with an empty curve
         // behaves as if absent.
         boolean hasBinding = binding != null && binding.getCurve().getCount() != 0;
         boolean hasAbsoluteLane = absoluteLane != null && absoluteLane.getCurve().getCount() != 0;
         boolean hasAdditiveLane = additiveLane != null && additiveLane.getCurve().getCount() != 0;
         boolean hasMultiplicativeLane = multiplicativeLane != null && multiplicativeLane.getCurve().getCount() != 0;
         double additiveOffset = additiveLane != null?additiveLane.getClip().getBounds().getStart() - timeStart:0.0D;
         double multiplicativeOffset = multiplicativeLane != null?multiplicativeLane.getClip().getBounds().getStart() - timeStart:0.0D;
         // The flat-line branch places its two points at timeSpan's start and end, not at the
         // clipped range.
         if((outputMinMax && !hasBinding || !outputMinMax && !hasAbsoluteLane) && !hasAdditiveLane && !hasMultiplicativeLane) {
            // no curve applies: a flat line at the parameter's current value
            Double trackValue = new Double(laneView.getParameter().getValue());
            sampleValues.add(trackValue);
            sampleValues.add(trackValue);
            timePositions.add(new Double(timeSpan.getStart()));
            timePositions.add(new Double(timeSpan.getEnd()));
            sampleDurations.add(Boolean.FALSE);
            sampleDurations.add(Boolean.FALSE);
            sampleFormats.add(Boolean.FALSE);
            sampleFormats.add(Boolean.FALSE);
         } else {
            // Steps by interval and clamps the last sample to endTime, so the end is always
            // sampled: with start 0, end 1, interval 0.4 the samples are 0, 0.4, 0.8 and 1.0, then
            // currentTime is 1.4 and the loop stops. A positive interval is needed for currentTime
            // to advance.
            while(currentTime < endTime + interval) {
               double samplePos = Math.min(endTime, currentTime);
               double minValue;
               double maxValue;
               // Each curve is read twice at the same time, the last valueAt argument false for
               // minValue and true for maxValue.
               if(outputMinMax && hasBinding) {
                  CurveSource curve = binding.getCurve();
                  CurveShape shape = curve.getShape();
                  List points = curve.getPoints(laneView);
                  minValue = CurveUtils.valueAt(points, samplePos, shape, false);
                  maxValue = CurveUtils.valueAt(points, samplePos, shape, true);
               } else if(!outputMinMax && hasAbsoluteLane) {
                  CurveSource curve = absoluteLane.getCurve();
                  CurveShape shape = curve.getShape();
                  List points = curve.getPoints(laneView);
                  minValue = CurveUtils.valueAt(points, samplePos, shape, false);
                  maxValue = CurveUtils.valueAt(points, samplePos, shape, true);
               } else {
                  double value = laneView.getParameter().getValue();
                  minValue = value;
                  maxValue = value;
               }

               // Additive lanes treat 0.5 as neutral: a curve value of 0.7 on a base of 0.6 gives
               // 0.6 + 0.2 = 0.8. The sample time is mapped into the lane's time through the clip
               // collection in min/max mode and through timeSpan's parent otherwise.
               if(additiveLane != null) {
                  CurveSource additiveCurve = additiveLane.getCurve();
                  if(additiveCurve.getCount() > 0) {
                     double timePos = outputMinMax?PositionUtils.toLaneTime(clipCollection, samplePos, additiveLane):PositionUtils.toLaneTime(timeSpan.getParent(), samplePos, additiveLane);
                     CurveShape shape = additiveCurve.getShape();
                     minValue += CurveUtils.valueAt(additiveCurve.getPoints(laneView), timePos, shape, false) - 0.5D;
                     maxValue += CurveUtils.valueAt(additiveCurve.getPoints(laneView), timePos, shape, true) - 0.5D;
                  }
               }

               // Runs after the additive step and scales the distance from the centre of the
               // parameter's value range: centre 0.5, value 0.8 and curve value 0.5 give 0.5 + 0.3
               // * 0.5 = 0.65; a curve value of 1 leaves the value unchanged.
               if(multiplicativeLane != null) {
                  CurveSource multiplicativeCurve = multiplicativeLane.getCurve();
                  if(multiplicativeCurve.getCount() > 0) {
                     double timePos = outputMinMax?PositionUtils.toLaneTime(clipCollection, samplePos, multiplicativeLane):PositionUtils.toLaneTime(timeSpan.getParent(), samplePos, multiplicativeLane);
                     CurveShape shape = multiplicativeCurve.getShape();
                     double centerValue = CurveUtils.centerOf(laneView.getParameter().getValueRange());
                     minValue = centerValue + (minValue - centerValue) * CurveUtils.valueAt(multiplicativeCurve.getPoints(laneView), timePos, shape, false);
                     maxValue = centerValue + (maxValue - centerValue) * CurveUtils.valueAt(multiplicativeCurve.getPoints(laneView), timePos, shape, true);
                  }
               }

               // Values are clamped to 0..1. The max point is appended only when it differs from
               // the min, so each sample adds one entry per list, or two at the same time when min
               // and max differ.
               double normalizedMin = NumberUtils.clamp(minValue, 0.0D, 1.0D);
               double normalizedMax = NumberUtils.clamp(maxValue, 0.0D, 1.0D);
               timePositions.add(Double.valueOf(samplePos));
               sampleValues.add(Double.valueOf(normalizedMin));
               sampleDurations.add(Boolean.valueOf(false));
               sampleFormats.add(Boolean.valueOf(true));
               if(normalizedMax != normalizedMin) {
                  timePositions.add(Double.valueOf(samplePos));
                  sampleValues.add(Double.valueOf(normalizedMax));
                  sampleDurations.add(Boolean.valueOf(false));
                  sampleFormats.add(Boolean.valueOf(true));
               }

               currentTime = samplePos + interval;
            }

         }
      }
   }

   public static void renderTrackRange(TrackLaneView laneView, RenderTarget renderer, double timeStart, double timeEnd, ItemFilter itemFilter) {
      renderTrackRangeOffset(laneView, renderer, timeStart, timeEnd, itemFilter, 0.0D);
   }

   /**
    * Works in two independent phases: with a non-empty automation curve and a target that includes
    * clips, the curve's events are rendered in the gaps between the lane's segments; then, if the
    * target includes nested content, each segment's content events are rendered. timeOffset shifts
    * all output times.
    */
   public static void renderTrackRangeOffset(TrackLaneView laneView, RenderTarget renderer, double timeStart, double timeEnd, ItemFilter itemFilter, double timeOffset) {
      assert timeEnd >= timeStart;

      TrackRef ref = laneView.getTrackRef();
      ProjectView project = laneView.getTrack().getProjectView();
      List segments = laneView.getSegments();
      AutomationBinding automation = project.getAutomation(ref);
      CurveSource curve = automation != null?automation.getCurve():null;
      boolean usingParam = curve != null && curve.getCount() > 0;
      if(usingParam && renderer.includesClips()) {
         List paramEvents = curve.getItems();
         // previousClipEnd is a running maximum of segment ends, so a segment inside an earlier
         // one opens no gap: segments [2,4] and [3,6] over [0,10] render [0,2], skip the second
         // segment because renderEnd 3 is below renderStart 4, and render the tail [6,10] after
         // the loop.
         double previousClipEnd = -Double.MAX_VALUE;
         Iterator clipIter = segments.iterator();

         while(clipIter.hasNext()) {
            Segment clip = (Segment)clipIter.next();
            double clipStart = clip.getSegmentStart();
            double renderStart = Math.max(previousClipEnd, timeStart);
            double renderEnd = Math.min(clipStart, timeEnd);
            if(renderEnd > renderStart) {
               renderItems(curve, paramEvents, renderer, renderStart, renderEnd, itemFilter, timeOffset);
            }

            previousClipEnd = Math.max(previousClipEnd, clip.getSegmentEnd());
         }

         if(timeEnd > previousClipEnd) {
            renderItems(curve, paramEvents, renderer, Math.max(previousClipEnd, timeStart), timeEnd, itemFilter, timeOffset);
         }
      }

      if(renderer.includesNested()) {
         Iterator segmentIter = segments.iterator();

         while(segmentIter.hasNext()) {
            Segment segment = (Segment)segmentIter.next();
            double segmentStart = segment.getSegmentStart();
            double segmentEnd = segment.getSegmentEnd();
            // Content times are segment-local: with automation the whole segment is rendered,
            // otherwise the range is cut to the segment and shifted by its start. Segment [4,10]
            // and range [6,8] give contentStart 2 and contentEnd 4, and the offset segmentStart +
            // timeOffset puts those events back at 6..8. A range outside the segment gives
            // contentEnd <= contentStart and is skipped.
            double contentStart = usingParam?0.0D:Math.max(timeStart - segmentStart, 0.0D);
            double contentEnd = usingParam?segmentEnd - segmentStart:Math.min(timeEnd, segmentEnd) - segmentStart;
            double sourceStart = segmentStart + timeOffset;
            List contentItems = segment.getContent().getItems();
            if(contentEnd > contentStart) {
               renderItems(curve, contentItems, renderer, contentStart, contentEnd, itemFilter, sourceStart);
            }
         }
      }

   }

   /**
    * Renders the track only where visible spans cover it, one renderTrackRange call per merged
    * run, each clipped to timeStart..timeEnd and using itemFilter1; includeMuted and includeHidden
    * go to findVisibleClips.
    */
   public static void renderTrackRangeBetween(TrackLaneView laneView, RenderTarget renderer, double timeStart, double timeEnd, ItemFilter itemFilter1, ItemFilter itemFilter2, boolean includeMuted, boolean includeHidden) {
      List visibleClips = findVisibleClips(renderer, includeMuted, includeHidden, laneView.getTrackRef(), laneView.getTrack().getProjectView().getArrangementClips(), timeStart, timeEnd);
      double lastClipEnd = 0.0D;
      double overlapStart = Double.NaN;

      // merge overlapping spans and render each merged run once
      boolean notSet;
      for(Iterator spanIter = visibleClips.iterator(); spanIter.hasNext(); ) {
         TimeSpan timeSpan = (TimeSpan)spanIter.next();
         notSet = Double.isNaN(overlapStart);
         // A new run starts only when a span begins strictly after the current run's end, so
         // touching spans merge: [0,2], [1,3], [5,6] give runs [0,3] and [5,6]. overlapStart stays
         // NaN until the first span, so an empty list renders nothing.
         if(notSet || timeSpan.getStart() > lastClipEnd) {
            if(!notSet) {
               renderTrackRange(laneView, renderer, Math.max(overlapStart, timeStart), Math.min(lastClipEnd, timeEnd), itemFilter1);
            }

            overlapStart = timeSpan.getStart();
         }

         lastClipEnd = notSet?timeSpan.getEnd():Math.max(lastClipEnd, timeSpan.getEnd());
      }

      if(!Double.isNaN(overlapStart)) {
         renderTrackRange(laneView, renderer, Math.max(overlapStart, timeStart), Math.min(lastClipEnd, timeEnd), itemFilter1);
      }

   }

   /**
    * Takes the clips with indices between the boundaries at timeStart and timeEnd, then adjusts
    * for the target: an empty list if it excludes clips, muted clips removed by ClipFlagFilter if
    * it excludes muted, and floating items passing ClipRangeFilter added and the list re-sorted by
    * ClipOrder if it includes ranges. A last RangeFilter from ref, includeMuted and includeHidden
    * decides what is returned.
    */
   public static List findVisibleClips(RenderTarget renderer, boolean includeMuted, boolean includeHidden, TrackRef ref, ClipCollection clipCollection, double timeStart, double timeEnd) {
      ClipBoundary startBoundary = clipCollection.findBoundaryAt(timeStart);
      ClipBoundary endBoundary = clipCollection.findBoundaryAt(timeEnd);
      int lo;
      if(startBoundary != null) {
         lo = startBoundary.getIndex();
      } else {
         lo = clipCollection.indexAt(timeStart);
      }

      int hi;
      if(endBoundary != null) {
         hi = endBoundary.getIndex();
      } else {
         hi = clipCollection.indexAt(timeEnd);
         // The index is clamped to 0..count and reduced by one so hi is at most the last index:
         // with 5 clips and indexAt returning 7, hi becomes 4.
         hi = NumberUtils.clampInt(hi, 0, clipCollection.getCount()) - 1;
      }

      ArrayList timeSpans = new ArrayList(hi - lo + 1);

      for(int index = lo; index <= hi; ++index) {
         timeSpans.add(clipCollection.get(index));
      }

      List extraClips = timeSpans;
      if(renderer.includesClips()) {
         if(!renderer.includesMuted()) {
            extraClips = ListUtils.filter(timeSpans, new ClipFlagFilter());
         }
      } else {
         extraClips = new ArrayList();
      }

      if(renderer.includesRanges()) {
         extraClips.addAll(ListUtils.filter(clipCollection.getFloatingItems(), new ClipRangeFilter(renderer)));
         Collections.sort(extraClips, ClipOrder.comparator());
      }

      return ListUtils.filter(extraClips, new RangeFilter(ref, includeMuted, includeHidden));
   }

   /**
    * Muted and hidden spans count as covering here, since both flags passed to findVisibleClips
    * are true.
    */
   public static void renderClipsInRange(TrackLaneView laneView, RenderTarget renderer, double timeStart, double timeEnd, ItemFilter itemFilter) {
      ArrangementClips arrangementClips = laneView.getTrack().getProjectView().getArrangementClips();
      double overlapStart = timeStart;
      Iterator spanIter = findVisibleClips(renderer, true, true, laneView.getTrackRef(), arrangementClips, timeStart, timeEnd).iterator();

      // render only the gaps between the visible spans
      while(spanIter.hasNext()) {
         TimeSpan timeSpan = (TimeSpan)spanIter.next();
         double clipStart = timeSpan.getStart();
         if(clipStart > overlapStart) {
            double overlapEnd = Math.max(timeStart, overlapStart);
            double clipEnd = Math.min(timeEnd, clipStart);
            if(clipEnd > overlapEnd) {
               renderTrackRange(laneView, renderer, overlapEnd, clipEnd, itemFilter);
            }
         }

         // overlapStart is the end of coverage so far: for [0,10] with spans [2,4] and [3,6] it
         // renders [0,2], moves to 4 then 6, and renders the tail [6,10]; once coverage reaches
         // timeEnd the method returns with no tail.
         overlapStart = Math.max(overlapStart, timeSpan.getEnd());
         if(overlapStart >= timeEnd) {
            return;
         }
      }

      if(timeEnd > overlapStart) {
         renderTrackRange(laneView, renderer, overlapStart, timeEnd, itemFilter);
      }

   }

   /**
    * Each lane's curve is rendered as a container over the same range with no item filter and zero
    * offset; lanes must hold ParamLane objects or the cast throws.
    */
   public static void renderAutomationLanes(List lanes, RenderTarget renderer, double timeStart, double timeEnd) {
      Iterator laneIter = lanes.iterator();

      while(laneIter.hasNext()) {
         ParamLane paramLane = (ParamLane)laneIter.next();
         renderContainer(paramLane.getCurve(), renderer, timeStart, timeEnd, null, 0.0D);
      }

   }

   /**
    * prepareRange and finishRange are skipped entirely when items is empty. The index range runs
    * from the item findFirstAtOrAfter returns for timeStart to the one findLastAtOrBefore returns
    * for timeEnd, using the first or last item when either returns null. A forward target walks
    * from the start index up to the last index; any other walks from the last index down to index
    * 0. Event times, and the range given to prepareRange, are shifted by timeOffset.
    */
   public static void renderItems(Painter source, List items, RenderTarget renderer, double timeStart, double timeEnd, ItemFilter itemFilter, double timeOffset) {
      assert timeStart <= timeEnd;

      if(!items.isEmpty()) {
         ClipBoundary endBoundary = PositionUtils.findLastAtOrBefore(items, timeEnd);
         ClipBoundary startBoundary = PositionUtils.findFirstAtOrAfter(items, timeStart);
         if(endBoundary == null) {
            endBoundary = (ClipBoundary)items.get(items.size() - 1);
         }

         if(startBoundary == null) {
            startBoundary = (ClipBoundary)items.get(0);
         }

         int startIndex = items.indexOf(startBoundary);
         int lastIndex = items.indexOf(endBoundary);
         // forward renderers walk up from the start, others walk down from the end
         boolean reverse;
         int eventIdx;
         if(renderer.isForward()) {
            reverse = false;
            eventIdx = startIndex;
         } else {
            reverse = true;
            eventIdx = lastIndex;
         }

         renderer.prepareRange(timeStart + timeOffset, timeEnd + timeOffset, source);

         // The outer loop renders one event per turn while going forward within lastIndex; the
         // inner loop serves reverse targets. Every exit, including a stop, calls finishRange
         // first.
         while(true) {
            while(reverse || eventIdx > lastIndex) {
               while(reverse && eventIdx >= 0) {
                  Event event = (Event)items.get(eventIdx);
                  if(renderer.isStopped()) {
                     renderer.finishRange(timeStart, timeEnd);
                     return;
                  }

                  double eventTime = event.getStart() + timeOffset;
                  // Forward targets get every event passing the filter, other targets only visible
                  // ones; a null itemFilter accepts all.
                  if((renderer.isForward() || event.isVisible()) && (itemFilter == null || itemFilter.accepts(event))) {
                     renderer.renderEvent(event, eventTime);
                  }

                  if(reverse) {
                     --eventIdx;
                  } else {
                     ++eventIdx;
                  }
               }

               renderer.finishRange(timeStart, timeEnd);
               return;
            }

            Event forwardEvent = (Event)items.get(eventIdx);
            if(renderer.isStopped()) {
               renderer.finishRange(timeStart, timeEnd);
               return;
            }

            double forwardTime = forwardEvent.getStart() + timeOffset;
            if((renderer.isForward() || forwardEvent.isVisible()) && (itemFilter == null || itemFilter.accepts(forwardEvent))) {
               renderer.renderEvent(forwardEvent, forwardTime);
            }

            if(reverse) {
               --eventIdx;
            } else {
               ++eventIdx;
            }
         }
      }
   }

   /**
    * Same bounds, walk order and early stop as renderItems, but accepted events go to
    * renderEventInContext with the context and timedItem.
    */
   public static void renderItemsInContext(Painter source, ArrangementContext context, TimedItem timedItem, List items, RenderTarget renderer, double timeStart, double timeEnd, ItemFilter itemFilter, double timeOffset) {
      assert timeStart <= timeEnd;

      if(!items.isEmpty()) {
         ClipBoundary endBoundary = PositionUtils.findLastAtOrBefore(items, timeEnd);
         ClipBoundary startBoundary = PositionUtils.findFirstAtOrAfter(items, timeStart);
         if(endBoundary == null) {
            endBoundary = (ClipBoundary)items.get(items.size() - 1);
         }

         if(startBoundary == null) {
            startBoundary = (ClipBoundary)items.get(0);
         }

         int startIndex = items.indexOf(startBoundary);
         int lastIndex = items.indexOf(endBoundary);
         boolean reverse;
         int eventIdx;
         if(renderer.isForward()) {
            reverse = false;
            eventIdx = startIndex;
         } else {
            reverse = true;
            eventIdx = lastIndex;
         }

         renderer.prepareRange(timeStart + timeOffset, timeEnd + timeOffset, source);

         while(true) {
            while(reverse || eventIdx > lastIndex) {
               while(reverse && eventIdx >= 0) {
                  Event event = (Event)items.get(eventIdx);
                  if(renderer.isStopped()) {
                     renderer.finishRange(timeStart, timeEnd);
                     return;
                  }

                  double eventTime = event.getStart() + timeOffset;
                  if((renderer.isForward() || event.isVisible()) && (itemFilter == null || itemFilter.accepts(event))) {
                     renderer.renderEventInContext(event, context, timedItem, eventTime);
                  }

                  if(reverse) {
                     --eventIdx;
                  } else {
                     ++eventIdx;
                  }
               }

               renderer.finishRange(timeStart, timeEnd);
               return;
            }

            Event forwardEvent = (Event)items.get(eventIdx);
            if(renderer.isStopped()) {
               renderer.finishRange(timeStart, timeEnd);
               return;
            }

            double forwardTime = forwardEvent.getStart() + timeOffset;
            if((renderer.isForward() || forwardEvent.isVisible()) && (itemFilter == null || itemFilter.accepts(forwardEvent))) {
               renderer.renderEventInContext(forwardEvent, context, timedItem, forwardTime);
            }

            if(reverse) {
               --eventIdx;
            } else {
               ++eventIdx;
            }
         }
      }
   }

   /**
    * The container is both the painter given to prepareRange and the source of the event list.
    */
   public static void renderContainer(ContainerItem container, RenderTarget renderer, double timeStart, double timeEnd, ItemFilter itemFilter, double timeOffset) {
      renderItems(container, container.getItems(), renderer, timeStart, timeEnd, itemFilter, timeOffset);
   }

   /**
    * Renders whole items rather than events: clips in range are kept only if the target includes
    * clips, and only unmuted ones if it excludes muted. With nested content included, floating
    * items are added at the index insertionIndex gives for their start, linked ones needing
    * includesLinked and unlinked ones includesUnlinked.
    */
   public static void renderClips(ClipCollection clips, RenderTarget renderer, double timeStart, double timeEnd) {
      assert clips != null;

      assert renderer != null;

      List clipsInRange = clips.getItemsInRange(timeStart, timeEnd);
      ArrayList zOrderedClips = new ArrayList();
      if(renderer.includesClips()) {
         if(renderer.includesMuted()) {
            zOrderedClips.addAll(clipsInRange);
         } else {
            Iterator clipIter = clipsInRange.iterator();

            while(clipIter.hasNext()) {
               TimedItem clip = (TimedItem)clipIter.next();
               if(!clip.isMuted()) {
                  zOrderedClips.add(clip);
               }
            }
         }
      }

      List floatingItems = clips.getFloatingItems();
      if(renderer.includesNested()) {
         Iterator floatingIter = floatingItems.iterator();

         while(floatingIter.hasNext()) {
            TimedItem floating = (TimedItem)floatingIter.next();
            boolean linked = floating.getLink() != null;
            if(linked && renderer.includesLinked() || !linked && renderer.includesUnlinked()) {
               int insertIndex = PositionUtils.insertionIndex(zOrderedClips, floating.getStart(), true);
               zOrderedClips.add(insertIndex, floating);
            }
         }
      }

      renderer.prepareRange(timeStart, timeEnd, clips);
      double maxEnd = timeStart;
      Iterator itemIter = zOrderedClips.iterator();

      TimedItem current;
      double currentStart;
      while(itemIter.hasNext()) {
         current = (TimedItem)itemIter.next();
         currentStart = current.getStart();
         // A stop breaks the loop instead of returning, so finishRange below still runs.
         if(renderer.isStopped()) {
            break;
         }

         if(renderer.isForward() || current.isVisible()) {
            renderer.renderItem(current, currentStart);
         }

         maxEnd = Math.max(maxEnd, current.getEnd());
      }

      renderer.finishRange(timeStart, timeEnd);
   }
}
