/*
 * Keeps a result and a state word for its owner. When resumed, it stores the result, sets the top
 * state bit and passes itself back to its owner's h.
 */
package app.patients;

import a0.u_2;

public final class ContinuationWrapper extends a5.c_2 {
    public Object result;
    public int state;
    public final u_2 owner;

    public ContinuationWrapper(u_2 owner, Y4.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // OR-ing 0x80000000 sets only bit 31 and leaves the lower 31 bits of state as they were.
        this.state |= 0x80000000;
        return this.owner.h(null, this);
    }
}
