/*
 * Runs the forgot-password screen. It inflates the data-bound layout once, attaches a fresh
 * ForgotPasswordVo and the presenter, and wires Rx listeners for the captcha field, e-mail focus,
 * captcha audio and captcha refresh. Each captcha load stores a new random id on the Vo, and the
 * image and audio URLs both append that id, so the audio always matches the image on screen. The
 * presenter reports back through letterSendToEmail, refreshCaptcha and showError.
 */
package tr.com.sysabex.ui.authentication.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import java.util.UUID

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.ForgotPasswordVo
import tr.com.sysabex.ui.authentication.ToolbarInterface
import tr.com.sysabex.ui.view.EmailEditText
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.TextUtils
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.android.activity.ActivityUtils
import tr.com.sysabex.util.extensions.prepareDataSource
import tr.com.sysabex.util.network.RequestUrl

class ForgotPasswordFragment : BaseMvpFragment(), ForgotPasswordVoView {

    /**
     * Kept after the view is destroyed, so a later onCreateView returns the same root and the same
     * bound Vo.
     */
    private lateinit var binding: ForgotPasswordFragmentBinding
    /**
     * Built on the first audio click and released in onDestroyView.
     */
    private var exoPlayer: ExoPlayer? = null
    override var obsalioScreenEventCode: String? = "sdx"

    @InjectPresenter
    lateinit var presenter: ForgotPasswordPresenter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        setHasOptionsMenu(true)

        // Inflating again would lose the Vo already bound, so later calls reuse the first binding.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Since the binding survives, subscribing again would add duplicate listeners and replace
        // the captcha id.
        if (binding.forgotPasswordVo != null) return // already set up on an earlier view creation

        // Must be set before getCaptcha, which reads the Vo with !!.
        binding.forgotPasswordVo = ForgotPasswordVo()
        binding.presenter = presenter

        val etEmail: EmailEditText = binding.etEmail

        (activity as? ToolbarInterface)?.let {
            it.setToolbarVisible(true)
            it.setToolbarTitle(getString(R.string.l_forgot_my_password))
        }

        // Runs before the listeners are wired, so an audio click always has a captcha id to use.
        getCaptcha()

        /* Register to etCaptcha's onEditorAction so that on keyboard done pressed, the forgot password request is delegated to presenter */
        val disposable = RxTextView.editorActionEvents(binding.captcha.etCaptcha)
                .subscribe { presenter.forgotPassword(binding.forgotPasswordVo!!) }
        registerDisposable(disposable)

        /* Strip white spaces from the e-mail when the field loses focus */
        val disposable1 = RxView.focusChanges(etEmail)
                .filter { focused -> !focused }
                .map { etEmail.text.toString() }
                .subscribe { email -> etEmail.setText(TextUtils.removeAllWhiteSpaces(email)) }
        registerDisposable(disposable1)

        /* Play captcha audio on click */
        val disposable2 = RxView.clicks(binding.captcha.ivPlayCaptcha)
                .subscribe {
                    // Logged before playback, so the click is counted even if audio fails.
                    analytics.firebaseAnalytics.logEvent("Functions", "Captcha", "Voice Click")
                    playCaptchaAudio()
                }
        registerDisposable(disposable2)

        /* Register to refresh captcha image onclick delegate it to presenter */
        RxView.clicks(binding.captcha.ivRefreshCaptcha)
                .subscribe {
                    analytics.firebaseAnalytics.logEvent("Functions", "Captcha", "Change Click")
                    presenter.refreshCaptcha()
                }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Forget Password")
    }

    /**
     * Reuses one player and prepares it again on every click, so after a refresh the audio for the
     * new id plays.
     */
    private fun playCaptchaAudio() {
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(Utils.getTrackerSelector()).build()
        }

        exoPlayer!!.prepareDataSource(requireContext(), RequestUrl.GET_CAPTCHA_AUDIO + binding.forgotPasswordVo!!.uuidCaptcha)
    }

    override fun onDestroyView() {
        ActivityUtils.closeKeyboard(activity) // hide keyboard if presents
        // Nulling after release makes the next click build a new player instead of using a
        // released one.
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroyView()
    }

    /**
     * The reply can arrive after the fragment is detached, and requireActivity would throw then.
     * Dismissing the dialog leaves the screen through onBackPressed.
     */
    override fun letterSendToEmail() {
        if (isAdded) {
            DialogManager.getInstance().showErrorDialog(requireActivity(), R.string.info_dialog_title, R.string.code_send_to_email) { _, _ -> requireActivity().onBackPressed() }
        }
    }

    /**
     * Clears the typed answer, then loads a new image under a new id, so the old answer and audio
     * are dropped.
     */
    override fun refreshCaptcha() {
        binding.captcha.captchaVo!!.captcha.set("")
        getCaptcha()
    }

    private fun getCaptcha() {
        val forgotPasswordVo = binding.forgotPasswordVo!!
        // A new UUID on every call, for example "3f2a…" replaced on refresh, keeps the server's
        // image and audio requests tied to one captcha.
        forgotPasswordVo.uuidCaptcha = UUID.randomUUID().toString()
        Glide.with(requireContext())
                .load(RequestUrl.GET_CAPTCHA_IMAGE + forgotPasswordVo.uuidCaptcha)
                .into(binding.captcha.ivCaptcha)
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // After any error the captcha answer is cleared, so the user must type it again.
        binding.captcha.etCaptcha.setText("")
    }

    companion object {
        /**
         * Takes no arguments and returns a new fragment on each call.
         */
        fun getInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }
}
