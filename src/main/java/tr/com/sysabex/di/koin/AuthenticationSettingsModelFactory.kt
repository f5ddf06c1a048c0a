/*
 * Builds an AuthenticationSettingsModel from dependencies in the scope, plus the Android context
 * registered when Koin was started.
 */
package tr.com.sysabex.di.koin

import org.koin.android.ext.koin.androidContext
import io.reactivex.Scheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.AuthenticationSettingsApi
import tr.com.sysabex.api.model.AuthenticationSettingsModel

internal object AuthenticationSettingsModelFactory : (Scope, DefinitionParameters) -> AuthenticationSettingsModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): AuthenticationSettingsModel {
        // androidContext() resolves only if Koin was started with an Android context; otherwise
        // this call throws and no model is built.
        return AuthenticationSettingsModel(
            scope.get<AuthenticationSettingsApi>(),
            scope.get<HeaderHelper>(),
            scope.get<Scheduler>(named("io")),
            scope.get<Scheduler>(named("observe")),
            scope.androidContext())
    }
}
