/*
 * Runnable whose kind selects the job: kind 0 calls b() on the target's J0 only when it is an s_2,
 * and any other kind calls n() on a k_2 target.
 */
package com.google.android.material.timepicker;

public final class g_2 implements Runnable {
    public final int p;
    public final Object q;

    public g_2(Object target, int kind) {
        this.p = kind;
        this.q = target;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 0:
                o_2 dismissCallback = ((i) this.q).J0;
                if (dismissCallback instanceof s_2) {
                    ((s_2) dismissCallback).b();
                    return;
                }
                return;
            default:
                ((k_2) this.q).n();
                return;
        }
    }
}
