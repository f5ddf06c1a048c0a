/*
 * Hands Koin a new LifeBoxLifecycleHandler with no dependencies, so the scope and parameters are
 * unused. ErrorHandlerFactory resolves this same type from the scope.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.LifeBoxLifecycleHandler

internal object LifeBoxLifecycleHandlerFactory : Function2<Scope, DefinitionParameters, LifeBoxLifecycleHandler> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LifeBoxLifecycleHandler {
        return LifeBoxLifecycleHandler()
    }
}
