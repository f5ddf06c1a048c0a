/*
 * Serves as a zero-argument function that a lazy lookup can call. Each invoke asks the Koin
 * instance of the given component callbacks for an EventBus, passing the qualifier and parameters
 * through unchanged.
 */
package tr.com.sysabex.ui.main.photos.item

import android.content.ComponentCallbacks

import kotlin.jvm.internal.Lambda

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves the EventBus from the Koin root scope.
internal class PhotosFragmentInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Each call performs a fresh lookup; whether the same bus comes back depends on how the
        // EventBus is defined in Koin.
        return callbacks.getKoin().rootScope.get<EventBus>(EventBus::class, qualifier, parameters)
    }
}
