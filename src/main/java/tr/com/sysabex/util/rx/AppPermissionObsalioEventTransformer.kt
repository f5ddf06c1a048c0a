package tr.com.sysabex.util.rx

import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.analytics.obsalio.events.AppPermissionObsalioEvent

/**
 * Passes a permission request's results on unchanged and, for each result, reports to the
 * analytics whether each of the permissions is now granted.
 */
class AppPermissionObsalioEventTransformer<T>(
    private val analytics: Analytics,
    private val rxPermissions: RxPermissions,
    private vararg val permissions: String
) : ObservableTransformer<T, T> {

    /**
     * Each permission's current state is read from rxPermissions, not from the emitted item; n
     * permissions give n events per emission.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.doOnNext {
            // An empty permissions list passes items through and sends no event.
            permissions.forEach { permission ->
                val status = if (rxPermissions.isGranted(permission)) {
                    AppPermissionObsalioEvent.STATUS_GRANTED
                } else {
                    AppPermissionObsalioEvent.STATUS_NOT_GRANTED
                }
                analytics.obsalioAnalytics.sendEvent(AppPermissionObsalioEvent(permission, status))
            }
        }
}
