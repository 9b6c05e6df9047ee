package unnamed;

/** One pass of a render: its target, its filters, the item it renders. */
public class ClipRenderPass {
   public ClipRenderPass(RenderTarget target, ClipFilter clipFilter, TimedItem item, boolean secondPass,
         boolean parentMuted, ItemFilter itemFilter) {
      this.target = target;
      this.itemFilter = itemFilter;
   }

   public RenderTarget getTarget() {
      return target;
   }

   public ItemFilter getItemFilter() {
      return itemFilter;
   }

   /** Goes on to the pass that renders what the clip filter left out. */
   public void nextPass() {
      pass++;
   }

   private final RenderTarget target;
   private final ItemFilter itemFilter;
   private int pass;
}
