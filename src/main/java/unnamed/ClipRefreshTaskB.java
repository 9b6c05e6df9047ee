/*
 * Runnable that refreshes the ClipHandle passed to its constructor.
 */
package unnamed;

class ClipRefreshTaskB implements Runnable
{

	ClipRefreshTaskB(ClipHandle handle)
	{
		owner = handle;
	}

	@Override
	public void run()
	{
		owner.refresh();
	}

	final ClipHandle owner;
}
