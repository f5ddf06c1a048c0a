/*
 * Builds an AppRaterHelper for Koin from two dependencies looked up in the calling scope, ignoring
 * any definition parameters.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.util.AppRaterHelper

internal object AppRaterHelperFactory : Function2<Scope, DefinitionParameters, AppRaterHelper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppRaterHelper {
        // Each get() takes its type from the constructor parameter, and resolution fails if Koin
        // has no matching definition.
        return AppRaterHelper(scope.get(), scope.get())
    }
}
