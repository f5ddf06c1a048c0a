/*
 * Creates SubscriptionModel instances for Koin, resolving every constructor argument from the
 * calling scope.
 */
package tr.com.sysabex.di.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.model.SubscriptionModel

internal object SubscriptionModelDefinition : (Scope, DefinitionParameters) -> SubscriptionModel {
    /**
     * Definition parameters are ignored, and the last two arguments come from the "io" and
     * "observe" named bindings.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): SubscriptionModel =
        SubscriptionModel(scope.get(), scope.get(), scope.get(named("io")), scope.get(named("observe")))
}
