package unnamed;

import com.drarovan.ramona.core.ActionScope;
import com.drarovan.ramona.core.UndoableAction;

final class CopyArrangerAutomationAction extends UndoableAction
{
    @Override
    protected void collectAffectedObjects (final ActionScope data)
    {
    }
}
