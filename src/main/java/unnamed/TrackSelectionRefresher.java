/*
 * Changes the selection only when the context has no track or has the catalog's default track, and
 * then selects the context's note followed by its selected items.
 */
package unnamed;

public class TrackSelectionRefresher extends BaseSelectionRefresher
{

    public TrackSelectionRefresher(ArrangerContext context)
    {
        super(context);
    }
    
	@Override
	public void refreshSelectionState(ArrangerContext context, boolean selected, boolean multi)
	{
		ArrangerTrack track = context.getTrack();
		// only without a track or with the default track
		if ((track==null) || (track==TrackCatalog.getDefault()))
		{
			ClipItem item = context.getSelectedNote();
			SelectionHelper.select(item);
			SelectionHelper.setSelected(context.getSelectedItems());
		}
	}
}
