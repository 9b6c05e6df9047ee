package unnamed;

class ClipRefreshTaskA implements Runnable
{

	ClipRefreshTaskA(ClipHandle cliphandle)
	{
		owner = cliphandle;
	}

	@Override
	public void run()
	{
		owner.refresh();
	}

	final ClipHandle owner;
}
