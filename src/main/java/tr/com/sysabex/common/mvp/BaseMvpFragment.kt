/*
 * Base fragment for MVP views that routes lifecycle, errors, preload, app-rater and permission
 * handling through a CommonFragmentDelegate built in onAttach. Subclasses register Rx disposables
 * and read rxPermissions through that delegate, so both must happen after attach. Analytics and
 * the snackbar manager are public here, so code outside the subclass can reach them.
 */
package tr.com.sysabex.common.mvp

import android.content.Context
import androidx.annotation.StringRes
import com.arellomobile.mvp.MvpAppCompatFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.common.CommonFragmentDelegate
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.util.ErrorHandler
import tr.com.sysabex.util.SnackBarManager
import tr.com.sysabex.util.annotations.NavigateActionDef

abstract class BaseMvpFragment : MvpAppCompatFragment(), BaseMvpView {

    private lateinit var commonFragmentDelegate: CommonFragmentDelegate

    private val errorHandler: ErrorHandler by inject()
    val analytics: Analytics by inject()
    val snackBarManager: SnackBarManager by inject()

    protected open var obsalioScreenEventCode: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        commonFragmentDelegate = CommonFragmentDelegate(requireActivity(), errorHandler, analytics)

    }

    fun registerDisposable(disposable: Disposable) {
        commonFragmentDelegate.registerDisposable(disposable)
    }

    override fun onStart() {
        super.onStart()

        commonFragmentDelegate.onStart(javaClass.simpleName)

        // The code is null by default, so no screen event is sent unless a subclass supplies one;
        // the delegate's onStart runs first with the class's simple name.
        obsalioScreenEventCode?.let { analytics.obsalioAnalytics.sendScreenEvent(it) }

    }

    override fun showError(throwable: Throwable) {
        commonFragmentDelegate.showError(throwable)
    }

    /**
     * The value is read from the delegate on every access rather than stored.
     */
    val rxPermissions: RxPermissions
        get() = commonFragmentDelegate.getRxPermissions()

    protected fun onPermissionDeclined(permission: String, @StringRes rationaleRes: Int, @StringRes noAskPermissionsRes: Int) {
        commonFragmentDelegate.onPermissionDeclined(permission, rationaleRes, noAskPermissionsRes)
    }

    override fun showPreloadDialog(show: Boolean) {
        commonFragmentDelegate.showPreloadDialog(show)
    }

    override fun onDestroy() {
        commonFragmentDelegate.onDestroy()
        super.onDestroy()
    }

    override fun showAppRater() {
        commonFragmentDelegate.showAppRaterDialog()
    }

    fun redirectToMainScreen(@NavigateActionDef navigateAction: String, context: Context?) {
        // With a null context nothing is started; otherwise MainActivity is opened with the given
        // navigate action.
        context?.let { it.startActivity(MainActivity.newNotificationIntent(context, navigateAction)) }
    }
}
