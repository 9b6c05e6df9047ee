package unnamed;

import java.util.Comparator;
import java.util.List;

class NoteTrackComparator
implements Comparator
{
private static final boolean assertionsDisabled = !ArrangerNoteEditor.class.desiredAssertionStatus();
final List indexOrder;
final ArrangerNoteEditor owner;

NoteTrackComparator(ArrangerNoteEditor owner, List indexOrder)
{
    this.owner = owner;
    this.indexOrder = indexOrder;
}

public int compareNotes(NoteEntry lhs, NoteEntry rhs)
{
    int lhsIndex = this.indexOrder.indexOf(lhs.getRow());
    int rhsIndex = this.indexOrder.indexOf(rhs.getRow());
    if (!assertionsDisabled && lhsIndex < 0) {
        throw new AssertionError();
    }
    if (!assertionsDisabled && rhsIndex < 0) {
        throw new AssertionError();
    }
    return lhsIndex - rhsIndex;
}

@Override
public int compare(Object a, Object b)
{
    return this.compareNotes((NoteEntry)a, (NoteEntry)b);
}
}
