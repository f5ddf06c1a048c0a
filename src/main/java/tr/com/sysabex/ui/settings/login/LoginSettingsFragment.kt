/*
 * Shows the login settings as three switches (Sysabex passcode, auto login, two-factor) backed by
 * one LoginSettingsVo held in the data binding, and passes changes to LoginSettingsPresenter. Each
 * switch's checked stream is compared with the VO, so only real changes reach the presenter, and
 * the VO is updated before the save call. Turning passcode or auto login off while an email is
 * required is refused: an email dialog opens, the switch is forced back on, and the requested
 * state goes out with the email instead. The presenter writes stored values back into the same VO
 * through setLoginSettings and emailSaved.
 */
package tr.com.sysabex.ui.settings.login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import org.koin.android.ext.android.inject
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.TwoFactorAuthenticationObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.LoginSettingsVo
import tr.com.sysabex.ui.settings.passcodeortouch.SaveEmailDialogBinding

class LoginSettingsFragment : BaseMvpFragment(), LoginSettingsMvpView {

    companion object {
        private const val ARG_EMAIL_DIALOG_REQUIRED = "ARG_EMAIL_DIALOG_REQUIRED"
        private const val ARG_IS_SYSABEX_USER = "ARG_IS_SYSABEX_USER"

        /**
         * Stores both flags in the arguments bundle, which the framework keeps when the fragment
         * is recreated; onViewCreated reads them with arguments!!, so it needs arguments to be
         * set.
         */
        fun newInstance(isEmailDialogRequired: Boolean, isSysabexUser: Boolean): Fragment {
            val fragment = LoginSettingsFragment()
            val args = Bundle(2) // we put two extras
            args.putBoolean(ARG_EMAIL_DIALOG_REQUIRED, isEmailDialogRequired)
            args.putBoolean(ARG_IS_SYSABEX_USER, isSysabexUser)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: LoginSettingsPresenter

    private var binding: LoginSettingsFragmentBinding? = null
    private val userSessionStorage by inject<UserSessionStorage>()

    override var obsalioScreenEventCode: String? = "bdr"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated only once per fragment instance; later onCreateView calls return the same root
        // view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_settings, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments default to false, so the email dialog is never required and the user
        // is treated as not a Sysabex user.
        val loginSettingsVo = LoginSettingsVo().apply {
            this.isEmailDialogRequired = arguments!!.getBoolean(ARG_EMAIL_DIALOG_REQUIRED, false)
            this.isSysabexUser = arguments!!.getBoolean(ARG_IS_SYSABEX_USER, false)
        }

        // Every flow below reads and writes this VO through binding, so it must be set before the
        // subscriptions; each onViewCreated starts from a new VO.
        binding!!.loginSettingsVo = loginSettingsVo

        RxView.clicks(binding!!.includeToolbar.ivToolbarBack).subscribe { requireActivity().onBackPressed() }

        // checkedChanges emits the current state on subscribe and on each toggle. Example: VO on,
        // email required, user turns it off: false opens the dialog and is filtered out; forcing
        // isChecked back to true emits true, which matches the VO, passes the first filter and is
        // dropped by the second, so nothing is saved.
        RxCompoundButton.checkedChanges(binding!!.swSysabexPasscode)
                .filter { checked ->
                    binding!!.let { itBinding ->
                        itBinding.loginSettingsVo!!.let { itVo ->
                            if (checked != itVo.isSysabexPasscodeEnabled) {
                                // check if email needed
                                if (!checked && itVo.isEmailDialogRequired) {
                                    // The current Sysabex passcode value passed here is the
                                    // requested off state, so the email save carries the intended
                                    // settings rather than the current ones.
                                    showEmailDialog(checked, itVo.isAutoLoginEnabled)
                                    // show email dialog, switch should stay on
                                    itBinding.swSysabexPasscode.isChecked = true
                                    false
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        }
                    }
                }
                .filter {
                    binding!!.loginSettingsVo!!.let { itVo ->
                        if (it != itVo.isSysabexPasscodeEnabled) {
                            // Writing the VO here is what makes later equal emissions, such as the
                            // forced re-check, count as no change.
                            itVo.isSysabexPasscodeEnabled = it
                            true
                        } else false
                    }
                }
                .map {
                    binding!!.loginSettingsVo
                }
                .doOnNext {
                    // Warns only when turning the passcode on while a passcode is already stored;
                    // the save below runs either way.
                    if (it!!.isSysabexPasscodeEnabled && userSessionStorage.hasPasscode()) {
                        showEnabledWarningDialog(R.string.sysabex_password_enabled_warning)
                    }
                }
                .doOnNext { presenter.saveAuthenticationSettings(it!!) }
                .subscribe()

        // Same flow as the Sysabex passcode switch, but for auto login: an off request needing an
        // email is vetoed and the switch is forced back on.
        RxCompoundButton.checkedChanges(binding!!.swAutoLogin)
                .filter { checked ->
                    binding!!.let { itBinding ->
                        itBinding.loginSettingsVo!!.let { itVo ->
                            if (checked != itVo.isAutoLoginEnabled) {
                                // check if email needed
                                if (!checked && itVo.isEmailDialogRequired) {
                                    // Auto login's requested off state goes with the current
                                    // Sysabex passcode value.
                                    showEmailDialog(itVo.isSysabexPasscodeEnabled, checked)
                                    // show email dialog, switch should stay on
                                    itBinding.swAutoLogin.isChecked = true
                                    false
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        }
                    }
                }
                .filter {
                    binding!!.loginSettingsVo!!.let { itVo ->
                        if (it != itVo.isAutoLoginEnabled) {
                            itVo.isAutoLoginEnabled = it
                            true
                        } else false
                    }
                }
                .map { binding!!.loginSettingsVo!! }
                .doOnNext {
                    // Same warning rule as for the passcode, with the auto login text; the whole
                    // VO, including the unchanged passcode flag, is then saved.
                    if (it.isAutoLoginEnabled && userSessionStorage.hasPasscode()) {
                        showEnabledWarningDialog(R.string.autologin_enabled_warning)
                    }
                }
                .doOnNext { presenter.saveAuthenticationSettings(it) }
                .subscribe()

        // Two-factor has no email step and no warning: a real change updates the VO, and only the
        // new boolean goes to the presenter.
        RxCompoundButton.checkedChanges(binding!!.swTwoFactor).filter {
            binding!!.loginSettingsVo!!.let { itVo ->
                if (it != itVo.isTwoFactorAuthEnabled) {
                    itVo.isTwoFactorAuthEnabled = it
                    true
                } else false
            }
        }.doOnNext {
            presenter.saveTwoFactorAuthEnabled(it)
        }.subscribe()

        // Called after the subscriptions exist. If the binding shows the loaded values on the
        // switches, they already match the VO set by setLoginSettings, so the second filters drop
        // them and loading causes no save.
        presenter.getLoginSettings()
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Login Settings")
    }

    private fun showEnabledWarningDialog(@StringRes textResourceId: Int) {
        // Only informs; the change is saved whether or not it is dismissed.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.warning_title)
                .setMessage(textResourceId)
                .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                .show()
    }

    /**
     * Overwrites all four VO flags; mobileNetworkAuthEnabled feeds isAutoLoginEnabled, and
     * isPasscodeEnabled has no switch here.
     */
    override fun setLoginSettings(isSysabexPasswordEnabled: Boolean, mobileNetworkAuthEnabled: Boolean, isTwoFactorAuthEnabled: Boolean, passcodeEnabled: Boolean) {
        binding!!.loginSettingsVo!!.let {
            it.isSysabexPasscodeEnabled = isSysabexPasswordEnabled
            it.isAutoLoginEnabled = mobileNetworkAuthEnabled
            it.isPasscodeEnabled = passcodeEnabled
            it.isTwoFactorAuthEnabled = isTwoFactorAuthEnabled
        }
    }

    /**
     * The flags are the settings to save with the email, fixed when the dialog opens; closing it
     * leaves the VO and the forced-on switch unchanged.
     */
    private fun showEmailDialog(isSysabexPasscodeEnabled: Boolean, isAutoLoginEnabled: Boolean) {
        val emailDialog = Dialog(requireContext(), R.style.DialogStyle)
        val dialogBinding: SaveEmailDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_save_email, null, false)
        dialogBinding.ivClose.setOnClickListener { emailDialog.dismiss() }
        dialogBinding.tvSave.setOnClickListener {
            val emailText: String = dialogBinding.etTitle.text.toString()
            // With an empty field, Save does nothing and the dialog stays open.
            if (emailText.isNotEmpty()) {
                emailDialog.dismiss()
                presenter.saveEmailPassword(emailText, isSysabexPasscodeEnabled, isAutoLoginEnabled)
            }
        }
        emailDialog.setContentView(dialogBinding.root)
        emailDialog.show()
    }

    /**
     * The VO, which kept the old on state during the refusal, now takes the saved values, e.g.
     * passcode false.
     */
    override fun emailSaved(passcodeEnable: Boolean, mobileNetworkAuthEnabled: Boolean) {
        binding!!.loginSettingsVo!!.let {
            it.isAutoLoginEnabled = mobileNetworkAuthEnabled
            it.isSysabexPasscodeEnabled = passcodeEnable
        }
    }

    override fun sendTwoFactorAnalytics(enabled: Boolean) {
        // The event gets the text On or Off, the user property the boolean.
        val enabledStr: String = if (enabled) "On" else "Off"

        val obsalioAnalytics = analytics.obsalioAnalytics
        obsalioAnalytics.sendEvent(TwoFactorAuthenticationObsalioEvent(enabledStr))
        obsalioAnalytics.user.setTwoFactorAuthentication(enabled)
    }
}
