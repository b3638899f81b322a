package app.billing;

public final class ResumeContinuation extends a5.c_2 {

    public Object result;
    public int label;
    public final a0.u_2 owner;

    public ResumeContinuation(a0.u_2 owner, Y4.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the result, marks the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object r(Object result) {
        this.result = result;
        // The top bit of label acts as the flag, and OR keeps the lower bits that hold the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, this);
    }
}
