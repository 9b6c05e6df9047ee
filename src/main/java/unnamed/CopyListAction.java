package unnamed;

import com.drarovan.ramona.core.ActionScope;
import com.drarovan.ramona.core.UndoableAction;

import java.util.List;

final class CopyListAction extends UndoableAction
{
    final Document track;
    final List items;

    CopyListAction (final Document track, final List selectedClips)
    {
        this.track = track;
        items = selectedClips;
    }

    @Override
    protected void collectAffectedObjects (final ActionScope data)
    {
        AutomationClipTools.collectCopyDataFromList (data, track, items);
    }
}
