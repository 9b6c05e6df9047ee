package unnamed;

class ClipRefreshTaskB implements Runnable
{

	ClipRefreshTaskB(ClipHandle cliphandle)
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
