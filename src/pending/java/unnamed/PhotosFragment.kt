package unnamed

import android.content.ComponentCallbacks
import org.koin.core.parameter.DefinitionParameters
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.repeatOnLifecycle
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier
import tr.com.sysabex.synchronization.SyncManager

class PhotosFragment : Fragment() {

    private suspend fun observeItems(layoutType: String) {
        // The block is cancelled whenever the view falls below RESUMED and restarts on the next
        // resume, so handleFragmentEvent can run more than once per view.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            handleFragmentEvent(layoutType)
        }
    }

    private fun deviceMemoryFullCheck(): Boolean {
        return DeviceStorageInfo.isStorageAboveThreshold(requireContext(), STORAGE_THRESHOLD)
    }

    companion object {
        /**
         * A fraction of total storage: 0.9f means the check trips once usage passes 90%.
         */
        private const val STORAGE_THRESHOLD = 0.9f
    }
}


// Adapts a plain function to a LiveData observer; equality follows the wrapped function.
private class ObserverFunctionWrapper<T>(
    private val function: (T) -> Unit
) : Observer<T>, HasFunctionDelegate {

    override val functionDelegate: Function<*> get() = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Observers from two separate wrappers count as equal when they wrap the same function, so
        // removing with a fresh wrapper still matches the one that was registered.
        return if (other !is Observer<*> || other !is HasFunctionDelegate) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}

/**
 * Passes any error on to the fragment's showError, holding a reference to the fragment while the
 * handler lives.
 */
private class ErrorHandlerFunction(
    private val fragment: PhotosFragment
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        fragment.showError(error)
    }
}

class KoinResolveSession(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CardViewModel {

    /**
     * Each call resolves anew through Koin, so the instance is shared or fresh according to how it
     * is declared there.
     */
    override fun invoke(): CardViewModel {
        return callbacks.getKoin().get(CardViewModel::class, qualifier, parameters)
    }
}

class KoinResolveStorage(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> EventSource {

    override fun invoke(): EventSource {
        return callbacks.getKoin().get(EventSource::class, qualifier, parameters)
    }
}

class KoinResolveMediaService(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> LocaleManager {

    override fun invoke(): LocaleManager {
        return callbacks.getKoin().get(LocaleManager::class, qualifier, parameters)
    }
}

class KoinResolveSyncService(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SyncManager {

    override fun invoke(): SyncManager {
        return callbacks.getKoin().get(SyncManager::class, qualifier, parameters)
    }
}
