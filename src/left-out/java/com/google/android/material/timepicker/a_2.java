package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

public abstract class a_2 extends P.b_2 {
    public final Q.d_2 d;

    // Registers a click action labelled with the given string resource.
    public a_2(Context context, int i) {
        this.d = new Q.d_2(context.getString(i), 16);
    }

    /**
     * Keeps the default node info, then adds the labelled action built in the constructor.
     */
    @Override
    public void d(View view, Q.j nodeInfoCompat) {
        this.a.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.a);
        nodeInfoCompat.b(this.d);
    }
}
