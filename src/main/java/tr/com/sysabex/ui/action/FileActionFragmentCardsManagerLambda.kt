/*
 * Resolves a CardsManager from the Koin root scope reached through the given component callbacks,
 * passing on the stored qualifier and parameter definition. Nothing is cached here; each invoke
 * repeats the lookup.
 */
package tr.com.sysabex.ui.action

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.sysabex.ui.cards.CardsManager

class FileActionFragmentCardsManagerLambda(private val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val function: ParametersDefinition?) : Lambda<CardsManager>(0), Function0<CardsManager> {
    override fun invoke(): CardsManager { return callbacks.getKoin().rootScope.get(CardsManager::class, qualifier, function)
    }
}
