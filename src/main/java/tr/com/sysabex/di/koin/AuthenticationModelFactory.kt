/*
 * Builds an AuthenticationModel from an API, the header helper, the session storage and two named
 * schedulers, each looked up in the Koin scope when invoked.
 */
package tr.com.sysabex.di.koin

import io.reactivex.Scheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.AuthenticationApi
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.data.UserSessionStorage

internal object AuthenticationModelFactory : (Scope, DefinitionParameters) -> AuthenticationModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): AuthenticationModel {
        // The arguments are positional, so their order must match the AuthenticationModel
        // constructor; if any type or qualifier is missing from the scope, Koin throws before
        // anything is built.
        return AuthenticationModel(
            scope.get<AuthenticationApi>(),
            scope.get<HeaderHelper>(),
            scope.get<UserSessionStorage>(),
            scope.get<Scheduler>(named("io")),
            scope.get<Scheduler>(named("observe")))
    }
}
