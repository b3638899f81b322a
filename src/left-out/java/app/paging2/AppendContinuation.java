/*
 * Keeps three saved references, a dispatcherRef slot and a resume label for owner.f, and calls f
 * again with itself when r delivers a result.
 */
package app.paging2;

import app.paging2.J0_2;

// Suspend state of J0_2.f.
public final class AppendContinuation extends a5.c_2 {
    public Object firstRef;
    public Object secondRef;
    public Object thirdRef;
    public z5.d_2 dispatcherRef;
    public int label;
    public Object result;
    public final J0_2 owner;

    public AppendContinuation(J0_2 job, Y4.d_2 completion) {
        super(completion);
        this.owner = job;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the low bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(this);
    }
}
