/*
 * Pre-draw listener that, once the clock face is shown, unregisters itself and recomputes the face
 * radius; only a changed value is stored, followed by n() and a copy into the hand view.
 */
package com.google.android.material.timepicker;

import android.view.ViewTreeObserver;

public final class b_2 implements ViewTreeObserver.OnPreDrawListener {
    public final ClockFaceView p;

    public b_2(ClockFaceView clockFaceView) {
        this.p = clockFaceView;
    }

    @Override
    public final boolean onPreDraw() {
        ClockFaceView clockFaceView = this.p;
        if (!clockFaceView.isShown()) {
            return true;
        }
        clockFaceView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Example: height 400, K.z 20 and S 10 give 200 - 20 - 10 = 170.
        int i = (clockFaceView.getHeight() / 2) - clockFaceView.K.z - clockFaceView.S;
        if (i != clockFaceView.I) {
            clockFaceView.I = i;
            clockFaceView.n();
            int i2 = clockFaceView.I;
            ClockHandView clockHandView = clockFaceView.K;
            clockHandView.I = i2;
            clockHandView.invalidate();
        }
        return true;
    }
}
