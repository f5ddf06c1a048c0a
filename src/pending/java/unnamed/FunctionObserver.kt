/*
 * Wraps a function taking a nullable string as a LiveData Observer, with equality and hashing
 * taken from the wrapped function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (String?) -> Unit) : Observer<String?>, FunctionAdapter {
    
    override fun onChanged(value: String?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter around the same function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }
}
