/*
 * Creates PlacesModel instances for Koin, resolving every constructor argument from the calling
 * scope.
 */
package tr.com.sysabex.di.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.model.PlacesModel

internal object PlacesModelDefinition : (Scope, DefinitionParameters) -> PlacesModel {
    /**
     * The first two arguments resolve by type alone, while the last two resolve through the "io"
     * and "observe" qualifiers.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PlacesModel =
        PlacesModel(scope.get(), scope.get(), scope.get(named("io")), scope.get(named("observe")))
}
