/*
 * Shares common behaviour across MVP activities: a passcode check, a quality warning when an
 * upload starts, error dialogs, permission helpers, an app-rating prompt and cleanup of Rx
 * subscriptions. Per-screen state lives in baseActivityVo, which onCreate creates or restores from
 * the saved bundle and onSaveInstanceState writes back. Between onResume and onPause the activity
 * is registered on the default EventBus and accepts touches. Outside that window, touches are
 * swallowed and it receives no bus events. The two presenters reach their lateinit fields through
 * the presenters binder and answer through showPasscode and showStandardUserQualityWarningDialog.
 */
package tr.com.sysabex.common.mvp

import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import androidx.annotation.StringRes
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.play.core.review.ReviewManagerFactory
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import unnamed.AppRater
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.data.bus.ShowAppRaterEvent
import tr.com.sysabex.data.bus.UploadStartedEvent
import tr.com.sysabex.data.ui.BaseActivityVo
import tr.com.sysabex.presentation.BasePasscodePresenter
import tr.com.sysabex.presentation.StandardUserQualityWarningPresenter
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.ui.premium.PremiumActivity
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.ErrorHandler
import unnamed.AndroidUtils
import tr.com.sysabex.util.log.LogUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * Base activity for MVP screens.
 */
abstract class BaseMvpActivity : MvpAppCompatActivity(), PasscodeMvpView, StandardUserQualityWarningMvpView, BaseMvpView {

    companion object {

        /**
         * Bundle key under which the parcel-wrapped baseActivityVo is saved and read back.
         */
        private const val STATE_BASE_ACTIVITY = "STATE_BASE_ACTIVITY"
    }

    /**
     * Holds the skipPasscode flag. It is set only in onCreate, so reading it before then throws.
     */
    private lateinit var baseActivityVo: BaseActivityVo

    /**
     * Filled by BaseMvpActivity$$PresentersBinder, not by this class.
     */
    @InjectPresenter
    lateinit var basePasscodePresenter: BasePasscodePresenter

    /**
     * Override this field if screen includes obsalio screen event, it will be automatically send in onStart() method
     */
    protected open val obsalioScreenEventCode: String? = null

    /**
     * The Koin inject delegate resolves it on first use.
     */
    private val errorHandler: ErrorHandler by inject()

    val analytics: Analytics by inject()

    /**
     * RX Permissions is created only when is needed, this is singleton instance.
     */
    private var rxPermissionsValue: RxPermissions? = null

    @InjectPresenter
    lateinit var standardUserQualityWarningPresenter: StandardUserQualityWarningPresenter

    /**
     * True if screen can respond to user touches, otherwise false
     */
    private var isTouchEnable = true

    /**
     * Base disposable manager for subscribe and dispose.
     * This will be disposed on onDestroy() method automatically
     */
    private val baseDisposableManager = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate, so the next read of rxPermissions builds a new
        // RxPermissions for this instance.
        rxPermissionsValue = null
        super.onCreate(savedInstanceState)
        LogUtils.screenOpenedLog(this.javaClass.simpleName)
        baseActivityVo = if (savedInstanceState == null) {
            BaseActivityVo()
        } else {
            // Reverses the Parcels.wrap in onSaveInstanceState, so skipPasscode survives
            // recreation of the activity.
            Parcels.unwrap(savedInstanceState.getParcelable(STATE_BASE_ACTIVITY))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so a screen coming back from the background reports again. A null
        // code sends nothing.
        obsalioScreenEventCode?.also { obsalioScreenEventCode ->
            analytics.obsalioAnalytics.sendScreenEvent(obsalioScreenEventCode)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_BASE_ACTIVITY, Parcels.wrap(baseActivityVo))
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // Disabled before unregistering, so touches arriving while the screen leaves the
        // foreground are dropped.
        isTouchEnable = false
        // Pairs with register in onResume, which keeps each registration on the bus balanced.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * @param disposable added for disposing when destroyed
     */
    fun registerDisposable(disposable: Disposable) {
        // After onDestroy has disposed the composite, anything added here is disposed at once and
        // not kept.
        baseDisposableManager.add(disposable)
    }

    override fun onDestroy() {
        // Ends every subscription passed to registerDisposable along with the activity.
        baseDisposableManager.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        isTouchEnable = true
        EventBus.getDefault().register(this)
    }

    /**
     * If screen is disabled dispatchTouchEvent return true immediately
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning true reports the event as consumed, so no view gets it while the screen is
        // paused.
        return if (isTouchEnable) {
            super.dispatchTouchEvent(event)
        } else true
    }

    override fun recreate() {
        super.recreate()
        // Stores the flag in the state that onSaveInstanceState keeps, so the recreated screen
        // skips the passcode once.
        baseActivityVo.skipPasscode = true
    }

    override fun showError(throwable: Throwable) {
        errorHandler.handleError(throwable)
    }

    /**
     * Shows error with custom error action for ok button click
     *
     * @param throwable error to handle
     * @param errorDialogClickListener custom action for error
     * @see ErrorHandler
     */
    protected fun showError(throwable: Throwable, errorDialogClickListener: DialogInterface.OnClickListener) {
        errorHandler.handleError(throwable, errorDialogClickListener)
    }

    /**
     * Called on upload started
     *
     * @param event info about upload state
     * @see UploadStartedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uploadStarted(event: UploadStartedEvent) {
        // Subclasses return false from the hook to skip the warning check on their screens.
        if (shouldShowStandardUserQualityWarning()) {
            standardUserQualityWarningPresenter.checkShowStandardUserQualityWarning()
        }
    }

    /**
     * Asks the presenter whether passcode should be shown
     */
    fun showPasscodeIfNeeded() {
        /*
         * if [skipPasscode] flag is true, ignoring passcode for once
         */
        if (baseActivityVo.skipPasscode) {
            // One-shot: after setSkipPasscode(true), the first call only clears the flag and
            // returns. The second call asks the presenter again.
            baseActivityVo.skipPasscode = false
            return
        }
        // The presenter answers through showPasscode with whether a passcode is enabled.
        if (shouldShowPasscodeOnResume()) {
            basePasscodePresenter.shouldShowPasscode()
        }
    }

    override fun showPasscode(passcodeEnabled: Boolean) {
        if (passcodeEnabled) {
            // The passcode screen's result comes back to onActivityResult with request code 1001.
            startActivityForResult(PasscodeAndTouchIdActivity.newIntent(this, false), 1001)
        }
    }

    override fun showStandardUserQualityWarningDialog() {
        // The button opens PremiumActivity with argument 0. The dialog and which parameters are
        // ignored.
        DialogManager.getInstance().showStandardUserQualityWarningDialog(this, DialogInterface.OnClickListener { dialog, which ->
            val intent = PremiumActivity.newIntent(this, 0)
            startActivity(intent)
        })
    }

    protected open fun shouldShowPasscodeOnResume(): Boolean {
        return true
    }

    protected open fun shouldShowStandardUserQualityWarning(): Boolean {
        return true
    }

    /**
     * @return returns shared and singleton object [RxPermissions]
     */
    protected val rxPermissions: RxPermissions
        get() {
            // Built on first access and reused until the next onCreate clears it.
            if (rxPermissionsValue == null) {
                rxPermissionsValue = RxPermissions(this)
            }
            return rxPermissionsValue!!
        }

    protected fun onPermissionDeclined(permission: String, @StringRes rationaleRes: Int, @StringRes noAskPermissionsRes: Int) {
        // True means the user declined but can be asked again, so only the rationale is shown.
        // False leads to a dialog whose button opens the app settings.
        rxPermissions.shouldShowRequestPermissionRationale(this, permission).subscribe { shouldShowRequestPermissionRationale ->
            if (shouldShowRequestPermissionRationale) {
                showRationaleDialog(rationaleRes)
            } else {
                showOnPermissionNeverAskCheckedDialog(noAskPermissionsRes)
            }
        }
    }

    private fun showRationaleDialog(@StringRes rationaleRes: Int) {
        // A null listener means the button just closes the dialog.
        DialogManager.getInstance().showErrorDialog(this, R.string.error, rationaleRes, null)
    }

    private fun showOnPermissionNeverAskCheckedDialog(@StringRes noAskPermissionsRes: Int) {
        DialogManager.getInstance().showErrorDialog(this, R.string.error, noAskPermissionsRes, DialogInterface.OnClickListener { _, _ ->
            AndroidUtils.openAppSettings(this)
        })
    }

    override fun showPreloadDialog(show: Boolean) {
        val instance = DialogManager.getInstance()
        // show=true opens the shared preload dialog and false dismisses it, both through the
        // DialogManager singleton.
        if (show) {
            instance.showPreloadDialog(this)
        } else {
            instance.dismissPreloadDialog(this)
        }
    }

    /**
     * Sets whether the next [showPasscodeIfNeeded] call should skip the passcode.
     *
     * @param isSkip if is true passcode won't be asked
     */
    fun setSkipPasscode(isSkip: Boolean) {
        // Read and cleared by the next showPasscodeIfNeeded call.
        baseActivityVo.skipPasscode = isSkip
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveShowAppRaterEvent(event: ShowAppRaterEvent) {
        // Removed before showing, so registering again in a later onResume does not redeliver the
        // event and show the rater twice.
        EventBus.getDefault().removeStickyEvent(event)
        showAppRater()
    }

    override fun showAppRater() {
        // The Play review flow needs Google Play services. Without them, the AppRater fallback is
        // used.
        if (AndroidUtils.isGmsAvailable(this)) {
            val manager = ReviewManagerFactory.create(this)
            val task = manager.requestReviewFlow()
            task.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // The request outcome is logged before the review flow is launched with the
                    // returned ReviewInfo.
                    analytics.firebaseAnalytics.logEvent("Functions", "AppRater", "Success")
                    val reviewInfo = request.result
                    manager.launchReviewFlow(this, reviewInfo)
                } else {
                    analytics.firebaseAnalytics.logEvent("Functions", "AppRater", "Failure")
                }
            }
        } else {
            // The settings are applied before onAppLaunched, so that call uses them.
            AppRater.setCancelable(false)
            AppRater.setRemindDays(0)
            AppRater.setRemindLaunches(0)
            AppRater.onAppLaunched(this, 0, 0)
        }
    }
}
