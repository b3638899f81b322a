/*
 * Carries ownerRef, keyRef, loadState and pageIndex across suspensions of owner.b; r stores the
 * result and calls b again with 0 and null in place of its first two arguments.
 */
package app.paging2;

import app.paging2.v1_2;

// Suspend state of v1_2.b.
public final class LoadPageContinuation extends a5.c_2 {
    public v1_2 ownerRef;
    public z5.a_2 keyRef;
    public r5.W_2 loadState;
    public int label;
    public Object result;
    public int pageIndex;
    public final v1_2 owner;

    public LoadPageContinuation(v1_2 job, Y4.d_2 completion) {
        super(completion);
        this.owner = job;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(0, null, this);
    }
}
