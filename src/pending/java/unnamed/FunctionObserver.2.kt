package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Kotlin lambda function to LiveData [Observer] converter.
 */
internal class FunctionObserver<T> (
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    /**
     * LiveData calls this for each new value, including the current one when the source is added
     * while active.
     */
    override fun onChanged(value: T) = function(value)

    //region Overrides of FunctionAdapter

    override fun getFunctionDelegate(): Function<*> = function

    //endregion

    //region Overrides of Any

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal when they wrap the same function instance, so re-wrapping one
        // lambda matches an existing registration.
        return when (other) {
            is Observer<*> -> when (other) {
                is FunctionAdapter -> this.getFunctionDelegate() == other.getFunctionDelegate()
                else               -> false
            }

            else           -> false
        }
    }

    /**
     * Hashes the delegate, keeping this consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    //endregion Overrides of Any
}
