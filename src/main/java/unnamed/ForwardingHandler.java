package unnamed;

class ForwardingHandler extends IndexedListListener<LaneItem>
{
    final Lane target;

    ForwardingHandler(final Lane target) {
        super();
        this.target = target;
    }
    
    @Override
    protected void forwardAdd(final LaneItem item, final int n) {
        this.target.addItem(item, n);
    }
    
    @Override
    protected void forwardRemove(final LaneItem item, final int n) {
        this.target.removeItem(item, n);
    }
}
