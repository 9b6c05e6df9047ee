package unnamed;

import com.drarovan.ramona.core.ObjectNode;

public class LauncherClipProperties extends PropertyModule
{

	public LauncherClipProperties()
	{
		super("launcher_clip_properties", 0x34c);
	}

	protected LauncherClipProperties(String s, int i)
	{
		super(s, i);
	}

	@Override
	public void initialize()
	{
		register(Application.getClipPropertiesParent());
	}

	@Override
	public void initSections()
	{
		super.initSections();
		nameSection = createNameSection();
		nameSection.setupNameSection();
		register(nameSection);
		colorSection = createColorSection();
		colorSection.setupColorSection();
		register(colorSection);
		loopSection = createLoopSection();
		loopSection.setupLoopSection();
		register(loopSection);
		gainSection = createGainSection();
		gainSection.setupGainSection();
		register(gainSection);
		launchSection = createLaunchSection();
		launchSection.setupLaunchSection();
		register(launchSection);
	}

	@Override
	public void finish()
	{
		super.finish();
	}

	protected ClipHandle createClipHandle()
	{
		return new ClipHandle();
	}

	@Override
	public boolean isTransient()
	{
		return false;
	}

	@Override
	public String getName()
	{
		return "properties";
	}

	@Override
	protected ObjectNode createEntry()
	{
		return createClipHandle();
	}

	public final NameSection getNameSection()
	{
		return nameSection;
	}

	public final ColorSection getColorSection()
	{
		return colorSection;
	}

	public final LoopSection getLoopSection()
	{
		return loopSection;
	}

	public final GainSection getGainSection()
	{
		return gainSection;
	}

	public final LaunchSection getLaunchSection()
	{
		return launchSection;
	}

	protected NameSection createNameSection()
	{
		return new NameSection();
	}

	protected ColorSection createColorSection()
	{
		return new ColorSection();
	}

	protected LoopSection createLoopSection()
	{
		return new LoopSection();
	}

	protected GainSection createGainSection()
	{
		return new GainSection();
	}

	protected LaunchSection createLaunchSection()
	{
		return new LaunchSection();
	}

	private NameSection nameSection;
	private ColorSection colorSection;
	private LoopSection loopSection;
	private GainSection gainSection;
	private LaunchSection launchSection;
}
