/*
 * Gives fragments one shared helper for the work they have in common: it collects Rx subscriptions
 * so onDestroy can dispose them together, logs screen openings, passes errors to the error
 * handler, shows or hides the preload dialog, and handles declined permissions. For a declined
 * permission, RxPermissions decides whether to show a rationale dialog or a dialog that opens the
 * app settings. The review prompt uses the Play in-app review flow when Google services are
 * present and the AppRater dialog otherwise. The activity passed in is shared by every dialog and
 * permission call.
 */
package tr.com.sysabex.common

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import unnamed.AppRater
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.ErrorHandler
import unnamed.AndroidUtils
import tr.com.sysabex.util.log.LogUtils
import io.reactivex.disposables.CompositeDisposable

class CommonFragmentDelegate(private val activity: FragmentActivity?, private val errorHandler: ErrorHandler,
                             private val analytics: Analytics): CommonFragmentFacade {
    /**
     * Every subscription registered here is disposed at once in onDestroy, and after that the
     * CompositeDisposable disposes any newly added one right away.
     */
    private val disposableManager = CompositeDisposable()

    override fun registerDisposable(disposable: Disposable) {
        disposableManager.add(disposable)
    }

    override fun onStart(screenName: String) {
        LogUtils.screenOpenedLog(screenName)
    }

    override fun showError(throwable: Throwable) {
        errorHandler.handleError(throwable)
    }

    override fun getRxPermissions(): RxPermissions {
        return RxPermissions(activity!!)
    }

    override fun onPermissionDeclined(permission: String, @StringRes rationaleRes: Int, @StringRes noAskPermissionsRes: Int) {
        activity?.let {
            // True means the user declined without choosing not to be asked again, so an
            // explanation is enough; false sends the user to the system settings instead.
            getRxPermissions().shouldShowRequestPermissionRationale(it, permission).subscribe { should ->
                if (should) {
                    showRationaleDialog(it, rationaleRes)
                } else {
                    showOnPermissionNeverAskCheckedDialog(it, noAskPermissionsRes)
                }
            }
        }
    }

    override fun showRationaleDialog(activity: FragmentActivity, @StringRes rationaleRes: Int) {
        DialogManager.getInstance().showErrorDialog(activity, R.string.error, rationaleRes, null)
    }

    override fun showOnPermissionNeverAskCheckedDialog(activity: FragmentActivity, @StringRes noAskPermissionsRes: Int) {
        DialogManager.getInstance().showErrorDialog(activity, R.string.error, noAskPermissionsRes,
                { _, _ -> AndroidUtils.openAppSettings(activity.baseContext!!) })
    }

    override fun showPreloadDialog(isShow: Boolean) {
        return if (isShow) {
            DialogManager.getInstance().showPreloadDialog(activity!!)
        } else {
            DialogManager.getInstance().dismissPreloadDialog(activity!!)
        }
    }

    override fun onDestroy() {
        disposableManager.dispose()
    }

    @SuppressLint("CheckResult")
    override fun showAppRaterDialog() {
        if (AndroidUtils.isGmsAvailable(activity!!)) {
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            // The outcome is logged as Success or Failure before anything else, so analytics
            // records each request, including failed ones that never reach launchReviewFlow.
            request.addOnCompleteListener { task ->
                analytics.firebaseAnalytics.logEvent("Functions", "AppRater", if (task.isSuccessful) "Success" else "Failure")
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    manager.launchReviewFlow(activity, reviewInfo)
                }
            }
        } else {
            // Without Google Play services, fall back to the AppRater dialog
            AppRater.setCancelable(false)
            AppRater.setRemindDays(0)
            AppRater.setRemindLaunches(0)
            AppRater.onAppLaunched(activity, 0, 0)
        }
    }
}
