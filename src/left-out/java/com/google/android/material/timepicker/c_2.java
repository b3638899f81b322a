/*
 * Accessibility delegate for each label on the clock face: it orders labels for screen-reader
 * traversal, reports each as a clickable item carrying its selection state, and turns a click
 * action into a synthetic tap on the hand view at the label's centre.
 */
package com.google.android.material.timepicker;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class c_2 extends P.b_2 {
    public final ClockFaceView d;

    public c_2(ClockFaceView clockFaceView) {
        this.d = clockFaceView;
    }

    @Override
    public final void d(View view, Q.j nodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.a;
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // The view's tag holds its label index; every label after the first is read after the
        // previous entry of O, so index 3 follows O.get(2).
        int intValue = ((Integer) view.getTag(2131362621)).intValue();
        if (intValue > 0) {
            accessibilityNodeInfo.setTraversalAfter((View) this.d.O.get(intValue - 1));
        }
        nodeInfoCompat.i(Q.i.a(0, 1, intValue, 1, false, view.isSelected()));
        accessibilityNodeInfo.setClickable(true);
        nodeInfoCompat.b(Q.d_2.g);
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        if (i == 16) {
            // Simulate a tap at the center of the label on the clock hand.
            long uptimeMillis = SystemClock.uptimeMillis();
            ClockFaceView clockFaceView = this.d;
            // L receives the label's hit rectangle in parent coordinates; 16 is ACTION_CLICK, and
            // events 0 and 1 are ACTION_DOWN and ACTION_UP, giving the hand one complete tap.
            view.getHitRect(clockFaceView.L);
            float centerX = clockFaceView.L.centerX();
            float centerY = clockFaceView.L.centerY();
            clockFaceView.K.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, centerX, centerY, 0));
            clockFaceView.K.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, 1, centerX, centerY, 0));
            return true;
        }
        return super.g(view, i, bundle);
    }
}
