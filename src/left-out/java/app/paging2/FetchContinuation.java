/*
 * Saves a handler reference, dispatcherRef and a resume label for owner.f, and re-enters f with
 * this same object whenever r receives a result.
 */
package app.paging2;

// Suspend state of G.d_2.f.
public final class FetchContinuation extends a5.c_2 {
    public G.d_2 handlerRef;
    public z5.d_2 dispatcherRef;
    public int label;
    public Object result;
    public final G.d_2 owner;

    public FetchContinuation(G.d_2 job, Y4.d_2 completion) {
        super(completion);
        this.owner = job;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(this);
    }
}
