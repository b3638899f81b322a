/*
 * Holds resume state and re-enters owner.h whenever r delivers a result.
 */
package app.appointment;

// Suspend state of a0.u_2.h.
public final class ReloadContinuation extends a5.c_2 {
    public int label;
    public Object result;
    public final a0.u_2 owner;

    public ReloadContinuation(a0.u_2 job, Y4.d_2 completion) {
        super(completion);
        this.owner = job;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit, keeping the low bits: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, this);
    }
}
