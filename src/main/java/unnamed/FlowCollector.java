package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Receives values one at a time through a suspending call.
 */
public interface FlowCollector<T> {
    /**
     * Returns either the result or a suspension marker, following the Kotlin coroutine calling
     * convention.
     */
    public Object emit(T value, Continuation<? super Unit> completion);

}
