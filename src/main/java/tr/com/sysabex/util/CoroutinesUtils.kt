package tr.com.sysabex.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CoroutinesUtils {
    /**
     * Allows you to not make the function run as often as it is called
     * @param waitMs - the number of milliseconds to delay the start of the coroutine
     * Returns a function that cancels the last launched coroutine and launches a new one with the destinationFunction passed
     */
    fun <T> debounce(waitMs: Long = 300L, coroutineScope: CoroutineScope, destinationFunction: (T) -> Unit): (T) -> Unit {
        var debounceJob: Job? = null
        // The closure owns debounceJob. Each returned function has its own state, which is not
        // synchronized and assumes calls from one thread.
        return { param: T ->
            debounceJob?.cancel()
            debounceJob = coroutineScope.launch {
                // Cancellation during this delay drops the call. With a wait of 300, calls 100 ms
                // apart run only the last one, 300 ms after it.
                delay(waitMs)
                destinationFunction(param)
            }
        }
    }
}
