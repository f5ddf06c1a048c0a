/*
 * Base dialog fragment for MVP views. Once attached, it builds a CommonFragmentDelegate and
 * forwards lifecycle, disposable registration, preload and app-rater calls to it, while errors go
 * straight to the injected ErrorHandler. Koin supplies the handler, analytics and snackbar manager
 * lazily. Any delegate-backed call made before onAttach fails on the uninitialized lateinit field.
 */
package tr.com.sysabex.common.mvp

import android.content.Context
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.common.CommonFragmentDelegate
import tr.com.sysabex.util.ErrorHandler
import tr.com.sysabex.util.SnackBarManager

open class BaseMvpDialogFragment : MvpAppCompatDialogFragment(), BaseMvpView {

    private lateinit var commonFragmentDelegate: CommonFragmentDelegate

    private val errorHandler: ErrorHandler by inject()
    protected val analytics: Analytics by inject()
    protected val snackBarManager: SnackBarManager by inject()

    protected open var obsalioScreenEventCode: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The delegate is built here because it needs the host activity, and requireActivity
        // throws if there is none.
        commonFragmentDelegate = CommonFragmentDelegate(requireActivity(), errorHandler, analytics)
    }

    override fun onStart() {
        super.onStart()

        commonFragmentDelegate.onStart(javaClass.simpleName)

        // A screen event is sent on each start only when a subclass overrides the code with a
        // non-null value.
        obsalioScreenEventCode?.let { analytics.obsalioAnalytics.sendScreenEvent(it) }
    }

    fun registerDisposable(disposable: Disposable) {
        commonFragmentDelegate.registerDisposable(disposable)
    }

    override fun onDestroy() {
        commonFragmentDelegate.onDestroy()
        super.onDestroy()
    }

    override fun showError(throwable: Throwable) {
        errorHandler.handleError(throwable)
    }

    override fun showPreloadDialog(show: Boolean) {
        commonFragmentDelegate.showPreloadDialog(show)
    }

    override fun showAppRater() {
        commonFragmentDelegate.showAppRaterDialog()
    }
}
