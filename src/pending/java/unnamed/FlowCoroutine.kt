/*
 * Lets a flow's collect run its body inside a dedicated coroutine scope bound to the collecting
 * coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Runs the block in its own coroutine scope, started undispatched in the caller's context.
suspend fun <R> flowScope(@BuilderInference block: suspend CoroutineScope.() -> R): R {
    // The lambda returns the block's result if the block finishes without suspending, or the
    // suspended marker, in which case the continuation is resumed later.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = FlowCoroutine(continuation.context, continuation)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }
}

fun <R> scopedFlow(
    @BuilderInference block: suspend CoroutineScope.(FlowCollector<R>) -> Unit
): Flow<R> {
    return object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            // Each collect call starts the block anew with that collector.
            flowScope scope@ { return@scope block(collector) }
        }
    }
}
