/*
 * Saves jobRef, dispatcherRef and sourceRef for owner.e; r records the incoming value, sets the
 * sign bit of label and re-enters e with this object.
 */
package app.paging2;

import app.paging2.J0_2;
import app.paging2.K0_2;

// Suspend state of J0_2.e.
public final class PrefetchContinuation extends a5.c_2 {
    public J0_2 jobRef;
    public z5.d_2 dispatcherRef;
    public K0_2 sourceRef;
    public int label;
    public Object result;
    public final J0_2 owner;

    public PrefetchContinuation(J0_2 job, Y4.d_2 completion) {
        super(completion);
        this.owner = job;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(this);
    }
}
