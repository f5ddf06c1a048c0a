/*
 * Runs a password-change screen whose form state lives in a ChangePasswordVo bound to a
 * data-binding layout, while the presenter does the work and answers through the view methods
 * below. onViewCreated reads the arguments from newInstance, builds the vo once, wires the click
 * and text listeners, and loads an image captcha keyed by a random UUID. The same UUID is appended
 * to the audio URL, so the voice option plays the captcha currently shown. One ExoPlayer is built
 * lazily and released in onDestroyView. On success, one path shows a snackbar and pops the screen
 * with a fragment result, and another shows a dialog whose confirmation logs out.
 */
package unnamed

import android.annotation.SuppressLint
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tr.com.sysabex.data.ui.ChangePasswordVo
import tr.com.sysabex.data.ui.PasswordVo
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.akillidepo.databinding.FragmentChangePasswordBinding
import tr.com.sysabex.ui.settings.logout.BaseLogoutMvpFragment
import tr.com.sysabex.ui.settings.password.ChangePasswordMvpView
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter
import tr.com.sysabex.util.DialogManager

/**
 * Screen for changing the account password, protected by an image or audio captcha.
 */
class ChangePasswordFragment : BaseLogoutMvpFragment(), ChangePasswordMvpView {

    /**
     * Also assigned to binding.presenter in onViewCreated, so the layout can call it directly.
     */
    @InjectPresenter
    lateinit var presenter: ChangePasswordPresenter
    /**
     * Kept across view recreations: onCreateView inflates only when this is uninitialized, so the
     * bound vo and its listeners survive a return from the back stack.
     */
    lateinit var binding: FragmentChangePasswordBinding
    /**
     * Null until the first voice click, and set back to null in onDestroyView so the next play
     * builds a fresh player.
     */
    private var player: ExoPlayer? = null
    /**
     * Set from arguments in onViewCreated. If the fragment has no arguments it stays
     * uninitialized, and reading it throws.
     */
    private lateinit var changePasswordRule: String
    private var googleToken: String? = null
    private var appleToken: String? = null
    private var needToSendAnalytics: Boolean = false

    private val remoteConfig: FirebaseRemoteConfig by inject()
    /**
     * Read from remote config on first access, which happens when the vo is first built; later
     * config updates do not affect this instance.
     */
    private val captchaSize: String by lazy { loadCaptchaSize() }

    companion object {
        private const val CHANGE_PASSWORD_RULE = "CHANGE_PASSWORD_RULE"
        private const val ARG_GOOGLE_TOKEN = "ARG_GOOGLE_TOKEN"
        private const val ARG_APPLE_TOKEN = "ARG_APPLE_TOKEN"
        private const val ARG_NEED_TO_SEND_ANALYTICS = "ARG_NEED_TO_SEND_ANALYTICS"

        /**
         * Key of the empty result bundle sent in showSuccessMessage before the screen is popped.
         */
        const val REQUEST_CODE_PASSWORD_CHANGE = "REQUEST_CODE_PASSWORD_CHANGE"

        const val PASSWORD_RULE_PASSWORD = "PASSWORD"
        const val PASSWORD_RULE_GOOGLE = "GOOGLE"
        const val PASSWORD_RULE_APPLE = "APPLE"

        /**
         * Null tokens are stored as null and come back as null from getString. A rule other than
         * GOOGLE or APPLE leaves both vo flags false, the same as PASSWORD.
         */
        fun newInstance(passwordRule: String, googleToken: String? = null, appleToken: String? = null, needToSendAnalytics: Boolean = false): Fragment {
            val args = bundleOf(
                CHANGE_PASSWORD_RULE to passwordRule,
                ARG_GOOGLE_TOKEN to googleToken,
                ARG_APPLE_TOKEN to appleToken,
                ARG_NEED_TO_SEND_ANALYTICS to needToSendAnalytics
            )
            return ChangePasswordFragment().apply {
                arguments = args
            }
        }
    }


    /**
     * Confirming the success dialog ends the session through the presenter.
     */
    private fun onSuccessDialogConfirmed(di: DialogInterface, v: Int) {
        presenter.logout()
    }

    private fun loadCaptchaSize(): String = remoteConfig.getString("captcha_size")

    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    private fun onVoiceClick() {
        analytics.firebaseAnalytics.logEvent("Functions", "Captcha", "Voice Click")

        playCaptchaVoice()
    }

    private fun onChangeCaptchaClick() {
        analytics.firebaseAnalytics.logEvent("Functions", "Captcha", "Change Click")


        presenter.refreshCaptcha()
    }

    /**
     * Only non-empty input clears the error, so deleting the whole answer keeps any shown message.
     */
    private fun clearCaptchaErrorOnInput(newText: CharSequence) {
        if (newText.isNotEmpty()) {
            binding.changePasswordVo?.captchaErrorMessage = ""
        }
    }

    /**
     * Clears only the mismatch message; any other error on the re-entry field stays until the next
     * validation.
     */
    private fun clearReEnterPasswordError(vo: ChangePasswordVo, newText: CharSequence) {
        if (vo.reEnterPasswordVo.errorMessage == getString(R.string.error_password_doesnt_match)) {
            vo.reEnterPasswordVo.errorMessage = ""
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun playCaptchaVoice() {
        val binding = binding
        val vo = binding.changePasswordVo!!
        // Hides the captcha image while audio plays; refreshCaptcha turns it back on.
        vo.captchaVisibility = false
        if (player == null) {
            val playerBuilder = ExoPlayer.Builder(requireContext())
                .setTrackSelector(AndroidUtils2.createTrackSelector(requireContext()))

            val player = playerBuilder.build()

            this.player = player
        }

        // Local copy lets the mutable property be smart-cast to non-null.
        val player = player
        if (player != null) {
            val context = requireContext()
            // Uses the UUID from the last loadCaptcha, so the audio matches the image on screen.
            val url = ApiEndpoints.instance.captchaAudioUrl + binding.changePasswordVo?.uuidCaptcha
            MediaPlayerHelper.playUrl(player, context, url, null)
        }
    }

    private fun loadCaptcha() {
        val binding = binding
        val vo = binding.changePasswordVo!!
        // A new UUID on every load requests a new captcha and keeps image and audio paired; any
        // answer typed for the old one no longer applies.
        vo.uuidCaptcha = UUID.randomUUID().toString()

        Glide
            .with(requireContext())
            .load(ApiEndpoints.instance.captchaImageUrl + vo.uuidCaptcha)
            .into(binding.captcha.ivCaptcha)
    }

    override fun showCaptchaError(errorMessageRes: Int) {
        binding.changePasswordVo!!.captchaErrorMessage = getString(errorMessageRes)
    }

    /**
     * Stops audio, restores the image and clears the typed answer before fetching the new captcha.
     */
    override fun refreshCaptcha() {
        player?.playWhenReady = false
        binding.changePasswordVo!!.apply {
            captchaVisibility = true
            captcha.set("")
        }
        loadCaptcha()
    }

    /**
     * Runs in the view lifecycle scope, so if the view is destroyed during the delay, the result
     * and the back navigation are skipped.
     */
    override fun showSuccessMessage() {
        viewLifecycleOwner.lifecycleScope.launch {
            snackBarManager.showNonCriticalMessage(binding.root, R.string.info_password_changed)

            delay(snackBarManager.defaultDuration)
            // Sent only after the snackbar has had its default duration to show.
            setFragmentResult(REQUEST_CODE_PASSWORD_CHANGE, Bundle())
            requireActivity().onBackPressed()
        }
    }


    override fun showPasswordError(passwordVo: PasswordVo, errorRes: Int) {
        val error = getString(errorRes)
        showPasswordError(passwordVo, error)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate once and reuse the retained binding when the view is recreated.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Stops and releases the player before the view goes away, then nulls it so
        // playCaptchaVoice builds a new one.
        player?.let {
            it.playWhenReady = false
            it.release()
        }
        player = null

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Only pauses; the player is kept until onDestroyView.
        player?.playWhenReady = false
    }


    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Change Password")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read again on every view creation, even when the vo already exists.
        arguments?.run {
            changePasswordRule = getString(CHANGE_PASSWORD_RULE)!!

            googleToken = getString(ARG_GOOGLE_TOKEN)
            appleToken = getString(ARG_APPLE_TOKEN)
            needToSendAnalytics = getBoolean(ARG_NEED_TO_SEND_ANALYTICS)
        }

        val binding = binding

        // A non-null vo means the binding was retained from an earlier view, and listeners and
        // captcha are already set up, so setup is skipped.
        if (binding.changePasswordVo != null) {
            return
        }

        val vo = ChangePasswordVo().apply {
            setCaptchaDimensions(captchaSize)
        }

        binding.changePasswordVo = vo
        binding.presenter = presenter
        // Exactly one flag can be true; the PASSWORD rule leaves both false.
        vo.isGoogleRule = changePasswordRule == PASSWORD_RULE_GOOGLE
        vo.isAppleRule = changePasswordRule == PASSWORD_RULE_APPLE
        vo.googleToken = googleToken
        vo.appleToken = appleToken

        // Each click or text stream routes to one handler above.
        binding.ivToolbarBack
            .clicks()
            .subscribe {
                navigateBack()
            }

        binding.captcha.ivPlayCaptcha
            .clicks()
            .subscribe {
                onVoiceClick()
            }

        binding.captcha.ivRefreshCaptcha
            .clicks()
            .subscribe {
                onChangeCaptchaClick()
            }

        binding.captcha.etCaptcha
            .textChanges()
            .subscribe { newText ->
                clearCaptchaErrorOnInput(newText)
            }

        binding.reEnterPassword.etPassword
            .textChanges()
            .subscribe { newText ->
                clearReEnterPasswordError(vo, newText)
            }

        // First captcha load, after the vo exists, because loadCaptcha reads it with !!.
        loadCaptcha()
    }

    override fun showLoginWithCaptcha() {
        // The presenter may call this after the fragment is detached; requireActivity would then
        // throw.
        if (!isAdded)
            return

        // Logs the save event only when the caller asked for it through newInstance.
        if (needToSendAnalytics) {
            analytics.firebaseAnalytics.logEvent("Functions", "My Profile", "Save Success", bundle = Bundle().apply { putString("editFields", "Password") })
        }

        DialogManager.instance
            .showErrorDialog(
                requireActivity(),
                "",
                getString(R.string.info_password_saved_successfully),
            ) { di, i -> onSuccessDialogConfirmed(di, i) }
    }

    override fun showPasswordError(passwordVo: PasswordVo, errorMessage: String) {
        // Clears the warning state before showing the message, so the field shows an error rather
        // than a warning.
        passwordVo.isWarning = false
        passwordVo.errorMessage = errorMessage
    }


}
