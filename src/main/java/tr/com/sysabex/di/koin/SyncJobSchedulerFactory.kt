/*
 * Builds a SyncJobScheduler from the Android context plus one dependency resolved by type from the
 * scope, ignoring definition parameters.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.synchronization.SyncJobScheduler

internal object SyncJobSchedulerFactory : Function2<Scope, DefinitionParameters, SyncJobScheduler> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncJobScheduler {
        // A new scheduler is built on each call, and this throws if Koin has no Android context.
        return SyncJobScheduler(scope.androidContext(), scope.get())
    }
}
