/*
 * Creates ShareModel instances for Koin, resolving all five constructor arguments from the calling
 * scope.
 */
package tr.com.sysabex.di.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.model.ShareModel

internal object ShareModelDefinition : (Scope, DefinitionParameters) -> ShareModel {
    /**
     * The first three arguments resolve by their expected type, and the fourth and fifth take the
     * "io" and "observe" named bindings, so both must be registered under those qualifiers.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ShareModel =
        ShareModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(named("io")),
            scope.get(named("observe"))
        )
}
