/*
 * Builds a BinaryFileModel from a BinaryFileApi, the header helper and the "io" and "observe"
 * schedulers resolved in the Koin scope.
 */
package tr.com.sysabex.di.koin

import io.reactivex.Scheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.BinaryFileApi
import tr.com.sysabex.api.model.BinaryFileModel

internal object BinaryFileModelFactory : (Scope, DefinitionParameters) -> BinaryFileModel {

    /**
     * Matches Koin's definition signature, so each call resolves its dependencies again from the
     * given scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): BinaryFileModel {
        return BinaryFileModel(
            scope.get<BinaryFileApi>(),
            scope.get<HeaderHelper>(),
            scope.get<Scheduler>(named("io")),
            scope.get<Scheduler>(named("observe")))
    }
}
