/*
 * Assembles Analytics for Koin by pulling the application and three collaborators from the same
 * scope and passing them to the constructor by name. Definition parameters are ignored.
 */
package tr.com.sysabex.di.koin

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.data.UserSessionStorage

internal object AnalyticsFactory : Function2<Scope, DefinitionParameters, Analytics> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): Analytics {
        val application = scope.androidApplication()
        // Each get resolves a registered definition, so AppEventsLogger, FirebaseAnalytics and
        // UserSessionStorage must all be declared for Koin, or resolution throws.
        val appEventsLogger = scope.get<AppEventsLogger>()
        val firebaseAnalytics = scope.get<FirebaseAnalytics>()
        val userSessionStorage = scope.get<UserSessionStorage>()

        return Analytics(
            application = application,
            facebookEventsLogger = appEventsLogger,
            firebaseAnalytics = firebaseAnalytics,
            userSessionStorage = userSessionStorage
        )
    }
}
