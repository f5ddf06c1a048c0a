/*
 * Passes each emitted value to the wrapped collector through withContextUndispatched in a fixed
 * context, with the thread context elements computed once at construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>, context: CoroutineContext
) : FlowCollector<T> {
    private val context = context
    private val threadContext = threadContextElements(context)
    private val collectBlock: suspend (value: T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) = withContextUndispatched(
        context, value, threadContext, collectBlock
    )
}
