/*
 * Gives Koin the shared FirebaseRemoteConfig of the default Firebase app rather than constructing
 * one, so every resolution returns that same object.
 */
package tr.com.sysabex.di.koin

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseRemoteConfigFactory : Function2<Scope, DefinitionParameters, FirebaseRemoteConfig> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FirebaseRemoteConfig {
        // getInstance() needs the default Firebase app to be initialized before this runs.
        return FirebaseRemoteConfig.getInstance()
    }
}
