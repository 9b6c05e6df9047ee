package unnamed;

class ClipRefreshTaskC implements Runnable
{

	ClipRefreshTaskC(ClipHandle cliphandle)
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
