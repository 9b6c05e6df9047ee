/*
 * Command that returns nothing and whose owner type comes from Application; execute casts its
 * target to BeginAdjustEventHandler and hands it the first argument as a list. A null target is
 * rejected only when assertions are enabled for AdjustEventModule.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class BeginAdjustEventCommand extends Command
{

	protected void configure()
	{
		setAttribute("not_engine", Boolean.TRUE);
	}

	public BeginAdjustEventCommand()
	{
		super("begin_adjust_event_end", 0x1097);
		addArgument(new BeginAdjustEventArgs());
	}

	@Override
	public ValueType getOwnerType()
	{
		return Application.getBeginAdjustEventValueType();
	}

	@Override
	public ValueType getReturnType()
	{
		return VoidType.instance();
	}

	@Override
	public Object execute(ModelObject objectnode, List list)
	{
		if (!assertionsDisabled && objectnode == null)
		{
			throw new AssertionError();
		} else
		{
			((BeginAdjustEventHandler)objectnode).handle((List)list.get(0));
			return null;
		}
	}

	static final boolean assertionsDisabled = !AdjustEventModule.class.desiredAssertionStatus();
}
