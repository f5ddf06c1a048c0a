/*
 * Wires a CameraObserver for Koin from two collaborators, SyncManager and ActivityTracker, that
 * are resolved from the same scope. Definition parameters are ignored.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.service.CameraObserver
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.util.android.activity.ActivityTracker

internal object CameraObserverFactory : Function2<Scope, DefinitionParameters, CameraObserver> {
   override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraObserver {
        // Both lookups throw if Koin has no definition registered for that type.
        val syncManager = scope.get<SyncManager>()
        val activityTracker = scope.get<ActivityTracker>()

        return CameraObserver(
            syncManager = syncManager,
            activityTracker = activityTracker
        )
    }
}
