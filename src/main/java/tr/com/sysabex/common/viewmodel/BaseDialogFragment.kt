/*
 * Base dialog fragment that wires a view model's preload and error LiveData to a shared delegate
 * handling dialogs, errors, permissions, disposables and start notifications. The delegate is
 * built in onAttach, so its members are usable only from then until onDestroy; subclasses supply
 * the view model.
 */
package tr.com.sysabex.common.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.getKoin
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.common.CommonFragmentDelegate
import tr.com.sysabex.util.ErrorHandler
import unnamed.LambdaObserver

abstract class BaseDialogFragment<T : BaseViewModel> : DialogFragment() {

    private lateinit var commonFragmentDelegate: CommonFragmentDelegate

    /**
     * Both are resolved from Koin when the fragment instance is constructed, before onAttach hands
     * them to the delegate.
     */
    private val errorHandler: ErrorHandler = getKoin().get()
    protected val analytics: Analytics = getKoin().get()

    protected abstract val viewModel: T

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireActivity throws if the fragment is not attached; here it is, and every later
        // delegate call relies on this assignment.
        commonFragmentDelegate = CommonFragmentDelegate(requireActivity(), errorHandler, analytics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observers to the view, so a recreated view
        // subscribes again without piling up old observers.
        viewModel.showPreloadDialog.observe(viewLifecycleOwner, LambdaObserver { isShow ->
            showPreloadDialog(isShow)
        })

        viewModel.error.observe(viewLifecycleOwner, LambdaObserver { throwable ->
            showError(throwable)
        })
    }

    fun registerDisposable(disposable: Disposable) {
        commonFragmentDelegate.registerDisposable(disposable)
    }

    override fun onStart() {
        super.onStart()
        // Passes the runtime subclass name, e.g. a subclass named PhotoDialog passes
        // "PhotoDialog".
        commonFragmentDelegate.onStart(this::class.java.simpleName)
    }

    open fun showError(throwable: Throwable) {
        commonFragmentDelegate.showError(throwable)
    }

    protected val rxPermissions: RxPermissions
        get() = commonFragmentDelegate.getRxPermissions()

    protected fun onPermissionDeclined(
        permission: String,
        @StringRes rationaleRes: Int,
        @StringRes noAskPermissionsRes: Int
    ) {
        commonFragmentDelegate.onPermissionDeclined(permission, rationaleRes, noAskPermissionsRes)
    }

    fun showPreloadDialog(isShow: Boolean) {
        commonFragmentDelegate.showPreloadDialog(isShow)
    }

    override fun onDestroy() {
        commonFragmentDelegate.onDestroy()
        super.onDestroy()
    }

    protected fun showAppRaterDialog() {
        commonFragmentDelegate.showAppRaterDialog()
    }
}
