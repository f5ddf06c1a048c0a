/*
 * Collects thread context elements together with the values they produced, then hands each value
 * back to its own element, last-in first-out, to unwind the thread's context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ThreadContextStack(
    @JvmField val context: CoroutineContext,
    size: Int,
) {
    private var count = 0
    private val values: Array<Any?> = arrayOfNulls<Any>(size)

    @Suppress("UNCHECKED_CAST")
    private val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)

    @Suppress("UNCHECKED_CAST")
    fun push(
        element: ThreadContextElement<*>,
        value: Any?,
    ) {
        values[count] = value
        elements[count++] = element as ThreadContextElement<Any?>
    }

    fun restore(context: CoroutineContext) {
        // Walks every slot, not only those pushed, so push must have been called size times before
        // restore.
        for (index in elements.indices.reversed()) {
            elements[index]!!.restoreThreadContext(context, values[index])
        }
    }
}
