/*
 * Wraps a fixed coroutine context as a CoroutineScope that is also AutoCloseable, so
 * try-with-resources can end the scope's work.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineScopeHolder implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.context = coroutineContext;
    }

    @Override
    public final void close() {
        Job.Key jobKey = Job.Key;
        // Closing cancels only the Job stored in the context, with the default cause; a context
        // without a Job makes close do nothing.
        Job job = (Job) this.context.get(jobKey);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
