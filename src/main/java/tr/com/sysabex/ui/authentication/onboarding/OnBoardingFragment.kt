/*
 * Shows the onboarding screen inside the authentication activity and passes its register and login
 * actions to the host. On create it asks for storage permission, then, on Android Q and later, for
 * media location. The binder fills the presenter, which is handed to the data-binding layout. The
 * presenter's commands come back as startRegisterScreen and startLoginScreen, which forward to the
 * OnChangeScreenListener captured in onAttach.
 */
package tr.com.sysabex.ui.authentication.onboarding

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import io.reactivex.Observable
import org.koin.android.ext.android.inject
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.ui.authentication.AuthenticationActivity
import tr.com.sysabex.ui.authentication.OnChangeScreenListener
import tr.com.sysabex.ui.startup.OnBoardingFragmentBinding
import tr.com.sysabex.util.debugmenu.DebugMenu
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer

class OnBoardingFragment : BaseMvpFragment(), OnBoardingMvpView {

    @InjectPresenter
    internal lateinit var onBoardingPresenter: OnBoardingPresenter

    private val debugMenu: DebugMenu by inject()

    private var onChangeScreenListener: OnChangeScreenListener? = null

    override var obsalioScreenEventCode: String? = "mms"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The nullable cast still throws ClassCastException if the host activity does not
        // implement OnChangeScreenListener.
        onChangeScreenListener = activity as OnChangeScreenListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The storage result, after the analytics transformer, decides whether the media location
        // request follows; subscribe() without callbacks only starts the chain.
        rxPermissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .compose(
                AppPermissionObsalioEventTransformer(
                    analytics,
                    rxPermissions,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            .flatMap {
                requestMediaLocationPermission(it)
            }
            .subscribe()
    }

    /**
     * Both branches emit the storage grant unchanged: on API 28 with true it emits true at once;
     * on API 29 with true it shows the media location request first, then emits true.
     */
    private fun requestMediaLocationPermission(isWriteExternalStorageGranted: Boolean): Observable<Boolean> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isWriteExternalStorageGranted) {
            // The media location result is ignored; the storage grant is passed on
            rxPermissions
                .request(Manifest.permission.ACCESS_MEDIA_LOCATION)
                .map {
                    isWriteExternalStorageGranted
                }
        } else {
            Observable.just(isWriteExternalStorageGranted)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hides the toolbar only when the host is AuthenticationActivity; requireActivity throws
        // if none is attached.
        requireActivity().let {
            if (isAdded && it is AuthenticationActivity)
                it.setToolbarVisible(false)
        }
        val binding = DataBindingUtil.inflate<OnBoardingFragmentBinding>(
            inflater,
            R.layout.fragment_onboarding, container, false
        )
        // Reading the lateinit presenter here throws unless the presenters binder has already
        // assigned it.
        binding.presenter = onBoardingPresenter
        binding.debugMenu = debugMenu
        return binding.root
    }

    companion object {
        fun getInstance(): OnBoardingFragment = OnBoardingFragment()
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("LiveCollectRemember")
    }

    /**
     * The safe call does nothing if no listener was captured.
     */
    override fun startRegisterScreen() {
        onChangeScreenListener?.showRegistrationScreen()
    }

    override fun startLoginScreen() {
        onChangeScreenListener!!.showLoginScreen()
    }
}
