/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each value to it,
 * with equality and hashing taken from the wrapped function.
 */
package tr.com.sysabex.ui.photoedit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T): Unit = function.invoke(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two adapters wrapping the same function compare equal, matching the hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
