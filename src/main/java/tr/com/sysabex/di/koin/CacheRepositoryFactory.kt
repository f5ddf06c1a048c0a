/*
 * Builds a CacheRepository for Koin, taking every constructor argument from the scope passed to
 * invoke.
 */
package tr.com.sysabex.di.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.repository.room.CacheRepository

object CacheRepositoryFactory : (Scope, DefinitionParameters) -> CacheRepository {

    override fun invoke(scope: Scope, defParams: DefinitionParameters): CacheRepository {
        // Each get() infers its type from the constructor parameter, while the third is looked up
        // under the "io" qualifier.
        return CacheRepository(
                scope.get(),
                scope.get(),
                scope.get(named("io"))
        )
    }

}
