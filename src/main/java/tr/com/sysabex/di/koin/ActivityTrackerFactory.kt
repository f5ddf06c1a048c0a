/*
 * Builds an ActivityTracker for Koin from the Android application and ignores any definition
 * parameters passed in.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.util.android.activity.ActivityTracker

object ActivityTrackerFactory : Function2<Scope, DefinitionParameters, ActivityTracker> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActivityTracker {
        // This is read from the Koin scope, and the call fails if Koin was started without an
        // Android context.
        val application = scope.androidApplication()

        return ActivityTracker(application)
    }
}
