package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value set or posted reaches an observer once, so an observer
 * that subscribes again (after a rotation) is not handed an event it already got.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The wrapper, not observer itself, is registered; it forwards a value only while pending
        // is set.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // Set before super so the dispatch inside setValue already sees pending true; postValue
        // also ends here on the main thread.
        pending.set(true)
        super.setValue(value)
    }
}
