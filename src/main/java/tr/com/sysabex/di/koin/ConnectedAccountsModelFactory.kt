/*
 * Builds a ConnectedAccountsModel backed by ImportApi, together with the header helper and two
 * schedulers from the Koin scope.
 */
package tr.com.sysabex.di.koin

import io.reactivex.Scheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.ImportApi
import tr.com.sysabex.api.model.ConnectedAccountsModel

internal object ConnectedAccountsModelFactory : (Scope, DefinitionParameters) -> ConnectedAccountsModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): ConnectedAccountsModel {
        // Passes the "io" scheduler before the "observe" one, the same order used by every model
        // factory here.
        return ConnectedAccountsModel(
            scope.get<ImportApi>(),
            scope.get<HeaderHelper>(),
            scope.get<Scheduler>(named("io")),
            scope.get<Scheduler>(named("observe")))
    }
}
