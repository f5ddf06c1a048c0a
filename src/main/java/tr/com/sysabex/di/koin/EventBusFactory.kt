/*
 * Creates a new EventBus on each call instead of using the library's getDefault() bus, so events
 * posted here reach only subscribers registered on this instance.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EventBusFactory : Function2<Scope, DefinitionParameters, EventBus> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventBus {
        return EventBus()
    }
}
