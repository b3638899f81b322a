/*
 * Abstract ConstraintLayout that inflates its own content, paints itself with a round filled
 * drawable, and has subclasses rebuild through n(): once after inflation finishes, then through a
 * posted g_2 of kind 1 after each child add or removal. Posts are coalesced, so several changes in
 * one pass give one n() call.
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class k_2 extends ConstraintLayout {
    public final j3.g_2 J;
    public int I;
    public final g_2 H;

    public k_2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969393);
        LayoutInflater.from(context).inflate(2131558581, this);
        this.J = new j3.g_2();
        // Fully rounded corners give a circular background.
        j3.h_2 relativeCornerSize = new j3.h_2(0.5f);
        j3.j builder = this.J.p.a.f();
        builder.e = relativeCornerSize;
        builder.f = relativeCornerSize;
        builder.g = relativeCornerSize;
        builder.h = relativeCornerSize;
        this.J.setShapeAppearanceModel(builder.a());
        // -1 is opaque white as an ARGB int.
        this.J.n(ColorStateList.valueOf(-1));
        setBackground(this.J);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, K2.a_2.C, 2130969393, 0);
        // Dimension at index 0 of the styled attributes, in pixels, or 0 when unset; the array is
        // recycled only after this read.
        this.I = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.H = new g_2(this, 1);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // -1 is View.NO_ID; a child without an id gets a generated one.
        if (view.getId() == -1) {
            view.setId(View.generateViewId());
        }
        // getHandler returns null while the view is detached, and then no update is scheduled.
        Handler handler = getHandler();
        if (handler != null) {
            g_2 updateRunnable = this.H;
            // Removing before posting keeps at most one pending update.
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        }
    }

    public abstract void n();

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        n();
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            g_2 updateRunnable = this.H;
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int i) {
        // Recolours the existing drawable rather than replacing the background, so the round shape
        // stays.
        this.J.n(ColorStateList.valueOf(i));
    }
}
