/*
 * Describes the properties type for clips: it names its super type through Application, and its
 * initialize builds the name, color, loop, gain and launch sections, runs each one's setup and
 * registers it as a field. Each section comes from an overridable factory, and new containers are
 * ClipHandle objects from createClipHandle; the section getters return what initialize stored,
 * which is null before it runs.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class LauncherClipProperties extends ObjectType implements AdjustEventModule
{

	public LauncherClipProperties()
	{
		super("launcher_clip_properties", 0x34c);
	}

	protected LauncherClipProperties(String name, int id)
	{
		super(name, id);
	}

	@Override
	public void registerType()
	{
		setSuperType(Application.getClipPropertiesParent());
	}

	@Override
	public void initialize()
	{
		// Each section is set up before addField, after the parent's initialize;
		// AbstractPropertySet binds its values to these same objects through the getters.
		super.initialize();
		nameSection = createNameSection();
		nameSection.setupNameSection();
		addField(nameSection);
		colorSection = createColorSection();
		colorSection.setupColorSection();
		addField(colorSection);
		loopSection = createLoopSection();
		loopSection.setupLoopSection();
		addField(loopSection);
		gainSection = createGainSection();
		gainSection.setupGainSection();
		addField(gainSection);
		launchSection = createLaunchSection();
		launchSection.setupLaunchSection();
		addField(launchSection);
	}

	@Override
	public void reset()
	{
		super.reset();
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

	/**
	 * Subclasses can change the container class by overriding createClipHandle instead of this
	 * method.
	 */
	@Override
	protected ModelObject createContainer()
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
