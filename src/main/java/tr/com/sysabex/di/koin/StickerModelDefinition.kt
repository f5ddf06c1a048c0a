/*
 * Creates StickerModel instances for Koin, resolving both constructor arguments by their expected
 * type from the calling scope.
 */
package tr.com.sysabex.di.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.api.model.StickerModel

internal object StickerModelDefinition : (Scope, DefinitionParameters) -> StickerModel {
    /**
     * Definition parameters are accepted but unused.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): StickerModel =
        StickerModel(scope.get(), scope.get())
}
