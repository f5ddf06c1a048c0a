/*
 * Builds a MigrationStorage from the Android context and two dependencies that the calling scope
 * resolves by type, ignoring definition parameters.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.data.migration.MigrationStorage

internal object MigrationStorageFactory : Function2<Scope, DefinitionParameters, MigrationStorage> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MigrationStorage {
        // Both get() calls infer their types from the constructor's parameters, so reordering
        // those parameters changes what gets injected.
        return MigrationStorage(scope.androidContext(), scope.get(), scope.get())
    }
}
