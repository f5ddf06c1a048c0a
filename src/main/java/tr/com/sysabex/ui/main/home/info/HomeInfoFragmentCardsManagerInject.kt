/*
 * On each invoke, looks up CardsManager in the component's Koin root scope, passing along the
 * stored qualifier and parameter supplier, and returns it typed as Any.
 */
package tr.com.sysabex.ui.main.home.info

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import tr.com.sysabex.ui.cards.CardsManager

class HomeInfoFragmentCardsManagerInject(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<DefinitionParameters>?) :
    Function0<Any> {

    override fun invoke(): Any {
        return thisInject.getKoin().rootScope.get<CardsManager>(CardsManager::class, qualifier, parameters)
    }
}
