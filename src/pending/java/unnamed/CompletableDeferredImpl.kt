/*
 * Implements CompletableDeferred on top of JobSupport, starting active and attached to an optional
 * parent job.
 */
package unnamed

private class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(active = true), CompletableDeferred<T> {
    init { initParentJob(parent) }
    override val onCancelComplete get() = true

    override fun complete(value: T) = makeCompleting(value)
    /**
     * The throwable is stored wrapped, so awaitInternal and getCompletedInternal can tell failure
     * from a normal value.
     */
    override fun completeExceptionally(exception: Throwable): Boolean = makeCompleting(CompletedExceptionally(exception))

    override suspend fun await(): T = awaitInternal() as T
    override val onAwait: SelectClause1<T> get() = onAwaitInternal as SelectClause1<T>
    override fun getCompleted(): T = getCompletedInternal() as T
}
