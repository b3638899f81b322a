/*
 * Keeps a tagged F_2 reference and a label for owner.k; r stores the value, sets the sign bit and
 * calls k with 0, null and itself.
 */
package app.paging2;

// Suspend state of app.callback.F_2.k.
public final class RetryContinuation extends a5.c_2 {
    public app.callback.F_2 tagged;
    public int label;
    public Object result;
    public final app.callback.F_2 owner;

    public RetryContinuation(app.callback.F_2 job, Y4.d_2 completion) {
        super(completion);
        this.owner = job;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(0, null, this);
    }
}
