/*
 * Builds a CaptchaModel from the CaptchaApi and two named schedulers, without the HeaderHelper
 * that the other model factories here pass.
 */
package tr.com.sysabex.di.koin

import io.reactivex.Scheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.api.interfaces.CaptchaApi
import tr.com.sysabex.api.model.CaptchaModel

/**
 * Unlike the other factories here, it is public rather than internal, so code outside this module
 * can reference it.
 */
object CaptchaModelFactory : (Scope, DefinitionParameters) -> CaptchaModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): CaptchaModel {
        return CaptchaModel(
            scope.get<CaptchaApi>(),
            scope.get<Scheduler>(named("io")),
            scope.get<Scheduler>(named("observe")))
    }
}
