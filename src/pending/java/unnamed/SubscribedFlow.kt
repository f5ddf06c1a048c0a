package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class SubscribedFlow<T>(
    private val upstream: SharedFlow<T>,
    private val transform: suspend FlowCollector<in T>.() -> Unit
) : SharedFlow<T> {

    /**
     * Never returns normally, as SharedFlow collection runs until cancelled; the transform runs
     * inside the wrapping collector for each subscriber.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // Apply transformation to the upstream.
        upstream.collect(TransformingCollector(collector, transform))
    }

    // Carry over the cache from upstream.
    override val replayCache: List<T>
        get() = upstream.replayCache
}
