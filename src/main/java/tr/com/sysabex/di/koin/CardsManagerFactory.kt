/*
 * Gives Koin a CardsManager that needs no dependencies, so the scope and the definition parameters
 * are both unused.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.ui.cards.CardsManager

internal object CardsManagerFactory : Function2<Scope, DefinitionParameters, CardsManager> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): CardsManager {
        return CardsManager()
    }
}
