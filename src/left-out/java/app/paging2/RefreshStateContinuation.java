/*
 * Same shape as ReloadContinuation: r stores the value, sets label's top bit and calls owner.h
 * with null and this object.
 */
package app.paging2;

// Suspend state of a0.u_2.h.
public final class RefreshStateContinuation extends a5.c_2 {
    public Object result;
    public int label;
    public final a0.u_2 owner;

    public RefreshStateContinuation(a0.u_2 job, Y4.d_2 completion) {
        super(completion);
        this.owner = job;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, this);
    }
}
