/*
 * Relays each add and remove reported for a list of lane items to the lane passed at construction,
 * keeping the item and its index unchanged.
 */
package unnamed;

class ForwardingHandler extends IndexedListListener<LaneItem>
{
    final Lane target;

    ForwardingHandler(final Lane target) {
        super();
        this.target = target;
    }
    
    @Override
    protected void forwardAdd(final LaneItem item, final int index) {
        this.target.addItem(item, index);
    }
    
    @Override
    protected void forwardRemove(final LaneItem item, final int index) {
        this.target.removeItem(item, index);
    }
}
