/*
 * Builds a MigrationSyncRepository from one dependency resolved by type and two definitions
 * selected by the "io" and "observe" qualifiers.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.repository.MigrationSyncRepository

object MigrationSyncRepositoryFactory : Function2<Scope, DefinitionParameters, MigrationSyncRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MigrationSyncRepository {
        // The qualifiers must line up with the constructor's second and third parameters, since
        // both names may refer to definitions of the same type.
        return MigrationSyncRepository(
            scope.get(),
            scope.get(named("io")),
            scope.get(named("observe"))
        )
    }
}
