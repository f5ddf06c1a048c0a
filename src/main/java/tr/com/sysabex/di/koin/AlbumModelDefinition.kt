/*
 * Creates AlbumModel instances for Koin, resolving every constructor argument from the calling
 * scope.
 */
package tr.com.sysabex.di.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.model.AlbumModel

internal object AlbumModelDefinition : (Scope, DefinitionParameters) -> AlbumModel {
    /**
     * The last two arguments come from the "io" and "observe" named bindings, so both must be
     * registered under those qualifiers.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): AlbumModel =
        AlbumModel(scope.get(), scope.get(), scope.get(named("io")), scope.get(named("observe")))
}
