/*
 * Builds a TemporaryCacheRepository around a single dependency resolved from the calling scope,
 * ignoring definition parameters.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.repository.TemporaryCacheRepository

object TemporaryCacheRepositoryFactory : Function2<Scope, DefinitionParameters, TemporaryCacheRepository> {
    /**
     * The expression body constructs a new repository each time Koin invokes this factory.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TemporaryCacheRepository =
        TemporaryCacheRepository(scope.get())
}
