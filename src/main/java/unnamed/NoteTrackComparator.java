/*
 * Orders note entries by where their rows sit in a given track order list.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

class NoteTrackComparator
implements Comparator
{
/**
 * Reads ArrangerNoteEditor's assertion status, so the checks below follow that class's setting.
 */
private static final boolean assertionsDisabled = !ArrangerNoteEditor.class.desiredAssertionStatus();
final List trackOrder;
final ArrangerNoteEditor owner;

NoteTrackComparator(ArrangerNoteEditor owner, List trackOrder)
{
    this.owner = owner;
    this.trackOrder = trackOrder;
}

/**
 * Both rows are required to be in trackOrder. With assertions off, a missing row gets -1 and sorts
 * first. Example: indexes 4 and 1 give 3, so lhs sorts after rhs.
 */
public int compareEntries(NoteEntry lhs, NoteEntry rhs)
{
    int lhsIndex = this.trackOrder.indexOf(lhs.getRow());
    int rhsIndex = this.trackOrder.indexOf(rhs.getRow());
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
    return this.compareEntries((NoteEntry)a, (NoteEntry)b);
}
}
