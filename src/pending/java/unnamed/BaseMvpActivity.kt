/*
 * Shared base for MVP screens that keeps a per-screen state object, creating it in onCreate or
 * restoring it from the saved bundle, and writing it back in onSaveInstanceState. Its skipPasscode
 * flag lets checkPasscode bypass one passcode request, and recreate sets that flag. onResume
 * re-enables touches, registers with the default EventBus and refreshes gallery access, while
 * onPause turns touches and registration off again. Injected services handle errors, analytics and
 * the stored theme mode. App reviews go through the Play review flow when Google Play services are
 * present and through AppRaterSettings otherwise.
 */
package unnamed

import io.reactivex.disposables.Disposable

import timber.log.Timber

import tr.com.sysabex.util.ErrorHandler

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import com.google.android.play.core.review.ReviewManagerFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.arellomobile.mvp.presenter.InjectPresenter
import org.koin.android.ext.android.inject
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.bus.ShowAppRaterEvent
import tr.com.sysabex.data.enums.ThemeMode
import tr.com.sysabex.data.ui.BaseActivityVo
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import io.reactivex.disposables.CompositeDisposable
import tr.com.sysabex.akillidepo.R

abstract class BaseMvpActivity : BaseActivity(), MvpView, BaseFragmentView, GalleryPermissionHolder {

    companion object {
        private const val STATE_KEY = "STATE_BASE_ACTIVITY"
    }

    private val errorHandler : ErrorHandler by inject()
    protected val analytics : Analytics by inject()
    private val userSessionStorage : UserSessionStorage by inject()
    private var activityVo : BaseActivityVo? = null
    private var passcodeHelper : PasscodeHelper? = null
    private var sessionId: String? = null
    private var touchEnabled: Boolean = true
    private val disposables: CompositeDisposable = CompositeDisposable()
    @field:InjectPresenter lateinit var basePasscodePresenter: PasscodePresenter
    @field:InjectPresenter lateinit var galleryAccessPermissionPresenter: GalleryAccessPermissionPresenter

    /**
     * If skipPasscode is set on the activityVo, it is cleared and the passcode is skipped once.
     * Otherwise, if this screen requires a passcode, the presenter is asked for it.
     */
    fun checkPasscode() {
        // A null activityVo gives false here, so without state the check falls through to
        // shouldRequirePasscode.
        val shouldSkipPasscode = activityVo?.skipPasscode == true
        if (shouldSkipPasscode) {
            // Clearing the flag makes the skip one-shot, so the next checkPasscode call asks for
            // the passcode again.
            activityVo?.skipPasscode = false
        } else if (shouldRequirePasscode()) {
            basePasscodePresenter.requestPasscode()
        }
    }

    /**
     * Subclasses override this to return false for screens that open without a passcode, while the
     * default asks for one.
     */
    protected open fun shouldRequirePasscode() : Boolean {
        return true
    }

    /**
     * The helper is built lazily; onCreate resets the field, so the helper is rebuilt on first use
     * after creation.
     */
    protected fun getPasscodeHelper() : PasscodeHelper {
        if (this.passcodeHelper == null) {
            this.passcodeHelper = PasscodeHelper(this)
        }
        return this.passcodeHelper!!
    }

    /**
     * The flag goes to DialogManager: true shows it for this activity and false hides it, while
     * EventBus registration itself is handled in onResume and onPause.
     */
    override fun setEventBusEnabled(enabled: Boolean) {
        val dialogManager = DialogManager.getInstance()
        if (enabled) {
            dialogManager.show(this)
        } else {
            dialogManager.hide(this)
        }
    }

    /**
     * Runs first in onCreate, before the theme and super.onCreate, and subclasses may override it
     * to change or skip window setup.
     */
    open fun enableEdgeToEdge() {
        // The cast selects the androidx extension instead of this method.
        (this as ComponentActivity).enableEdgeToEdge()
    }

    protected fun requestPermission(permission : String, @StringRes title : Int, @StringRes message : Int) {
        // The helper emits whether the permission was granted; true shows the title text in a
        // plain dialog, and false shows the message with a settings button.
        getPasscodeHelper().request(this, permission)
            .subscribe { isGranted ->
                if (isGranted) {
                    showErrorMessage(title)
                } else showAlertDialog(message)
            }
    }

    /** Shows the message; its button opens the settings page for the app.
     */
    private fun showAlertDialog(@StringRes message : Int) {
        DialogManager.getInstance().showDialog(this, R.string.app_name, message) { _, _ ->
            AndroidUtils.openAppSettings(this)
        }
    }

    open fun applyRootInsets() {
        // android.R.id.content is the framework's root content container, so the insets wrap the
        // whole layout; this runs from applyThemeMode before super.onCreate.
        val findViewById: View = findViewById(android.R.id.content)
        InsetsUtils.applyInsets(findViewById)
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun setSkipPasscode(status: Boolean) {
        // Does nothing while activityVo is null, which is the case before onCreate has run.
        activityVo?.let {
            it.skipPasscode = status
        }
    }

    private fun applyThemeMode() {
        // The stored dark-mode setting is applied before super.onCreate runs, because onCreate
        // calls this first.
        val mode: ThemeMode = userSessionStorage.getDarkMode()
        ThemeManager.apply(mode)
        applyRootInsets()
    }

    override fun requestAppReview() {
        // The Play review API needs Google Play services, so without them the else branch falls
        // back to AppRaterSettings.
        if (AndroidUtils.isGmsAvailable(this)) {
            val manager = ReviewManagerFactory.create(this)
            val flow = manager.requestReviewFlow()
            flow.addOnCompleteListener { task ->
                val success = task.isSuccessful
                val result = if (success) "Success" else "Failure"
                // The result records whether the review info was obtained, not whether a review
                // was left, and the flow is launched only on success.
                analytics.eventTracker().trackEvent("Functions","AppRater", result)
                if (success) {
                    val reviewInfo = task.result
                    manager.launchReviewFlow(this, reviewInfo)
                }
            }
        } else {
            /**
             * Another way to show the rater
             */
            AppRaterSettings.setEnabled(false)
            AppRaterSettings.setLaunchTimes(0)
            AppRaterSettings.setEventCount(0)
            AppRaterSettings.showRater(this, 0, 0)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // touchEnabled is false between onPause and onResume, and returning true then consumes
        // each touch so no view receives it.
        if (touchEnabled) {
            return super.dispatchTouchEvent(event)
        } else {
            return true
        }
    }

    /**
     * Both flags are stored as user properties, but sendPermissionEvents receives only the image
     * flag along with the media permission list spread as varargs.
     */
    override fun updateMediaPermissions(isImagePermissionGranted: Boolean, isVideoPermissionGranted: Boolean) {
        analytics.userAnalytics().permissionProperties().setImagePermissionGranted(isImagePermissionGranted)
        analytics.userAnalytics().permissionProperties().setVideoPermissionGranted(isVideoPermissionGranted)
        analytics.userAnalytics().sendPermissionEvents(isImagePermissionGranted,
            *PermissionHelper.getMediaPermissions())
    }

    override fun showError(throwable: Throwable) {
        errorHandler.handleError(throwable)
    }

    override fun onPasscodeRequired(requestFocus: Boolean) {
        // With requestFocus false nothing is launched; 1001 is the request code under which the
        // passcode screen's result comes back.
        if (requestFocus) {
            val intent : Intent = PasscodeAndTouchIdActivity.newIntent(this, false)
            startActivityForResult(intent, 1001)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        applyThemeMode()
        super.onCreate(savedInstanceState)
        passcodeHelper = null
        Timber.d(javaClass.getSimpleName())

        // A fresh start gets a new state object, while a restore must find the one saved under
        // STATE_KEY, and the !! throws if unwrap returns null.
        if (savedInstanceState == null) {
            activityVo = BaseActivityVo()
        } else {
            // API 33 added the typed getParcelable overload, and older versions use the deprecated
            // untyped call.
            activityVo = ParcelUtils.unwrap<BaseActivityVo>(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(STATE_KEY, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable(STATE_KEY)
            })!!
        }
    }

    override fun onDestroy() {
        disposables.c()
        super.onDestroy()
    }

    override fun onPause() {
        touchEnabled = false
        // While unregistered, subscriber methods such as onUploadProgressUpdate get no events, and
        // a sticky ShowAppRaterEvent is delivered on the next register in onResume.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveShowAppRaterEvent(event: ShowAppRaterEvent) {
        // Removing the sticky event keeps it from being delivered again on every later register,
        // so each post triggers one review request.
        EventBus.getDefault().removeStickyEvent(event)
        requestAppReview()
    }

    override fun onResume() {
        super.onResume()
        touchEnabled = true
        // The guard avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // external storage permissions for images and videos
        galleryAccessPermissionPresenter.updateGalleryAccess(PermissionHelper.checkGalleryAccess(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        BundleUtils.sanitize(outState)
        activityVo?.let {
            // The object is stored in wrapped form, and onCreate unwraps it from the same
            // STATE_KEY.
            outState.putParcelable(STATE_KEY, ParcelUtils.wrap<BaseActivityVo>(it))
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // This local shadows the field; the open getter lets subclasses supply the id, and a null
        // id starts no analytics session.
        val sessionId = getSessionId()
        sessionId?.let {
            analytics.userAnalytics().startSession(it)
        }
    }

    protected open fun shouldTrackScreen() : Boolean {
        return true
    }

    @CallSuper
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        // Only a finished upload adjusts the insets, and progress events before that are ignored;
        // @CallSuper makes overrides keep this step.
        if (progressInfo.isFinished) {
            findViewById<View>(android.R.id.content)!!
                .let {
                    InsetsUtils.updateInsets(it, 16)
                }
        }
    }

    override fun recreate() {
        // The flag is set on this instance's state, which onSaveInstanceState carries over, so the
        // recreated screen's first checkPasscode skips the prompt.
        super.recreate()
        activityVo?.let {
            it.skipPasscode = true
        }
    }

    protected fun showErrorDialog(throwable: Throwable, errorDialogClickListener: DialogInterface.OnClickListener) {
        // Unlike showError, the listener is passed on, so the caller can react when the error
        // dialog's button is clicked.
        errorHandler.handleError(throwable, errorDialogClickListener)
    }

    private fun showErrorMessage(@StringRes message : Int) {
        // A null listener leaves the dialog button with no extra action, unlike showAlertDialog,
        // whose button opens settings.
        DialogManager.getInstance()
            .showDialog(this, R.string.app_name, message, null)
    }

    /**
     * Returns the sessionId field by default, and subclasses override it to supply the id that
     * onStart uses.
     */
    protected open fun getSessionId() : String? {
        return sessionId
    }
}
