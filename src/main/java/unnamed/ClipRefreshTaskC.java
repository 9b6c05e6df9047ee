/*
 * Runnable whose run calls refresh on its stored ClipHandle.
 */
package unnamed;

class ClipRefreshTaskC implements Runnable
{

	ClipRefreshTaskC(ClipHandle handle)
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
