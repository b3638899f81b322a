/*
 * Click listener whose kind selects the job on a shared picker: kinds 0 and 1 forward the click to
 * every listener in B0 or C0 and then call U(false, false); any other kind toggles U0 and calls
 * X(S0).
 */
package com.google.android.material.timepicker;

import android.view.View;

import java.util.Iterator;

public final class h_2 implements View.OnClickListener {
    public final int p;
    public final i q;

    public h_2(i picker, int kind) {
        this.p = kind;
        this.q = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (this.p) {
            case 0:
                i picker = this.q;
                Iterator it = picker.B0.iterator();
                while (it.hasNext()) {
                    ((View.OnClickListener) it.next()).onClick(view);
                }
                // U runs only after every forwarded listener returns, so a throwing listener skips
                // it.
                picker.U(false, false);
                return;
            case 1:
                i picker2 = this.q;
                Iterator it2 = picker2.C0.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                picker2.U(false, false);
                return;
            default:
                // Toggle between the two input modes.
                i picker3 = this.q;
                // 0 becomes 1 and any other value becomes 0.
                picker3.U0 = picker3.U0 == 0 ? 1 : 0;
                picker3.X(picker3.S0);
                return;
        }
    }
}
