/*
 * Watches an animation owned by an A_2 instance and records whether it was cancelled. On a normal
 * end, it sets the owner's A field from the final animated value of the owner's z animator.
 */
package app.adapter;

import A0.A_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Updates the owner's state when its animation ends, unless the animation was cancelled. */
public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final A_2 owner;
    public boolean cancelled = false;

    public FadeAnimatorListener(A_2 fastScroller) {
        this.owner = fastScroller;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Animator also calls onAnimationEnd after a cancel, so this flag turns that end into a
        // no-op. It is then reset for the next run.
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        A_2 fastScroller = this.owner;
        // An end value of exactly 0 sets A to 0 and calls h(0). Any other value sets A to 2 and
        // calls invalidate.
        if (((Float) fastScroller.z.getAnimatedValue()).floatValue() == 0.0f) {
            fastScroller.A = 0;
            fastScroller.h(0);
        } else {
            fastScroller.A = 2;
            fastScroller.s.invalidate();
        }
    }
}
