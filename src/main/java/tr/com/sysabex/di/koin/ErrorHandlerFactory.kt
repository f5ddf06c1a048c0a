/*
 * Builds an ErrorHandler for Koin from three collaborators resolved from the scope: the lifecycle
 * handler, the Chucker HTTP collector and the user session storage. Arguments are passed by name,
 * and definition parameters are ignored.
 */
package tr.com.sysabex.di.koin

import com.chuckerteam.chucker.api.ChuckerCollector
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.LifeBoxLifecycleHandler
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.ErrorHandler

internal object ErrorHandlerFactory : Function2<Scope, DefinitionParameters, ErrorHandler> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): ErrorHandler {
        val lifeBoxLifecycleHandler = scope.get<LifeBoxLifecycleHandler>()
        // ChuckerCollector must also be registered with Koin, or this lookup throws.
        val chuckerCollector = scope.get<ChuckerCollector>()
        val userSessionStorage = scope.get<UserSessionStorage>()

        return ErrorHandler(
            lifecycleHandler = lifeBoxLifecycleHandler,
            chuckerCollector = chuckerCollector,
            userSessionStorage = userSessionStorage
        )
    }
}
