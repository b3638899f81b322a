/*
 * Saves loadState, ownerRef and dispatcherRef across suspensions of owner.a; r keeps the delivered
 * value in result, sets label's sign bit and re-enters a with null.
 */
package app.paging2;

import app.paging2.v1_2;

// Suspend state of v1_2.a.
public final class RefreshContinuation extends a5.c_2 {
    public r5.W_2 loadState;
    public v1_2 ownerRef;
    public z5.d_2 dispatcherRef;
    public int label;
    public Object result;
    public final v1_2 owner;

    public RefreshContinuation(v1_2 job, Y4.d_2 completion) {
        super(completion);
        this.owner = job;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
