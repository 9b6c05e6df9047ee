/*
 * Runnable that calls refresh on the ClipHandle it was constructed with.
 */
package unnamed;

class ClipRefreshTaskA implements Runnable
{

	ClipRefreshTaskA(ClipHandle handle)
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
