package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implementation of [CancellableFlow] which checks that the collecting
 * coroutine is still active before each value is passed on.
 */
private class CancellableFlowImpl<T>(flow: Flow<T>) : CancellableFlow<T> {
    /**
     * Wraps the collector so each emission first checks that the collecting coroutine is still
     * active.
     */
    private val flow: Flow<T> = flow

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(CancellableCollector(collector))
    }

    private class CancellableCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Throws CancellationException once the job is cancelled, so no value reaches the
            // collector after cancellation, even from a flow that never suspends.
            currentCoroutineContext().ensureActive()
            collector.emit(value)
        }
    }
}
