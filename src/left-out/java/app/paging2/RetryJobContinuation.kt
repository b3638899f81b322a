package app.paging2

import app.callback.TaggedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Runs the block only while this job holds the lock, releasing it afterwards even on failure.
suspend fun runExclusive(taggedCallback: TaggedCallback, gen: Int, block: suspend () -> Unit, coroutineScope: CoroutineScope) {
    // The lock is recorded against this coroutine's Job, so the scope must carry one.
    val job = coroutineScope.coroutineContext[Job]
        ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
    val pagingSource = (taggedCallback.lock as PagingRepository)
    // When acquire refuses this gen and job, the block is skipped without error.
    if (pagingSource.acquire(gen, job)) {
        try {
            block()
        } finally {
            pagingSource.release(job)
        }
    }
}
