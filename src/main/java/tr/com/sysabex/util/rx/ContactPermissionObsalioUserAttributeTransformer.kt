package tr.com.sysabex.util.rx

import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import tr.com.sysabex.analytics.Analytics

/**
 * Passes a contact permission request's results on unchanged and, for each result, records on the
 * analytics user whether all the contact permissions are now granted.
 */
class ContactPermissionObsalioUserAttributeTransformer<T>(
    private val analytics: Analytics,
    private val rxPermissions: RxPermissions,
    private vararg val permissions: String
) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.doOnNext {
            // all() on an empty list is true, so with no permissions given the attribute is always
            // set to granted.
            analytics.obsalioAnalytics.user.setContactPermission(permissions.all { rxPermissions.isGranted(it) })
        }
}
