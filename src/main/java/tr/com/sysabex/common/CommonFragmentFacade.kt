/*
 * Declares the shared fragment helpers that CommonFragmentDelegate implements: subscription
 * tracking, screen logging, error and preload display, permission dialogs, the review prompt and
 * cleanup.
 */
package tr.com.sysabex.common

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable

interface CommonFragmentFacade {

    fun registerDisposable(disposable: Disposable)

    fun onStart(screenName: String)

    fun showError(throwable: Throwable)

    fun showPreloadDialog(isShow: Boolean)

    fun getRxPermissions(): RxPermissions

    /**
     * Takes both string resources because the implementation decides at run time which of the two
     * dialogs to show.
     */
    fun onPermissionDeclined(permission: String, @StringRes rationaleRes: Int, @StringRes noAskPermissionsRes: Int)

    fun showRationaleDialog(activity: FragmentActivity, @StringRes rationaleRes: Int)

    fun showOnPermissionNeverAskCheckedDialog(activity: FragmentActivity, @StringRes noAskPermissionsRes: Int)

    fun onDestroy()

    fun showAppRaterDialog()
}
