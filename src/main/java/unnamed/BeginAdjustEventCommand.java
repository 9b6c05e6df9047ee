package unnamed;

import com.drarovan.ramona.core.ObjectNode;

import java.util.List;

public class BeginAdjustEventCommand extends BaseCommand
{

	protected void configure()
	{
		setProperty("not_engine", Boolean.TRUE);
	}

	public BeginAdjustEventCommand()
	{
		super("begin_adjust_event_end", 0x1097);
		addParameter(new BeginAdjustEventArgs());
	}

	@Override
	public ValueType getValueType()
	{
		return Application.getBeginAdjustEventValueType();
	}

	@Override
	public CommandType getDescriptor()
	{
		return CommandTypes.getDefaultType();
	}

	@Override
	public Object invoke(ObjectNode objectnode, List list)
	{
		if (!$assertionsDisabled && objectnode == null)
		{
			throw new AssertionError();
		} else
		{
			((BeginAdjustEventHandler)objectnode).handle((List)list.get(0));
			return null;
		}
	}

	static final boolean $assertionsDisabled = !AdjustEventModule.class.desiredAssertionStatus();
}
