/*
 * Runs a blocking block on the current thread while linking that thread to a coroutine Job. An
 * InterruptedException from the block is rethrown as a CancellationException with the interruption
 * as its cause. runInterruptibleWithContext first switches to the given context, so the context
 * passed on always holds the coroutine's Job.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

private const val STATE_INITIAL = 0

private const val STATE_RESUMED = 1

private const val STATE_SUSPENDED = 2

private const val STATE_DONE = 3

fun <T>
runInterruptibleSuspend(
    context: CoroutineContext,
    block: () -> T
): T =
    runBlockingInterruptible(context, block)

suspend fun <T>
runInterruptibleWithContext(
    context: CoroutineContext = EmptyCoroutineContext,
    block: () -> T
): T =
    withContext(context) {
        runInterruptibleSuspend(coroutineContext, block)
    }

private fun <T>
runBlockingInterruptible(
    context: CoroutineContext,
    block: () -> T
): T {
    try {
        // Ties the current thread to the context's job while the block runs
        val threadState = InterruptibleThreadState()
        // context.job throws IllegalStateException when the context has no Job, so direct callers
        // of runInterruptibleSuspend must pass one.
        threadState.setup(context.job)
        try {
            return block()
        } finally {
            // Runs whether the block returns or throws, before any InterruptedException reaches
            // the outer catch.
            threadState.clearInterrupt()
        }
    } catch (ie: InterruptedException) {
        throw CancellationException("Blocking call was interrupted due to parent cancellation").apply {
            initCause(ie)
        }
    }
}
