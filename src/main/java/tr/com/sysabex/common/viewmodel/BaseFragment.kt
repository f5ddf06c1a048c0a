/*
 * Base fragment sharing the dialog fragment's delegate wiring, plus analytics reporting: an
 * optional screen event on each start and a not-granted event whenever a permission is declined.
 * The delegate is assigned in onAttach, so calls into it earlier fail with an uninitialized
 * lateinit error.
 */
package tr.com.sysabex.common.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.getKoin
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.analytics.obsalio.events.AppPermissionObsalioEvent
import tr.com.sysabex.common.CommonFragmentDelegate
import tr.com.sysabex.util.ErrorHandler
import unnamed.LambdaObserver

abstract class BaseFragment<T : BaseViewModel> : Fragment() {

    private lateinit var commonFragmentDelegate: CommonFragmentDelegate

    /**
     * Resolved from Koin at construction; analytics is public here, unlike the dialog fragment's
     * protected one.
     */
    private val errorHandler: ErrorHandler = getKoin().get()
    val analytics: Analytics = getKoin().get()

    //Default value set null. View should open this property for obsalio analytics.
    protected open var obsalioScreenEventCode: String? = null

    protected abstract val viewModel: T

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Rebuilt on every attach with the current activity, so a reattached fragment does not
        // keep a delegate bound to an old activity.
        commonFragmentDelegate = CommonFragmentDelegate(requireActivity(), errorHandler, analytics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.showPreloadDialog.observe(viewLifecycleOwner, LambdaObserver { isShow ->
            showPreloadDialog(isShow)
        })

        // The delivered throwable goes through the open showError, so a subclass override
        // intercepts view-model errors too.
        viewModel.error.observe(viewLifecycleOwner, LambdaObserver { throwable ->
            showError(throwable)
        })
    }

    fun registerDisposable(disposable: Disposable) {
        commonFragmentDelegate.registerDisposable(disposable)
    }

    override fun onStart() {
        super.onStart()
        commonFragmentDelegate.onStart(this::class.java.simpleName)

        //send obsalio screen event.
        obsalioScreenEventCode?.apply {
            // Runs only when the code is non-null; this is the code string, sent again on every
            // onStart, including returns to the foreground.
            analytics.obsalioAnalytics.sendScreenEvent(this)
        }
    }

    open fun showError(throwable: Throwable) {
        commonFragmentDelegate.showError(throwable)
    }

    val rxPermissions: RxPermissions
        get() = commonFragmentDelegate.getRxPermissions()

    protected fun onPermissionDeclined(
        permission: String,
        @StringRes rationaleRes: Int,
        @StringRes noAskPermissionsRes: Int
    ) {
        commonFragmentDelegate.onPermissionDeclined(permission, rationaleRes, noAskPermissionsRes)

        //send obsalio permission was not granted event
        analytics.obsalioAnalytics.sendEvent(AppPermissionObsalioEvent(permission, "NotGranted"))
    }

    fun showPreloadDialog(isShow: Boolean) {
        commonFragmentDelegate.showPreloadDialog(isShow)
    }

    override fun onDestroy() {
        // The delegate is torn down before the fragment's own destruction runs.
        commonFragmentDelegate.onDestroy()
        super.onDestroy()
    }
}
