package tr.com.sysabex.di.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import unnamed.SyncRepository

/**
 * Koin definition for SyncRepository; constructor arguments are resolved by type except the "io"
 * qualified one, so argument order must match the constructor.
 */
object SyncRepositoryFactory : (Scope, DefinitionParameters) -> SyncRepository {

    override fun invoke(scope: Scope, defParams: DefinitionParameters): SyncRepository {
        return SyncRepository(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(named("io")),
                scope.get()
        )
    }

}
