/*
 * Builds a ContactModel from the ContactApi, the header helper and the "io" and "observe"
 * schedulers resolved in the Koin scope.
 */
package tr.com.sysabex.di.koin

import io.reactivex.Scheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.ContactApi
import tr.com.sysabex.api.model.ContactModel

/**
 * As a Kotlin object it is a single stateless instance, so one module definition can reuse it for
 * every ContactModel it creates.
 */
internal object ContactModelFactory : (Scope, DefinitionParameters) -> ContactModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): ContactModel {
        return ContactModel(
            scope.get<ContactApi>(),
            scope.get<HeaderHelper>(),
            scope.get<Scheduler>(named("io")),
            scope.get<Scheduler>(named("observe")))
    }
}
