package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * The result of the select is stored by this builder and read through [getResult].
 * If it is not yet completed, the selection is run in an undispatched coroutine.
 */
@PublishedApi
internal class UnbiasedSelectBuilder<R>(uCont: Continuation<R>): SelectBuilderImpl<R>(uCont.context) {
    // 1 = cancellable resume mode
    private val result = CancellableContinuationImpl(uCont.intercepted(), 1)

    @PublishedApi
    internal fun completeExceptionally(e: Throwable) {
        result.resumeWith(Result.failure(e))
    }

    @PublishedApi
    internal fun getResult(): Any? {
        if (result.isCompleted) return result.getResult()
        // An undispatched start runs awaitInternal on this thread up to its first suspension. A
        // select that completes at once is therefore already in result when read below.
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
            val invoke: Any? = try {
                awaitInternal()
            } catch (completion: Throwable) {
                // A failure completes result instead of escaping the launched coroutine.
                result.resumeWithError(completion)
                return@launch
            }
            result.resumeWithValue(invoke)
        }
        return result.getResult()
    }
}
