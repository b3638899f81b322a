/*
 * Keeps only a label and result for owner.d; r stores the value, flags label's sign bit and calls
 * d with null and itself.
 */
package app.paging2;

// Suspend state of M1.f_2.d.
public final class PrependContinuation extends a5.c_2 {
    public int label;
    public Object result;
    public final M1.f_2 owner;

    public PrependContinuation(M1.f_2 job, Y4.d_2 completion) {
        super(completion);
        this.owner = job;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
