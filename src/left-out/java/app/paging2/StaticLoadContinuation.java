/*
 * Holds ten untyped slots plus dispatcherRef for the static J0_2.b, so every value that must
 * outlive a suspension has a field here.
 */
package app.paging2;

import app.paging2.J0_2;

// Suspend state of the static J0_2.b.
public final class StaticLoadContinuation extends a5.c_2 {
    public Object source;
    public Object state;
    public Object key;
    public Object callback;
    public Object pending;
    public Object holder;
    public Object page;
    public Object first;
    public Object second;
    public Object target;
    public z5.d_2 dispatcherRef;
    public int label;
    public Object result;
    public final J0_2 owner;

    public StaticLoadContinuation(J0_2 job, Y4.d_2 completion) {
        super(completion);
        this.owner = job;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Static call: the owner goes in as the first argument, nulls fill the next two and this
        // object comes last.
        return J0_2.b(this.owner, null, null, this);
    }
}
