/*
 * Exposes FirebaseAnalytics to Koin by delegating to getFirebaseAnalytics, so the instance Koin
 * hands out also has collection switched on.
 */
package tr.com.sysabex.di.koin

import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirebaseAnalyticsFactory : Function2<Scope, DefinitionParameters, FirebaseAnalytics> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): FirebaseAnalytics {
        // The definition parameters are never read.
        return getFirebaseAnalytics(scope.androidContext())
    }
}
