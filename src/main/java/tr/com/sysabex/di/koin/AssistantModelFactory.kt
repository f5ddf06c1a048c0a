/*
 * Builds an AssistantModel from dependencies looked up in a Koin scope.
 */
package tr.com.sysabex.di.koin

import io.reactivex.Scheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.AssistantApi
import tr.com.sysabex.api.model.AssistantModel

internal object AssistantModelFactory : (Scope, DefinitionParameters) -> AssistantModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): AssistantModel {
        // Both schedulers have the same Scheduler type, so only the "io" and "observe" qualifiers
        // tell them apart; swapping them would silently swap the constructor arguments.
        return AssistantModel(
            scope.get<AssistantApi>(),
            scope.get<HeaderHelper>(),
            scope.get<Scheduler>(named("io")),
            scope.get<Scheduler>(named("observe")))
    }
}
