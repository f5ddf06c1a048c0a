/*
 * Shows a change-password form with an image and audio captcha. View clicks and text changes feed
 * a ChangePasswordVo held in the data binding and a ChangePasswordPresenter, which calls back
 * through the ChangePasswordMvpView methods. The binding and its Vo are created once and then
 * reused, so a recreated view keeps the typed state. Every captcha load draws a fresh UUID that
 * keys both the image URL and the audio URL, so the two match until the next refresh. The audio
 * player is built on first use and released in onDestroy.
 */
package tr.com.sysabex.ui.settings.password

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import java.util.UUID
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.akillidepo.databinding.FragmentChangePasswordBinding
import tr.com.sysabex.data.ui.ChangePasswordVo
import tr.com.sysabex.data.ui.PasswordVo
import tr.com.sysabex.ui.settings.logout.BaseLogoutMvpFragment
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.extensions.prepareDataSource
import tr.com.sysabex.util.network.RequestUrl

class ChangePasswordFragment : BaseLogoutMvpFragment(), ChangePasswordMvpView {

    companion object {

        fun getInstance(): Fragment = ChangePasswordFragment()
    }

    lateinit var binding: FragmentChangePasswordBinding

    internal lateinit var player: ExoPlayer

    @InjectPresenter
    lateinit var presenter: ChangePasswordPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment instance can outlive its view, so the first binding is kept and returned
        // again instead of inflating a new layout.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On later view creations the Vo is already set, so the early return keeps the click and
        // text subscriptions and the captcha load from being added a second time.
        if (binding.changePasswordVo != null) return
        val changePasswordVo = ChangePasswordVo()
        binding.changePasswordVo = changePasswordVo
        binding.presenter = presenter

        RxView.clicks(binding.ivToolbarBack).subscribe { requireActivity().onBackPressed() }
        RxView.clicks(binding.captcha.ivPlayCaptcha).subscribe {
            analytics.firebaseAnalytics.logEvent("Functions", "Captcha", "Voice Click")
            playCaptchaAudio()
        }
        RxView.clicks(binding.captcha.ivRefreshCaptcha).subscribe {
            analytics.firebaseAnalytics.logEvent("Functions", "Captcha", "Change Click")
            presenter.refreshCaptcha()
        }
        // Typing any character clears the captcha error. Emptying the field leaves an existing
        // error in place.
        RxTextView.textChanges(binding.captcha.etCaptcha).subscribe {
            if (it.isNotEmpty()) {
                binding.changePasswordVo?.captchaErrorMessage = ""
            }
        }
        // Editing the new password may fix a mismatch, so only the mismatch message on the
        // re-entry field is cleared here. Any other re-entry error is kept.
        RxTextView.textChanges(binding.newPassword.etPassword).subscribe {
            changePasswordVo.reEnterPasswordVo.apply {
                if (errorMessage == getString(R.string.password_change_error_not_match)) {
                    errorMessage = ""
                }
            }
        }

        loadCaptchaImage()
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Change Password")
    }

    override fun onDestroy() {
        // The player is created only when audio is first played, so without this check a screen
        // whose audio was never played would throw on the lateinit access.
        if (::player.isInitialized) player.release()
        super.onDestroy()
    }

    /**
     * Looks up the resource text and passes it to the String overload.
     */
    override fun showPasswordError(passwordVo: PasswordVo, errorMessageRes: Int) {
        showPasswordError(passwordVo, getString(errorMessageRes))
    }

    override fun showPasswordError(passwordVo: PasswordVo, errorMessage: String) {
        passwordVo.setWarning(false)
        passwordVo.errorMessage = errorMessage
    }

    override fun showCaptchaError(errorMessageRes: Int) {
        binding.changePasswordVo!!.captchaErrorMessage = getString(errorMessageRes)
    }

    override fun showSuccessMessage() {
        snackBarManager.showNonCriticalMessage(binding.root, R.string.password_change_success)
        // Reports RESULT_OK to the fragment that opened this one, if there is one, before leaving
        // the screen.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        requireActivity().onBackPressed()
    }

    private fun playCaptchaAudio() {
        if (!::player.isInitialized) player = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(
                Utils.getTrackerSelector()).build()
        // The URL ends with the current uuidCaptcha, so the audio matches the image on screen.
        player.prepareDataSource(requireContext(),
                RequestUrl.GET_CAPTCHA_AUDIO + binding.changePasswordVo?.uuidCaptcha)
    }

    override fun refreshCaptcha() {
        // Clears the typed answer so an old entry is not sent against the new captcha.
        binding.changePasswordVo?.captcha?.set("")
        loadCaptchaImage()
    }

    private fun loadCaptchaImage() {
        binding.changePasswordVo!!.apply {
            // A new UUID on every load. The old image and audio URLs no longer apply after a
            // refresh.
            uuidCaptcha = UUID.randomUUID().toString()
            Glide.with(requireContext()).load(RequestUrl.GET_CAPTCHA_IMAGE + uuidCaptcha)
                    .into(binding.captcha.ivCaptcha)
        }
    }

    override fun showLoginWithCaptcha() {
        // This callback may arrive after the fragment is detached, and requireActivity below would
        // then throw.
        if (!isAdded) return
        // 4: opened from the profile screen
        if (targetRequestCode == 4) {
            analytics.firebaseAnalytics.logEvent("Functions",
                    "My Profile",
                    "Save Success",
                    bundle = Bundle().apply { putString("editFields", "Password") }
            )
        }
        val content = getString(R.string.change_password_login_captcha_error_popup)
        // The callback ignores which button was pressed, so closing the dialog always triggers
        // presenter.logout.
        DialogManager.instance.showErrorDialog(requireActivity(), "", content) { dialog, which ->
            presenter.logout()
        }
    }
}
