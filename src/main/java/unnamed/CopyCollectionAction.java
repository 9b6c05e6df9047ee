package unnamed;

import com.drarovan.ramona.core.ActionScope;
import com.drarovan.ramona.core.UndoableAction;

import java.util.Collection;

final class CopyCollectionAction extends UndoableAction
{
    final Document track;
    final Collection clips;

    CopyCollectionAction (final Document track, final Collection selectedClips)
    {
        this.track = track;
        clips = selectedClips;
    }

    @Override
    protected void collectAffectedObjects (final ActionScope data)
    {
        AutomationClipTools.collectCopyData (data, track, clips);
    }
}
