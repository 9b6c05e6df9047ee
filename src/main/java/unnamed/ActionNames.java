/*
 * Builds the undo-step names for copying clips and doubling clip length, worded for one clip or
 * for a count.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** The names of the undo steps that edits make. */
public final class ActionNames {
   public static ActionNames getInstance() {
      return INSTANCE;
   }

   public String getCopyClipsName(Collection clips) {
      // One clip gives "Copy Clip"; three give "Copy 3 Clips"; an empty collection gives "Copy 0
      // Clips".
      return clips.size() == 1 ? "Copy Clip" : "Copy " + clips.size() + " Clips";
   }

   public String getDoubleClipsName(List clips) {
      return clips.size() == 1 ? "Double Clip Length" : "Double Length of " + clips.size() + " Clips";
   }

   private static final ActionNames INSTANCE = new ActionNames();
}
