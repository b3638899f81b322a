package app.coroutines;

import Y4.i;

import r5.W_2;
import r5.v_2;
import r5.w_2;

public final class CoroutineScopeHolder implements AutoCloseable, w_2 {
    public final i context;

    public CoroutineScopeHolder(i coroutineContext) {
        h5.i.e(coroutineContext, "coroutineContext");
        this.context = coroutineContext;
    }

    @Override
    public final void close() {
        v_2 jobKey = v_2.q;
        // Nothing happens when the context has no element under this key.
        W_2 job = (W_2) this.context.G(jobKey);
        if (job != null) {
            job.b(null);
        }
    }

    @Override
    public final i v() {
        return this.context;
    }
}
