package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Observes the whole process (LifeBoxApplication adds it to ProcessLifecycleOwner) and tells its
 * listeners when the app comes to the foreground or leaves it.
 */
class AppLifecycleObserver : DefaultLifecycleObserver {

    interface Listener {
        fun onForegroundChanged(isForeground: Boolean)
    }

    /**
     * Copy on write: a listener may remove itself during forEach without a
     * ConcurrentModificationException, and adding the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onStart(owner: LifecycleOwner) {
        listeners.forEach { it.onForegroundChanged(true) }
    }

    override fun onStop(owner: LifecycleOwner) {
        listeners.forEach { it.onForegroundChanged(false) }
    }
}
