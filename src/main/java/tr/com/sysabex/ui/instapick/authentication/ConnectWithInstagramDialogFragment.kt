/*
 * Shows a dialog that offers to connect an Instagram account or to go on to photo selection
 * without one. The factory puts the username and the connection flag into the fragment arguments,
 * and onViewCreated copies them into the bound view object that the click handlers read. Each
 * click goes to the presenter, which calls showInstaPickPhotosSelectScreen back to open the
 * selection screen and dismiss the dialog. When no account is connected, the authorization
 * activity runs first and its result comes back through onActivityResult.
 */
package tr.com.sysabex.ui.instapick.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.data.ui.ConnectWithInstagramVo
import tr.com.sysabex.ui.instapick.select.InstaPickSelectPhotosActivity
import tr.com.sysabex.ui.settings.photos.InstagramAuthorizationActivity

class ConnectWithInstagramDialogFragment : BaseMvpDialogFragment(), ConnectWithInstagramMvpView {

    companion object {
        private const val EXTRA_INSTAGRAM_USERNAME = "EXTRA_INSTAGRAM_USERNAME"
        private const val EXTRA_INSTAGRAM_ACCOUNT_CONNECTED = "EXTRA_INSTAGRAM_ACCOUNT_CONNECTED"

        /**
         * This dialog starts only one activity for a result, so onActivityResult checks for this
         * code to pick out the authorization result.
         */
        private const val INSTAGRAM_AUTHORIZATION_REQUEST_CODE = 0

        /**
         * Values go into arguments because these survive fragment recreation. A null username is
         * stored as it is. With isCancelable false, the back button and outside taps don't close
         * the dialog, so the close icon is the only way out.
         */
        fun getInstance(instagramUsername: String?, isInstagramAccountConnected: Boolean): ConnectWithInstagramDialogFragment {
            val fragment = ConnectWithInstagramDialogFragment()
            val arguments = Bundle()
            arguments.putString(EXTRA_INSTAGRAM_USERNAME, instagramUsername)
            arguments.putBoolean(EXTRA_INSTAGRAM_ACCOUNT_CONNECTED, isInstagramAccountConnected)
            fragment.arguments = arguments
            fragment.isCancelable = false
            return fragment
        }
    }

    /**
     * Assigned by the presenter binder's bind method; reading it before that throws, because it is
     * lateinit.
     */
    @InjectPresenter
    lateinit var presenter: ConnectWithInstagramPresenter

    private lateinit var binding: ConnectWithInstagramDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each view recreation comes with a new dialog, so the title feature is requested for it
        // and a new layout inflated, since the old root still sits in the old dialog.
        // requestFeature must run before the dialog's content is set, which is why it sits
        // ahead of the inflate.
        requireDialog().window!!.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_connect_with_instagram, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        RxView.clicks(binding.ivClose).subscribe { dismiss() }

        RxView.clicks(binding.tvWithoutConnection).subscribe {
            // The checkbox state is read when the click happens, so it matches the user's last
            // toggle. The !! relies on the bound object being set at the end of onViewCreated.
            val dontShowAgain = binding.connectWithInstagramVo!!.isDontShowThisAgainChecked
            presenter.prepareInstaPickPhotosSelectScreen(dontShowAgain)
        }

        RxView.clicks(binding.llConnectWithInstagram).subscribe {
            val isInstagramAccountConnected = binding.connectWithInstagramVo!!.isInstagramAccountConnected
            // An account that is already connected skips authorization and goes straight to
            // enabling the permission. Otherwise, the authorization screen starts, and its result
            // is handled in onActivityResult.
            if (isInstagramAccountConnected) presenter.enableInstaPickPermission()
            else startActivityForResult(InstagramAuthorizationActivity.newIntent(requireContext()), INSTAGRAM_AUTHORIZATION_REQUEST_CODE)
        }

        // This runs after the subscriptions are made but still inside onViewCreated, so the object
        // exists before any click can arrive.
        binding.connectWithInstagramVo = ConnectWithInstagramVo().also {
            it.instagramUsername = arguments!!.getString(EXTRA_INSTAGRAM_USERNAME)
            it.isInstagramAccountConnected = arguments!!.getBoolean(EXTRA_INSTAGRAM_ACCOUNT_CONNECTED)
        }
    }

    override fun onResume() {
        super.onResume()
        // The window attributes are read, set to full width with content height, and written back
        // so the window applies them. Doing this on every resume applies the size again each time
        // the dialog comes back.
        val params = requireDialog().window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireDialog().window!!.attributes = params
    }

    /**
     * Both presenter paths end here. Dismissing right after starting the activity closes the
     * dialog behind the new screen.
     */
    override fun showInstaPickPhotosSelectScreen() {
        startActivity(InstaPickSelectPhotosActivity.newIntent(requireContext()))
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            INSTAGRAM_AUTHORIZATION_REQUEST_CODE -> {
                when (resultCode) {
                    // A successful authorization leads to the same permission call as an account
                    // that is already connected. Any other result code, such as a cancel, does
                    // nothing and leaves the dialog open.
                    Activity.RESULT_OK -> presenter.enableInstaPickPermission()
                    // result code returned by the authorization screen when it failed
                    2 -> Toast.makeText(context, R.string.temporary_error_occurred, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
