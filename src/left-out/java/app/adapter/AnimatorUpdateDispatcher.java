/*
 * Forwards each frame of a ValueAnimator to one of five UI targets: the int given at construction
 * picks the branch, and the stored Object is cast to that branch's type on every update. One
 * instance serves one animator. Every type except 3 expects Float animated values, while type 3
 * expects Integer values, so pairing a type with the wrong animator or target fails with
 * ClassCastException.
 */
package app.adapter;

import A0.A_2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/** Applies an animator's current value to the target chosen by the type. */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                // Scales a 0..1 fraction to the 0..255 alpha range and truncates it, so 0.5 gives
                // 127.5, which becomes 127.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                A_2 scroller = (A_2) this.target;
                scroller.c.setAlpha(alpha);
                scroller.d.setAlpha(alpha);
                scroller.s.invalidate();
                return;
            case 1: {
                float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                j3.g_2 sheetShape = ((BottomSheetBehavior) this.target).x;
                // The field can be null, and then this frame does nothing.
                if (sheetShape != null) {
                    sheetShape.o(fraction);
                }
                return;
            }
            case 2:
                View view;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // One value drives both axes, so the text scales evenly about its pivot.
                view = (TextView) this.target;
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            case 3:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            // Any type outside 0 to 3 lands here, so an unexpected type casts the target to
            // TextInputLayout.
            default:
                ((TextInputLayout) this.target).K0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
