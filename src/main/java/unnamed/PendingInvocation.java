/*
 * Holds the five values given at construction and, when the superclass calls a(context), forwards
 * them together with that context to owner.runPending.
 */
package unnamed;

import java.util.List;

class PendingInvocation extends com.drarovan.ramona.core.g {

    final List tracks;
    final aHo target;
    final aoj callback;
    final int index;
    final abQ owner;

    PendingInvocation(abQ passedOwner, List tracks, aHo passedTarget, aoj passedCallback, int passedIndex) {
        super();
        owner = passedOwner;
        this.tracks = tracks;
        target = passedTarget;
        callback = passedCallback;
        index = passedIndex;
    }

    @Override
    protected void a(com.drarovan.ramona.core.H passedContext) {
        owner.runPending(passedContext, tracks, target, callback, index);
    }

}
