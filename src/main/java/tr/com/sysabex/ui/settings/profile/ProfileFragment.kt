/*
 * Drives the profile settings screen, where the user views and edits name, e-mail, recovery
 * e-mail, birthday and phone, and where password change, security question and account deletion
 * start. The layout is bound to a ProfileVo; every load and save goes through the injected
 * presenter, which answers through the ProfileMvpView overrides here (setUserInfo,
 * onAuthRulesLoaded, profileUpdated, showError and others). Child screens send results back either
 * as fragment results or through onActivityResult, which forwards them under the same request
 * keys, so onFragmentResult is the one place results are handled. The binding is inflated once and
 * kept across view recreation, which is why onViewCreated does its setup only while the bound
 * ProfileVo is still null. Deleting an account is two steps: a warning dialog, then a bottom sheet
 * holding the password field and a captcha whose image and audio share one generated id.
 */
package tr.com.sysabex.ui.settings.profile

import tr.com.sysabex.util.LocaleUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.R
import tr.com.sysabex.data.bus.EmailChangedEvent
import tr.com.sysabex.data.bus.UserProfileChangedEvent
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.ui.DeleteAccountDialogVo
import tr.com.sysabex.data.ui.ProfileVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import unnamed.AlertHelper
import unnamed.ApiEndpoints
import unnamed.AppleLoginManager
import unnamed.ChangePasswordFragment
import unnamed.ChangePasswordSocialMediaLoginWarningDialogFragment
import unnamed.DialogDeleteAccountBinding
import unnamed.DialogHelper
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailDialogFragment
import unnamed.GoogleLoginManager
import unnamed.HtmlTextUtils
import unnamed.CustomMaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.util.android.activity.ActivityUtils
import tr.com.sysabex.common.mvp.BaseMvpFragment
import unnamed.MediaPlayerHelper
import unnamed.AndroidUtils2
import unnamed.VerifyRecoveryEmailDialogFragment
import unnamed.SecurityQuestionFragment
import tr.com.sysabex.ui.authentication.country.CountryFragment
import tr.com.sysabex.ui.main.home.SetFragmentListener
import unnamed.SettingsVerifyPhoneFragment
import unnamed.TooltipHelper
import tr.com.sysabex.ui.authentication.info.UserInfoDialogFragment
import unnamed.setDebouncedClickListener
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * MVP view for the profile screen; it is also the FragmentResultListener for all five request keys
 * registered in onCreate and subscribeToFragmentResults.
 */
class ProfileFragment constructor(
) : BaseMvpFragment(), ProfileMvpView, FragmentResultListener {

    @InjectPresenter
    lateinit var presenter: ProfilePresenter
    /**
     * Inflated only on the first onCreateView and reused afterwards; onFragmentResult checks
     * isInitialized before touching it.
     */
    private lateinit var binding: ProfileFragmentBinding

    /**
     * This field and the three below are set in onViewCreated, so the login, change-password and
     * delete paths must not run before the view has been created once.
     */
    private lateinit var googleLoginManager: GoogleLoginManager
    private lateinit var appleLoginManager: AppleLoginManager
    private lateinit var dialogBinding: DialogDeleteAccountBinding
    private lateinit var deleteBottomSheetDialog: BottomSheetDialog


    /**
     * Set only by onAuthRulesLoaded; until then it matches none of the provider names, so
     * loginWithSocialProvider does nothing and onChangePasswordClicked opens the password screen.
     */
    private var loginType: String = ""
    /**
     * Cached after the first successful Google sign-in, so a later call opens the change-password
     * screen without signing in again.
     */
    private var googleIdToken: String? = null
    /**
     * Cached by onAppleTokenReceived, so handleAppleLogin can skip appleLoginManager.signIn on
     * later calls.
     */
    private var appleIdToken: String? = null
    /**
     * Created on the first captcha audio play, paused in onPause, and released and nulled in
     * onDestroyView so the next view builds a fresh one.
     */
    private var captchaPlayer: ExoPlayer? = null

    /**
     * Holds the password text captured by onPasswordLayoutChanged; the tvEdit click writes a
     * normalized copy of it back into etPassword.
     */
    private var passwordInput: String = ""

    private val remoteConfig: FirebaseRemoteConfig by inject()

    /**
     * Read from remote config on first use, which is setupDeleteDialog, and then kept for the life
     * of this instance.
     */
    private val captchaSize: String by lazy {
        remoteConfig.getString("captcha_size")
    }

    override var obsalioScreenEventCode: String? = "xbg"

    /**
     * Only GOOGLE and APPLE start a provider flow; PASSWORD, or a type not loaded yet, does
     * nothing.
     */
    fun loginWithSocialProvider() {
        when (loginType) {
            "GOOGLE" -> loginWithGoogle()
            "APPLE" -> handleAppleLogin()
        }
    }

    /**
     * With no cached token, signIn starts the flow; its success callback (see initAppleLogin)
     * hands the token to the presenter, and a token that reaches onAppleTokenReceived is cached
     * and opens the screen.
     */
    private fun handleAppleLogin() {
        if (appleIdToken != null) {
            openSetFragment(idTokenApple = appleIdToken)
        } else {
            appleLoginManager.signIn()
        }
    }

    /**
     * Opens the change-password screen for the current loginType with at most one provider token;
     * the password path passes neither. The host activity must implement SetFragmentListener, or
     * the cast throws.
     */
    private fun openSetFragment(
        idTokenGoogle: String? = null,
        idTokenApple: String? = null,
    ) {
        val fragment = ChangePasswordFragment.newInstance(
            loginType,
            idTokenGoogle,
            idTokenApple,
            true
        )
        (requireActivity() as SetFragmentListener).setFragment(fragment, true)
    }

    /**
     * The dialog can be dismissed only while resends remain; with remainingResendCount 0,
     * isCancelable is false and the dialog stays until the user acts in it.
     */
    private fun showRecoveryEmailVerifyDialog(recoveryEmail: String, remainingResendCount: Int) {
        val fragment = VerifyRecoveryEmailDialogFragment.Companion.newInstance(recoveryEmail, remainingResendCount)
        fragment.isCancelable = remainingResendCount > 0
        fragment.show(requireActivity().supportFragmentManager, VerifyRecoveryEmailDialogFragment::class.java.name)
    }

    /**
     * Same rule as the recovery e-mail dialog: a count of 0 makes the dialog non-cancelable.
     */
    private fun showEmailVerifyDialog(email: String, remainingResendCount: Int) {
        val fragment = VerifyEmailDialogFragment.getInstance(email, remainingResendCount)
        fragment.isCancelable = remainingResendCount > 0
        fragment.show(requireActivity().supportFragmentManager, VerifyEmailDialogFragment::class.java.name)
    }

    /**
     * This version's country picker answers through the target fragment's onActivityResult with
     * the "CODE_COUNTRY" extra; onActivityResult hands it on as the REQUEST_CODE_SELECT_COUNTRY result.
     */
    private fun showInfoDialog() {
        CountryFragment.newInstance().also {
            it.setTargetFragment(this, REQUEST_CODE_SELECT_COUNTRY)
            // Shown on parentFragmentManager, the manager this fragment also uses for its fragment
            // result listeners.
            it.show(parentFragmentManager, it::class.java.name)
        }
    }

    /**
     * Forwards the legacy target-fragment results into onFragmentResult under the string request
     * keys, so both result channels share one handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_COUNTRY) {
            // A missing extra ends the method here; the request code can match only one of the two
            // checks anyway.
            val countryCode = data?.getStringExtra("CODE_COUNTRY") ?: return
            onFragmentResult("REQUEST_CODE_SELECT_COUNTRY", Bundle().apply { putString("RESULT_KEY_COUNTRY_CODE", countryCode) })
        }
        // This version's email confirmation dialog answers RESULT_OK through the target fragment.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CONFIRM_EMAIL) {
            // The confirmation dialog sends no data, so an empty Bundle is enough for the
            // REQUEST_CODE_CONFIRM_EMAIL branch.
            onFragmentResult("REQUEST_CODE_CONFIRM_EMAIL", Bundle())
        }
    }

    /**
     * Opens a date picker starting at the stored birthday, or at today while no day is stored;
     * needs binding.profileVo to be set. Calendar and DatePicker count months from 0, so a stored
     * "03" opens at month 2, and picking March returns 2, which is sent to setBirthday as "3" and
     * padded to "03".
     */
    private fun showBirthdayPicker() {
        val calendar: Calendar = Calendar.getInstance()
        val profileVo: ProfileVo = binding.profileVo!!
        val year: Int
        val month: Int
        val dayOfMonth: Int
        // Only the day is checked; when it is filled, month and year are parsed with toInt.
        if (profileVo.day.isEmpty()) {
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            month = calendar.get(Calendar.MONTH)
            year = calendar.get(Calendar.YEAR)
        } else {
            dayOfMonth = profileVo.day.get().toInt()
            month = profileVo.month.get().toInt() - 1
            year = profileVo.year.get().toInt()
        }
        DatePickerDialog(
            requireContext(),
            R.style.DatePickerDialogTheme,
            { _: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
                setBirthday(
                    profileVo,
                    selectedDay.toString(),
                    selectedMonth.plus(1).toString(),
                    selectedYear.toString()
                )
            },
            year,
            month,
            dayOfMonth
        ).also {
            // The latest selectable date is the moment the picker opened, so a birthday in the
            // future cannot be picked.
            it.datePicker.maxDate = calendar.timeInMillis
            it.show()
        }
    }

    /**
     * Wires the toolbar: back logs and leaves, tvEdit and tvEditDone both go through saveProfile,
     * and the phone code row opens the country picker.
     */
    private fun setupToolbarClicks() {
        val bindingCopy = binding
        bindingCopy.ivToolbarBack.setDebouncedClickListener {
            analytics.firebaseAnalytics.logEvent("Functions", "My Profile", "Back")
            requireActivity().onBackPressed()
        }
        // tvEdit runs saveProfile first, so its first tap only switches into edit mode, and then
        // rewrites the e-mail and password fields through HtmlTextUtils.normalize.
        bindingCopy.tvEdit.setDebouncedClickListener {
            saveProfile()
            bindingCopy.etEmail.setText(HtmlTextUtils.normalize(bindingCopy.etEmail.text.toString()))
            // Uses the passwordInput captured by onPasswordLayoutChanged, not the field's current
            // text.
            bindingCopy.etPassword.setText(HtmlTextUtils.normalize(passwordInput))
        }
        bindingCopy.tvEditDone.setDebouncedClickListener { saveProfile() }
        // The chosen country comes back through onActivityResult and ends in onFragmentResult,
        // which sets profile.phoneCode.
        bindingCopy.llPhoneCode.setDebouncedClickListener { showInfoDialog() }
    }


    /**
     * Prefills the delete sheet's phone field as phone code, a space and the number, then loads a
     * new captcha before the sheet is shown.
     */
    private fun showDeleteDialog() {
        val bindingCopy = dialogBinding
        val text: String = "${binding.profileVo?.phoneCode} ${binding.profileVo?.phone?.get()}"
        bindingCopy.etPhoneNumber.setText(
            Editable.Factory.getInstance()
                .newEditable(text)
        )
        // Runs before show, so the sheet opens with a new captcha id and a cleared captcha entry
        // whenever the captcha is on.
        refreshCaptcha()
        deleteBottomSheetDialog.show()
    }

    /**
     * Works as a two-step toggle: a call outside edit mode only enters edit mode and logs Edit; a
     * call inside edit mode saves. Leaving edit mode after a save happens in editingChanged, once
     * the presenter reports success.
     */
    private fun saveProfile() {
        val profile = binding.profileVo ?: return
        if (profile.isEditing.not()) {
            profile.isEditing = profile.isEditing.not()
            analytics.firebaseAnalytics.logEvent("Functions", "My Profile", "Edit")
            return
        }

        // Re-pads the typed parts before saving, e.g. "7", "3", "1990" become "07", "03", "1990".
        if (profile.hasBirthdayChanged()) setBirthday(profile, profile.day.get(), profile.month.get(), profile.year.get())

        // With the e-mail unchanged, no confirmation is needed and the profile goes straight to
        // the presenter.
        if (profile.hasEmailChanged().not()) {
            if (isResignupEnabled()) {
                presenter.updateUserInfo(profile)
            } else {
                presenter.updateUserInfo(profile)
            }
            return
        }

        // A changed, non-empty e-mail first asks for confirmation; RESULT_OK comes back through
        // onActivityResult as REQUEST_CODE_CONFIRM_EMAIL, and only then does onFragmentResult call
        // updateUserInfo.
        if (!profile.email.isEmpty()) {
            UserInfoDialogFragment.newInstance(profile.email.get()).also {
                it.setTargetFragment(this, REQUEST_CODE_CONFIRM_EMAIL)
                it.show(parentFragmentManager, UserInfoDialogFragment.USER_INFO_DIALOG)
            }
        } else {
            // A cleared e-mail is not sent; the error dialog is shown and the failure is logged
            // with the same errorType that showError uses for EMPTY_EMAIL.
            AlertHelper.showResDialogFromFragment(this, R.string.title_error, R.string.empty_email_error, null)
            analytics.firebaseAnalytics.logEvent(
                "Functions",
                "My Profile",
                "Save Failure",
                bundle = Bundle().apply { putString("errorType", "EMPTY_E-MAIL_ERROR") }
            )
        }
    }

    /**
     * Uses the cached token if there is one; otherwise it signs in on lifecycleScope, which is
     * cancelled when the fragment is destroyed.
     */
    private fun loginWithGoogle() {
        googleIdToken?.let {
            openSetFragment(idTokenGoogle = it)
            return
        }
        lifecycleScope.launch {
            val signInResult = googleLoginManager.googleSignIn()
            // A null sign-in result leaves googleIdToken unset and opens nothing, so the next call
            // tries to sign in again.
            if (signInResult != null) {
                googleIdToken = signInResult.idToken
                openSetFragment(idTokenGoogle = googleIdToken)
            }
        }
    }

    /**
     * Builds the Apple login manager against the host activity; a successful login passes the raw
     * token to the presenter instead of using it directly.
     */
    private fun initAppleLogin() {
        appleLoginManager = AppleLoginManager(
            requireActivity(),
            object : AppleLoginManager.Callback {
                override fun onSuccess(idToken: String) {
                    presenter.loginWithApple(idToken)
                }

                // A failed Apple login changes no state and shows nothing.
                override fun onFail() {}
            }
        )
    }

    /**
     * A null token is ignored; a non-null one is cached and opens the change-password screen at
     * once.
     */
    override fun onAppleTokenReceived(it: String?) {
        it?.run {
            appleIdToken = this
            openSetFragment(idTokenApple = this)
        }
    }

    /**
     * Binds the profile from the presenter, replacing the placeholder set in onViewCreated, and
     * limits the phone field by dial code: 10 characters when phoneCode equals
     * LocaleUtils.getTurkishDialCode(), 16 for every other code.
     */
    override fun setUserInfo(profileVo: ProfileVo) {
        // phoneCode is built from countryCode, e.g. "90" becomes "+90", and must be set before the
        // comparison below.
        profileVo.phoneCode = "+${profileVo.countryCode.get()}"
        binding.profileVo = profileVo
        val numberLength = if (profileVo.phoneCode == LocaleUtils.getTurkishDialCode()) {
            10
        } else {
            16
        }
        binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(numberLength))
        // Runs each time user info arrives, but the argument is removed on first use, so a
        // requested navigation happens at most once.
        handleNavigateAction(profileVo)
    }

    /**
     * Consumes the action passed to createWithAction; an action other than the three handled
     * values is removed and ignored.
     */
    private fun handleNavigateAction(profileVo: ProfileVo) {
        arguments?.run {
            val actionToNavigate: String = getString(NAVIGATE_ACTION_ARG) ?: return
            // Removing the key keeps a later reload (onEmailChanged or onEditCancelled calling
            // getUserInfo) from repeating the navigation.
            arguments?.remove(NAVIGATE_ACTION_ARG)
            when (actionToNavigate) {
                "verify_email" -> presenter.verifyEmail(profileVo)
                "verify_recovery_email" -> presenter.verifyRecoveryEmail(profileVo)
                "security_question" -> openSecurityQuestion()
            }
        }
    }

    /**
     * Shows a non-critical message on the fragment's root view; it is called from onFragmentResult
     * after a security question is chosen.
     */
    private fun showSecurityQuestionSnackbar(message: Int) {
        snackBarManager.showNonCriticalMessage(binding.root, message, Snackbar.LENGTH_LONG)
    }

    /**
     * Writes a birthday into the bound profile as a two-digit day, a two-digit month and a
     * four-digit year.
     */
    private fun setBirthday(profileVo: ProfileVo, day: String, month: String, year: String) {
        profileVo.day.set(padWithZeros(day, 2))
        profileVo.month.set(padWithZeros(month, 2))
        profileVo.year.set(padWithZeros(year, 4))
    }

    // Left-pads with zeros; an empty value stays empty.
    private fun padWithZeros(value: String, length: Int): String {
        if (value.length == 0) {
            return value
        }
        // Values already as long as the target are unchanged: "5" with length 2 gives "05", while
        // "12345" with length 4 stays "12345".
        var padded = value
        while (padded.length < length) {
            padded = "0$padded"
        }
        return padded
    }

    /**
     * Second step of deletion: confirming the warning dialog opens the bottom sheet; the dialog
     * argument is not used.
     */
    private fun onDeleteConfirmed(dialog: DialogInterface) {
        showDeleteDialog()
    }

    fun showGenericError() {
        AlertHelper.showResDialogFromFragment(this, R.string.title_warning, R.string.auth_generic_error, null)
    }

    fun showNetworkError() {
        AlertHelper.showResDialogFromFragment(this, R.string.title_error, R.string.account_have_foreign_subscription, null)
    }

    /**
     * Offers an upgrade: the positive button opens the become-premium screen of
     * SubscriptionsActivity, the negative button only closes.
     */
    fun showSubscriptionPrompt() {
        CustomMaterialDialog(requireContext()).Builder()
            .also { it.dialog.setIcon(R.drawable.icon_bell_red) }
            .setTitleRes(R.string.premium_upgrade_title_error)
            .setNegativeTextRes(R.string.action_close)
            .setPositiveTextRes(R.string.get_permanent_capacity)
            .setPositiveListener {
                startActivity(
                    SubscriptionsActivity.LAUNCHER.createBecomePremiumIntent(
                        requireContext()
                    )
                )
            }
            .show()
    }

    /**
     * A save went through: edit mode is left, as the first tap of saveProfile entered it.
     */
    override fun editingChanged() {
        binding.profileVo?.run { isEditing = isEditing.not() }
    }

    override fun showDialogIncorrectBirthday() {
        AlertHelper.showResDialogFromFragment(this, R.string.title_error, R.string.profile_birthday_incomplete, null)
    }

    override fun showNoSecurityQuestionsError() {
        AlertHelper.showResDialogFromFragment(this, R.string.title_warning, R.string.profile_no_security_questions, null)
    }

    /**
     * The edited-field list is built before resetInitialValues is called, so the has...Changed
     * checks still run against the values the save started from.
     */
    override fun profileUpdated() {
        analytics.firebaseAnalytics.logEvent(
            "Functions",
            "My Profile",
            "Save Success",
            bundle = Bundle().apply { putString("editFields", getEditedFields()) }
        )
        binding.profileVo?.resetInitialValues()
    }

    /**
     * Shown when too many attempts are reported; the failure is logged with the same errorType
     * that showError uses for the two too-many statuses.
     */
    override fun showTooManyAttempsError() {
        AlertHelper.showResDialogFromFragment(this, R.string.title_error, R.string.too_many_request_message_with_time, null)
        analytics.firebaseAnalytics.logEvent(
            "Functions",
            "My Profile",
            "Save Failure",
            bundle = Bundle().apply { putString("errorType", "TOO_MANY_REQUEST") }
        )
    }

    /**
     * Also reached from showError when the status is "0" and the value is not an authentication
     * failure.
     */
    override fun onDeleteAccountSuccess() {
        deleteBottomSheetDialog.dismiss()
        presenter.onAccountDeleted()
    }

    /**
     * First step of deletion: a cancelable warning whose positive button leads to
     * onDeleteConfirmed and the bottom sheet.
     */
    fun showDeleteAccountConfirm() {
        DialogHelper.showConfirmationDialog(
            this,
            getString(R.string.acc_sett_delete_acc_warning_head),
            getString(R.string.acc_sett_delete_acc_warning),
            R.drawable.ic_warning,
            getString(R.string.acc_sett_delete_acc_confirm_positive_btn),
            ::onDeleteConfirmed,
            cancelable = true
        )
    }

    /**
     * Builds the delete bottom sheet once for each setup in onViewCreated: a fresh
     * DeleteAccountDialogVo, button handlers and captcha subscriptions. It must run before any
     * method that reads dialogBinding or deleteBottomSheetDialog.
     */
    private fun setupDeleteDialog() {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, because the bottom sheet adopts the view through setContentView
        // below.
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_account, null, false)
        val deleteBinding = dialogBinding
        deleteBinding.vo = DeleteAccountDialogVo()
        // The remote config string is passed as it is; setCaptchaDimensions works out what it
        // means.
        deleteBinding.vo!!.setCaptchaDimensions(captchaSize)
        deleteBinding.tvCancel.setDebouncedClickListener { onDeleteCancel() }
        // Continue starts disabled and, through the listener below, is enabled only while the
        // password field holds text; clearing it disables the button again.
        deleteBinding.tvContinue.isEnabled = false
        deleteBinding.layoutPassword.etPassword.doAfterTextChanged { text ->
            deleteBinding.tvContinue.isEnabled = !text.isNullOrEmpty()
        }
        deleteBinding.tvContinue.setDebouncedClickListener { onDeleteContinue() }
        deleteBottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        deleteBottomSheetDialog.setContentView(dialogBinding.root)

        // The play button starts the captcha audio; the subscription is registered with the base
        // class for disposal.
        RxView.clicks(dialogBinding.layoutCaptcha.ivPlayCaptcha).subscribe { playCaptchaVideo() }.also { disposable -> registerDisposable(disposable) }

        RxView.clicks(dialogBinding.layoutCaptcha.ivRefreshCaptcha).subscribe { refreshCaptcha() }

        // RxTextView.textChanges emits the current text as soon as it is subscribed;
        // onCaptchaInput ignores that first empty value.
        RxTextView.textChanges(dialogBinding.layoutCaptcha.etCaptcha).subscribe { onCaptchaInput(it) }.also { disposable -> registerDisposable(disposable) }
    }

    /**
     * Non-empty input clears the captcha error and stores the text in the dialog's view object.
     * Empty text is ignored, so neither the error nor the stored captcha changes when the field is
     * cleared.
     */
    private fun onCaptchaInput(text: CharSequence) {
        if (text.length > 0) {
            dialogBinding.vo?.captchaErrorMessage = ""
            dialogBinding.vo?.captcha?.set(text.toString())
        }
    }

    /**
     * Cancelling clears the password kept in the dialog's view object before dismissing, so the
     * next opening does not reuse it.
     */
    private fun onDeleteCancel() {
        dialogBinding.vo!!.enterPasswordVo.password = ""
        deleteBottomSheetDialog.dismiss()
    }

    /**
     * Needs the bound profile's phoneNumberWithCode; without it the tap does nothing. The password
     * check reads the dialog's view object, which is also what deleteAccount receives.
     */
    private fun onDeleteContinue() {
        val cachedPhone = binding.profileVo?.phoneNumberWithCode ?: return
        val dialogVo = dialogBinding.vo!!
        if (dialogVo.enterPasswordVo.password.length > 0) {
            presenter.deleteAccount(cachedPhone, dialogBinding.vo!!)
        } else {
            Toast.makeText(requireContext(), getString(R.string.password_empty_alert), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Always shows the captcha image and pauses any audio; a new image is loaded and the entry
     * cleared only while isShowCaptcha is on.
     */
    fun refreshCaptcha() {
        dialogBinding.vo!!.run {
            captchaVisibility = true
            captchaPlayer?.playWhenReady = false
            if (isShowCaptcha) {
                captcha.set("")
                loadCaptcha()
            }
        }
    }

    /**
     * Hides the image and plays the captcha audio. The URL ends with the same uuidCaptcha as the
     * image, so the audio belongs to the image currently shown.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun playCaptchaVideo() {
        dialogBinding.vo!!.captchaVisibility = false
        // The player is built once and reused; onDestroyView releases it and sets the field back
        // to null.
        if (captchaPlayer == null) {
            captchaPlayer = ExoPlayer.Builder(requireContext())
                .setTrackSelector(AndroidUtils2.createTrackSelector(requireContext()))
                .build()
        }
        captchaPlayer?.apply {
            MediaPlayerHelper.playUrl(
                this,
                requireContext(),
                "${ApiEndpoints.instance.captchaAudioUrl}${dialogBinding.vo!!.uuidCaptcha}",
                null
            )
        }
    }

    override fun showRecoveryEmailDialog(recoveryEmail: String, remainingVerificationLimit: Int) {
        showRecoveryEmailVerifyDialog(recoveryEmail, remainingVerificationLimit)
    }

    fun showEmailInUseError() {
        AlertHelper.showResDialogFromFragment(this, R.string.title_error, R.string.account_have_slcm_subscription, null)
    }

    fun showPhoneFormatError() {
        AlertHelper.showResDialogFromFragment(this, R.string.title_error, R.string.phone_format_invalid, null)
    }

    /**
     * When the flag is false, asks for confirmation and saves the profile captured at this call
     * once the user confirms; when it is true, only an information alert is shown.
     */
    fun onRecoveryEmailChecked(isCheckRecoveryEmail: Boolean) {
        if (isCheckRecoveryEmail.not()) {
            val profileVo = binding.profileVo!!
            DialogHelper.showConfirmationDialog(
                this,
                "",
                getString(R.string.profile_email_change_confirm_message),
                R.drawable.ic_warning,
                getString(R.string.profile_email_change_confirm_yes),
                { dialog: DialogInterface -> onEmailChangeConfirmed(profileVo, dialog) },
                cancelable = true
            )
        } else {
            AlertHelper.showResDialogFromFragment(this, R.string.title_error, R.string.phone_number_change_process_information, null)
        }
    }

    /**
     * Saves through the same presenter call as a normal save; the dialog argument is not used.
     */
    private fun onEmailChangeConfirmed(profileVo: ProfileVo, dialog: DialogInterface) {
        presenter.updateUserInfo(profileVo)
    }

    /**
     * Each load draws a new random UUID, so image and audio requests after a refresh ask for a new
     * captcha, never a cached one.
     */
    private fun loadCaptcha() {
        dialogBinding.vo!!.uuidCaptcha = UUID.randomUUID().toString()
        Glide.with(requireContext())
            .load("${ApiEndpoints.instance.captchaImageUrl}${dialogBinding.vo!!.uuidCaptcha}")
            .into(dialogBinding.layoutCaptcha.ivCaptcha)
    }

    /**
     * Read from remote config on every call, unlike captchaSize, which is read once.
     */
    private fun isResignupEnabled(): Boolean = remoteConfig.getBoolean("resignup_enabled")

    /**
     * Like refreshCaptcha, but reloads only when captcha text has already been entered; with an
     * empty entry the current image stays.
     */
    fun showCaptcha() {
        dialogBinding.vo!!.run {
            captchaVisibility = true
            captchaPlayer?.playWhenReady = false
            if (!captcha.isEmpty()) {
                captcha.set("")
                loadCaptcha()
            }
        }
    }

    /**
     * Turns the captcha on for the first time and loads its first image.
     */
    fun showCaptchaAfterError() {
        dialogBinding.vo!!.run {
            isShowCaptcha = true
            loadCaptcha()
        }
    }

    /**
     * Loads a captcha only when the caller reports a visible error message; otherwise nothing
     * changes.
     */
    fun showCaptchaIfRequired(isErrorMessageVisible: Boolean) {
        if (isErrorMessageVisible) {
            showCaptchaAfterError()
        }
    }

    override fun verifyEmail(email: String, remainingVerificationLimit: Int) {
        showEmailVerifyDialog(email, remainingVerificationLimit)
    }

    /**
     * The first time a captcha is required it is turned on; if it was already showing, the
     * mandatory-captcha message is set and a new image is loaded.
     */
    fun onCaptchaRequired() {
        dialogBinding.vo!!.apply {
            if (isShowCaptcha) {
                captchaErrorMessage = getString(R.string.captcha_response_is_mandatory)
                refreshCaptcha()
            } else {
                showCaptchaAfterError()
            }
        }
    }

    /**
     * Handles PreconditionFailedException statuses locally where possible, logs a Save Failure
     * event, and passes the throwable on to the base class unless a local branch set cancel. Any
     * other throwable is logged without an errorType and always reaches super.showError.
     */
    override fun showError(throwable: Throwable) {
        var cancel = false
        var errorLabel: String? = null
        if (throwable is PreconditionFailedException) {
            val errorResponse = throwable.errorEntity
            val errorCode = errorResponse.status
            when (errorCode) {
                "INVALID_TURKIYE_PHONE_NUMBER" -> {
                    // The phone message is put in emailErrorHint; the phone field's TextWatcher in
                    // onViewCreated clears it on the next edit.
                    binding.profileVo?.emailErrorHint = getString(R.string.turkiye_phone_number_invalid)
                    cancel = true
                }
                "ACCOUNT_ADDRESS_LENGTH_IS_INVALID" -> {
                    AlertHelper.showResDialogFromFragment(this, R.string.title_warning, R.string.address_length_is_invalid, null)
                    cancel = true
                }
                "ACCOUNT_HAS_SLCM_SUBSCRIPTION" -> {
                    AlertHelper.showResDialogFromFragment(this, R.string.title_warning, R.string.account_have_slcm_subscription, null)
                    cancel = true
                }
                "ACCOUNT_HAS_FOREIGN_SUBSCRIPTION" -> {
                    AlertHelper.showResDialogFromFragment(this, R.string.title_warning, R.string.account_have_foreign_subscription, null)
                    cancel = true
                }
                "PASSWORD_REQUIRED" -> {
                    // Opens the change-password screen with no provider token; cancel keeps the
                    // base class from showing the error as well.
                    openSetFragment()
                    cancel = true
                }
                "0" -> {
                    // Status "0" belongs to the delete sheet: an authentication failure shows
                    // under the password field, any other "0" counts as a successful deletion.
                    // Both return before the analytics event.
                    if (errorResponse.value == "Authentication failure.") {
                        dialogBinding.vo?.enterPasswordVo?.errorMessage = getString(R.string.authentication_failure_title)
                        return
                    }
                    onDeleteAccountSuccess()
                    return
                }
            }
            // Maps statuses to analytics labels, e.g. TOO_MANY_INVALID_ATTEMPTS and
            // TOO_MANY_REQUESTS both become TOO_MANY_REQUEST. Statuses handled above, such as
            // ACCOUNT_HAS_SLCM_SUBSCRIPTION, fall to else and get no label.
            errorLabel = when (errorCode) {
                "PHONE_NUMBER_IS_INVALID" -> "PHONE_NUMBER_INVALID_FORMAT_ERROR"
                "TOO_MANY_INVALID_ATTEMPTS" -> "TOO_MANY_REQUEST"
                "EMAIL_IS_INVALID" -> "EMAIL_IS_INVALID"
                "TOO_MANY_REQUESTS" -> "TOO_MANY_REQUEST"
                "INVALID_EMAIL" -> "EMAIL_INVALID_FORMAT_ERROR"
                "EMAIL_ALREADY_EXISTS" -> "EMAIL_IN_USE_ERROR"
                "EMAIL_FIELD_IS_INVALID" -> "EMAIL_INVALID_FORMAT_ERROR"
                "EMPTY_EMAIL" -> "EMPTY_E-MAIL_ERROR"
                "PHONE_NUMBER_IS_ALREADY_EXIST" -> "PHONE_NUMBER_IN_USE_ERROR"
                "RECOVERY_EMAIL_IS_SAME_WITH_ACCOUNT_EMAIL" -> "RECOVERY_EMAIL_IS_SAME_WITH_ACCOUNT_EMAIL"
                "RECOVERY_EMAIL_ALREADY_EXISTS" -> "RECOVERY_EMAIL_IS_SAME_WITH_ACCOUNT_EMAIL"
                else -> null
            }
        }
        // The bundle gets an errorType only when a label was found; otherwise the event goes out
        // with an empty bundle.
        analytics.firebaseAnalytics.logEvent(
            "Functions",
            "My Profile",
            "Save Failure",
            bundle = Bundle().apply {
                if (errorLabel != null) {
                    putString("errorType", errorLabel)
                }
            }
        )
        if (cancel) {
            return
        }
        super.showError(throwable)
    }

    /**
     * Opens phone verification for the number now in the profile and records it as unVerifiedPhone
     * first; needs binding.profileVo to be set.
     */
    override fun showVerifyPhoneScreen(signUpResultEntity: SignUpResultEntity) {
        val profileVo = binding.profileVo!!
        val signUpFragment =
            SettingsVerifyPhoneFragment.newInstance(
                signUpResultEntity,
                profileVo.phoneNumberWithCode
            )
        profileVo.unVerifiedPhone = profileVo.phoneNumberWithCode
        (requireActivity() as SetFragmentListener).setFragment(signUpFragment, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding survives view recreation, so a bound profile means the setup below has
        // already run; returning keeps listeners and subscriptions from being added twice and
        // keeps the data from being reloaded.
        if (binding.profileVo != null) {
            return
        }
        binding.presenter = presenter
        // The binding builds the phone note's link from this span before the profile loads; its
        // link (chosen here, the tree names no other target) moves to the phone field.
        binding.changePhoneNumberForSysabexSpanListener = object : android.text.style.ClickableSpan() {
            override fun onClick(widget: View) {
                binding.etPhone.requestFocus()
            }
        }
        // Placeholder profile so the layout and the !! reads have an object before setUserInfo
        // replaces it with the loaded one.
        binding.profileVo = ProfileVo()
        // User info is requested in the device language; auth rules load next and later decide
        // loginType.
        presenter.getUserInfo(Locale.getDefault().language)
        presenter.loadAuthRules()
        // The login managers and the delete sheet are built here because they need a context and
        // the activity.
        googleLoginManager = GoogleLoginManager(requireContext())
        initAppleLogin()
        setupToolbarClicks()
        binding.run {
            RxView.clicks(tvChangePassword).subscribe { showConfirmationAlert() }

            tvEditSecurityQuestion.setOnClickListener { onSecurityQuestionClicked(it) }
            tvResendVerification.setOnClickListener { onResendClicked(it) }
        }
        binding.run {
            etPhone.run {
                // Any edit of the phone clears emailErrorHint, which is where showError puts the
                // invalid phone number message.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) {
                        binding.profileVo?.run {
                            if (emailErrorHint.length > 0) {
                                emailErrorHint = ""
                            }
                        }
                    }
                })
            }

            // When the e-mail field loses focus, its text is rewritten through
            // HtmlTextUtils.normalize; gaining focus is filtered out.
            etEmail.run {
                RxView.focusChanges(this)
                    .filter { focused -> !focused }
                    .map { "${this.text}" }
                    .subscribe { text -> setText(HtmlTextUtils.normalize(text)) }
            }

            // The change-password tap goes to onChangePasswordClicked, which decides by loginType.
            RxView.clicks(tvChangePassword).subscribe { onChangePasswordClicked(it) }.also { disposable -> registerDisposable(disposable) }

            // Tapping any of the three birthday fields or the calendar icon opens the same date
            // picker.
            Observable.merge(
                RxView.clicks(etBirthdayDay),
                RxView.clicks(etBirthdayMonth),
                RxView.clicks(etBirthdayYear),
                RxView.clicks(ivBirthday)
            ).subscribe { showBirthdayPicker() }.also { disposable -> registerDisposable(disposable) }

            ivEmailInfo.setOnClickListener { onEmailHintClicked(it) }
            ivPhoneInfo.setOnClickListener { onPhoneHintClicked(it) }
        }
        // Run last, once the main binding and the login managers exist; the delete sheet reads the
        // bound profile only when it is shown.
        setupDeleteDialog()
        setupLayoutListeners()
        subscribeToFragmentResults()
    }

    /**
     * Re-applies field text whenever the e-mail or password layout is laid out while visible.
     */
    private fun setupLayoutListeners() {
        val root: ProfileFragmentBinding = binding

        root.layoutEmail.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> onEmailLayoutChanged(root, view) }

        root.layoutPassword.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> onPasswordLayoutChanged(root, view) }
    }

    /**
     * Writes the e-mail field's text back into it, unchanged, on each layout pass while its layout
     * is visible.
     */
    private fun onEmailLayoutChanged(root: ProfileFragmentBinding, view: View) {
        if (view.visibility == View.VISIBLE) {
            root.etEmail.setText(root.etEmail.text.toString())
        }
    }

    /**
     * Captures the password field into passwordInput and writes it back; the tvEdit handler later
     * normalizes this captured value.
     */
    private fun onPasswordLayoutChanged(root: ProfileFragmentBinding, view: View) {
        if (view.visibility == View.VISIBLE) {
            passwordInput = "${root.etPassword.text}"
            root.etPassword.setText(passwordInput)
        }
    }

    /**
     * These re-register the same keys with the fragment as owner; a later registration for a
     * key replaces the earlier one, so results are still delivered while the view is destroyed.
     * The security question key keeps the fragment as owner.
     */
    private fun subscribeToFragmentResults() {
        parentFragmentManager.setFragmentResultListener("REQUEST_CODE_CONFIRM_EMAIL", this, this)
        parentFragmentManager.setFragmentResultListener("REQUEST_CODE_SELECT_COUNTRY", this, this)
        parentFragmentManager.setFragmentResultListener("REQUEST_CODE_PASSWORD_CHANGE", this, this)
        parentFragmentManager.setFragmentResultListener("REQUEST_CODE_SECURITY_QUESTION", this, this)
        parentFragmentManager.setFragmentResultListener("REQUEST_CODE_PHONE_CHANGE", this, this)
    }

    /**
     * Picks one login type by fixed priority PASSWORD, then GOOGLE, then APPLE: ["APPLE",
     * "GOOGLE"] gives GOOGLE, and an empty list gives PASSWORD.
     */
    override fun onAuthRulesLoaded(authRuleList: List<String>) {
        loginType = when {
            authRuleList.contains("PASSWORD") -> {
                "PASSWORD"
            }
            authRuleList.contains("GOOGLE") -> {
                "GOOGLE"
            }
            authRuleList.contains("APPLE")    -> {
                "APPLE"
            }
            else -> {
                "PASSWORD"
            }
        }
    }

    /**
     * Social accounts get a warning dialog in childFragmentManager that is told the login type;
     * any other type opens the change-password screen directly. The click event is not used.
     */
    private fun onChangePasswordClicked(event: Any) {
        when (loginType) {
            "GOOGLE" -> {
                ChangePasswordSocialMediaLoginWarningDialogFragment.newInstance(loginType).show(
                    childFragmentManager,
                    "ChangePasswordSocialMediaLoginWarningDialogFragment"
                )
            }
            "APPLE" -> {
                ChangePasswordSocialMediaLoginWarningDialogFragment.newInstance(loginType).show(
                    childFragmentManager,
                    "ChangePasswordSocialMediaLoginWarningDialogFragment"
                )
            }
            else -> {
                openSetFragment()
            }
        }
    }

    /**
     * Asks for confirmation; only the positive button opens the change-password screen before
     * closing the dialog.
     */
    private fun showConfirmationAlert() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.confirm_action_title)
            .setMessage(R.string.confirm_action_message)
            .setNegativeButton(R.string.action_close) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.confirm_action_positive) { dialog, _ ->
                openSetFragment()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Pauses the captcha audio when the screen leaves the foreground; the player itself is kept
     * until onDestroyView.
     */
    override fun onPause() {
        super.onPause()
        captchaPlayer?.playWhenReady = false
    }

    /**
     * Closes the keyboard, releases the captcha player, and after the base teardown tells EventBus
     * listeners that the profile may have changed; this runs each time the view is destroyed.
     */
    override fun onDestroyView() {
        ActivityUtils.closeKeyboard(requireActivity())
        if (captchaPlayer != null) {
            captchaPlayer!!.playWhenReady = false
            captchaPlayer!!.release()
        }
        // Nulled so playCaptchaVideo builds a new player instead of using a released one.
        captchaPlayer = null
        super.onDestroyView()
        EventBus.getDefault().post(UserProfileChangedEvent())
    }

    /**
     * Leaves edit mode; if anything was edited, the user info is requested again so the edited
     * values can be replaced by the loaded ones.
     */
    fun onEditCancelled() {
        val profile = binding.profileVo!!
        profile.isEditing = profile.isEditing.not()
        if (profile.hasChanges()) {
            presenter.getUserInfo(Locale.getDefault().language)
        }
    }

    /**
     * Registers the same five keys as subscribeToFragmentResults with this fragment as owner; the
     * keys must match those the child screens send.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.setFragmentResultListener("REQUEST_CODE_CONFIRM_EMAIL", this, this)
        parentFragmentManager.setFragmentResultListener("REQUEST_CODE_SELECT_COUNTRY", this, this)
        parentFragmentManager.setFragmentResultListener("REQUEST_CODE_PASSWORD_CHANGE", this, this)
        parentFragmentManager.setFragmentResultListener("REQUEST_CODE_SECURITY_QUESTION", this, this)
        parentFragmentManager.setFragmentResultListener("REQUEST_CODE_PHONE_CHANGE", this, this)
    }

    /**
     * Inflates only on the first call; later calls return the same root, so the bound ProfileVo
     * and its listeners outlive the old view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_profile,
                container,
                false
            )
        }
        return binding.root
    }

    /**
     * EventBus delivery is limited to the started state; onStop unregisters in the matching order.
     */
    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Profile Edit")
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Sticky, so an e-mail change posted while this fragment was stopped is delivered on the next
     * onStart; the event is removed once handled so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEmailChanged(emailChangedEvent: EmailChangedEvent) {
        presenter.getUserInfo(Locale.getDefault().language)
        binding.etEmail.setText(emailChangedEvent.email)
        // Resetting the initial values makes the new e-mail the baseline, so hasEmailChanged does
        // not count it as an unsaved edit.
        binding.profileVo!!.resetInitialValues()
        EventBus.getDefault().removeStickyEvent(emailChangedEvent)
    }

    /**
     * Single handler for results sent directly as fragment results and for those forwarded from
     * onActivityResult. It does nothing until the binding exists and then needs binding.profileVo
     * to be set.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (!::binding.isInitialized) {
            return
        }
        val profile = binding.profileVo!!
        when (requestKey) {
            "REQUEST_CODE_SELECT_COUNTRY" -> {
                // The country result must carry RESULT_KEY_COUNTRY_CODE; without it the !! throws.
                profile.phoneCode = result.getString("RESULT_KEY_COUNTRY_CODE")!!
            }
            "REQUEST_CODE_CONFIRM_EMAIL" -> {
                if (isResignupEnabled()) {
                    presenter.updateUserInfo(profile)
                } else {
                    presenter.updateUserInfo(profile)
                }
            }
            "REQUEST_CODE_SECURITY_QUESTION" -> {
                // -1 is the default for a missing id and is treated as no selection, so nothing
                // changes.
                val selectedQuestionId =
                    result.getLong("EXTRA_SELECTED_SECURITY_QUESTION_ID", -1L)
                if (selectedQuestionId == -1L) {
                    return
                }
                // The message is chosen before hasSecurityQuestionInfo is set to true below: a
                // first question shows define_security_question, a replacement shows
                // update_security_question.
                val snackbarMessageRes = if (binding.profileVo?.hasSecurityQuestionInfo == true) {
                    R.string.update_security_question
                } else {
                    R.string.define_security_question
                }
                // Posted to the root view so the snackbar is shown on a later pass of the main
                // thread.
                binding.root.post {
                    showSecurityQuestionSnackbar(snackbarMessageRes)
                }
                profile.isSecurityQuestionsChanged = true
                profile.securityQuestionId = selectedQuestionId
                profile.hasSecurityQuestionInfo = true
                analytics.firebaseAnalytics.logEvent(
                    "Functions",
                    "My Profile",
                    "Save Success",
                    bundle = Bundle().apply { putString("editFields", "SecurityQuestion") }
                )
            }
            "REQUEST_CODE_PASSWORD_CHANGE" -> {
                analytics.firebaseAnalytics.logEvent(
                    "Functions",
                    "My Profile",
                    "Save Success",
                    bundle = Bundle().apply { putString("editFields", "Password") }
                )
            }
            "REQUEST_CODE_PHONE_CHANGE" -> {
                // The status is read under the request key itself; a missing value reads as 0 and,
                // like an explicit 0, restores initialPhone.
                val phoneNumberChangeStatus = result.getInt("REQUEST_CODE_PHONE_CHANGE")
                if (phoneNumberChangeStatus == 0) {
                    profile.phone.set(profile.initialPhone)
                } else {
                    analytics.firebaseAnalytics.logEvent(
                        "Functions",
                        "My Profile",
                        "Save Success",
                        bundle = Bundle().apply { putString("editFields", "PhoneNumber") }
                    )
                }
                // In both cases the current values become the new baseline for the change checks.
                profile.resetInitialValues()
            }
        }
    }

    /**
     * Asks the presenter to send the verification again for the bound profile; with no profile the
     * tap does nothing.
     */
    private fun onResendClicked(view: View) {
        presenter.verifyEmail(binding.profileVo ?: return)
    }

    /**
     * Shows the e-mail hint as a tooltip anchored to the tapped icon.
     */
    private fun onEmailHintClicked(view: View) {
        TooltipHelper.showTooltip(
            requireContext(),
            getString(R.string.profile_email_hint_message),
            this,
            view,
            R.color.tooltip_background,
            R.color.tooltip_text
        )
    }

    /**
     * Shows the phone hint as a tooltip anchored to the tapped icon.
     */
    private fun onPhoneHintClicked(view: View) {
        TooltipHelper.showTooltip(
            requireContext(),
            getString(R.string.phone_number_create),
            this,
            view,
            R.color.tooltip_background,
            R.color.tooltip_text
        )
    }

    private fun onSecurityQuestionClicked(view: View) {
        openSecurityQuestion()
    }

    /**
     * Opens the security question screen only when the profile has a non-empty question list;
     * otherwise nothing happens, not even the analytics event.
     */
    private fun openSecurityQuestion() {
        val profileVo = binding.profileVo!!
        val securityQuestionIds = profileVo.securityQuestionList

        if (!securityQuestionIds.isNullOrEmpty()) {
            analytics.firebaseAnalytics.logEvent(
                "Security Question",
                "Set Security Question - Click",
                ""
            )
            val fragment = SecurityQuestionFragment.newInstance(
                profileVo.securityQuestionId,
                profileVo.securityQuestionList!!,
                profileVo.hasSecurityQuestionInfo,
            )
            (requireActivity() as SetFragmentListener).setFragment(fragment, true)
        }
    }

    /**
     * Lists the changed fields in a fixed order joined by "|": name and birthday changed gives
     * "Name|Birthday", no changes gives an empty result. Phone, password and security question are
     * logged separately in onFragmentResult.
     */
    private fun getEditedFields(): String {
        val profile = binding.profileVo!!
        val editedFields: MutableList<String> = arrayListOf<String>().apply {
            if (profile.hasNameChanged()) {
                add("Name")
            }
            if (profile.hasSurnameChanged()) {
                add("Surname")
            }
            if (profile.hasEmailChanged()) {
                add("Email")
            }
            if (profile.hasBirthdayChanged()) {
                add("Birthday")
            }
            if (profile.hasAddressChanged()) {
                add("Address")
            }
            if (profile.hasRecoveryEmailChanged()) {
                add("RecoveryEmail")
            }
        }
        return editedFields.joinToString("|")
    }

    /**
     * Turns off auto sync on the application object, which must be a LifeBoxApplication or the
     * cast throws.
     */
    override fun setSyncPaused() {
        (requireActivity().application as LifeBoxApplication).setAutoSync(false)
    }

    companion object {
        const val FRAGMENT_TAG: String = "PROFILE_FRAGMENT"
        private const val NAVIGATE_ACTION_ARG: String = "ARG_NAVIGATE_ACTION"
        /**
         * Request codes for the two target-fragment dialogs; onActivityResult matches them and
         * forwards under the string keys.
         */
        private const val REQUEST_CODE_SELECT_COUNTRY = 3
        private const val REQUEST_CODE_CONFIRM_EMAIL = 4
        fun newInstance(): ProfileFragment = ProfileFragment()

        /**
         * Opens the profile with an action for handleNavigateAction to run once the user info has
         * loaded: verify_email, verify_recovery_email or security_question.
         */
        fun createWithAction(navigateAction: String): ProfileFragment = newInstance().also {
            it.arguments = Bundle().apply {
                putString(NAVIGATE_ACTION_ARG, navigateAction)
            }
        }
    }
}
