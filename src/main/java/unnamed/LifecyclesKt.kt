package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the current coroutine until the lifecycle has been moved to Lifecycle.State.STARTED.
 *
 * This can only be called from the Main thread.
 */
@MainThread
suspend fun Lifecycle.awaitStarted() {
    // Returns at once when the lifecycle is already started, so no observer is added.
    if (currentState.isAtLeast(Lifecycle.State.STARTED))
        return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }.also {
                addObserver(it)
            }
        }
    } finally {
        // Runs on resume and on cancellation alike, so the observer never outlives the wait.
        observer?.let(::removeObserver)
    }
}

/**
 * Remove and add an observer.
 */
@MainThread
fun Lifecycle.reAddObserver(observer: LifecycleObserver) {
    // Re-adding makes the lifecycle send this observer its events again, up to the current state.
    removeObserver(observer)
    addObserver(observer)
}
