/*
 * Tracks transition lifecycle events in one of two modes fixed by the constructor. Mode 0 waits
 * for an observed transition to end and then runs the animators of the stored transition. Mode 1
 * treats the stored transition as a TransitionGroup: it calls startTransitions once, on the first
 * child start, and endTransitions when the count of active children drops to zero. Each end
 * callback detaches this listener from the transition that ended.
 */
package app.transition;

public final class ModeTransitionListener extends TransitionListener {
    public final int mode;
    public Transition transition;

    /**
     * Mode 1 leaves transition unset, so the owner must assign a TransitionGroup before any
     * callback arrives; otherwise the casts below fail.
     */
    public ModeTransitionListener() {
        mode = 1;
    }

    public ModeTransitionListener(Transition transition) {
        mode = 0;
        this.transition = transition;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        TransitionGroup transitionGroup;
        switch (mode) {
            case 0:
                this.transition.runAnimators();
                transition.removeListener(this);
                return;
            default:
                transitionGroup = (TransitionGroup) this.transition;
                // Example: with activeCount 2, the first child end leaves 1 and does nothing more,
                // and the second leaves 0, clearing started and ending the group.
                int i = transitionGroup.activeCount - 1;
                transitionGroup.activeCount = i;
                if (i == 0) {
                    transitionGroup.started = false;
                    transitionGroup.endTransitions();
                }
                transition.removeListener(this);
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        TransitionGroup transitionGroup;
        switch (mode) {
            case 0:
                return;
            default:
                transitionGroup = (TransitionGroup) this.transition;
                // The started flag makes only the first child start trigger startTransitions; it
                // is cleared again when the group ends.
                if (!transitionGroup.started) {
                    transitionGroup.startTransitions();
                    transitionGroup.started = true;
                    return;
                }
                return;
        }
    }
}
