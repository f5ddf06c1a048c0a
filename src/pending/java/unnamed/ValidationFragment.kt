/*
 * Lets the user pick a verification method during password recovery, and reacts to the presenter's
 * result for the chosen method. The arguments carry the recovery entity and whether this is the
 * second validation round. onViewCreated builds the bound ValidationVo from them once and adds one
 * ValidationRadioButton per offered method. A selection flows back through onMethodSelected into
 * the binding. The presenter then calls the ValidationContract methods here, which log analytics
 * for the first or second round and then navigate through the host's AuthNavigator or show a
 * confirmation dialog. A fragment result under VALIDATION_RESULT_KEY can replace the entity's
 * reference token.
 */
package unnamed

import android.content.Context
import com.arellomobile.mvp.presenter.InjectPresenter
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tr.com.sysabex.analytics.obsalio.events.FPSentMail2ObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.FPSentMailObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.FPVerificationMethod2ObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.FPVerificationMethodObsalioEvent
import tr.com.sysabex.data.network.ForgotValueEntity
import tr.com.sysabex.data.network.Methods
import tr.com.sysabex.data.ui.SecurityQuestionVo
import tr.com.sysabex.data.ui.ValidationVo
import tr.com.sysabex.util.extensions.extractParcelable
import tr.com.sysabex.akillidepo.R

class ValidationFragment : BaseMvpFragment(), ValidationContract, ValidationRadioButton.ValidationRadioListener {

    companion object {
        const val VALIDATION_RESULT_KEY = "VALIDATION_RESULT_KEY"
        const val ARG_UPDATED_TOKEN = "ARG_UPDATED_TOKEN"
        private const val ARG_FORGOT_PW_ENTITY = "ARG_FORGOT_PW_ENTITY"
        private const val ARG_IS_SECOND_VALIDATION = "ARG_IS_SECOND_VALIDATION"

        fun newInstance(
            value: ForgotValueEntity,
            isSecondValidation: Boolean = false
        ): Fragment {
            val fragment = ValidationFragment()
            val bundle = Bundle()
            // The entity is stored in its wrapped parcel form
            bundle.putParcelable(ARG_FORGOT_PW_ENTITY, ParcelBox.wrap(value))
            bundle.putBoolean(ARG_IS_SECOND_VALIDATION, isSecondValidation)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * This is set in onAttach, and every navigation call uses ?. so it does nothing while the
     * field is null.
     */
    private var listener: AuthNavigator? = null
    /**
     * The binding is kept across view recreation because onCreateView inflates only once. The
     * bound ValidationVo, the selected method and the added option views therefore survive a
     * return from the back stack.
     */
    private lateinit var binding: FragmentValidationBinding
    /**
     * This holds the screen event code chosen in onStart, and obsalioScreenEventCode reads and
     * writes this same field.
     */
    var flowCode: String? = null

    @InjectPresenter
    lateinit var presenter: ValidationPresenter

    /**
     * This is reassigned for every method in addMethodOptions, so after setup it refers to the
     * last option button created.
     */
    private lateinit var validationRadioButton: ValidationRadioButton

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement AuthNavigator, because any other non-null activity
        // makes this cast throw ClassCastException.
        listener = activity as AuthNavigator?
    }

    override fun showPasswordChangeDisabledDialog() {
        showMessageDialog(
            R.string.text_password_change_disabled_dialog_title,
            R.string.text_password_change_disabled_dialog_button_text
        )
    }

    /**
     * Reads and writes flowCode, so the value assigned in onStart is the one reported.
     */
    override var obsalioScreenEventCode: String?
        get() = flowCode
        set(value) { flowCode = value }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultListener()
    }

    private fun registerResultListener() {
        // The listener is registered with this fragment as lifecycle owner. Results are delivered
        // only while the fragment is at least started, when binding has already been inflated, and
        // the listener is removed once the fragment is destroyed.
        parentFragmentManager.setFragmentResultListener(VALIDATION_RESULT_KEY, this) { key, bundle ->
            val token = bundle.getString(ARG_UPDATED_TOKEN)
            // A result without a token leaves the current reference token unchanged. A result with
            // one overwrites the token on the entity held by the bound ValidationVo.
            if (token != null) {
                binding.validationVo?.forgotValueEntity?.referenceToken = token
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reusing the existing binding returns the same root view instead of inflating a fresh
        // layout.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_validation, container, false)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This reapplies the selection kept in the binding, and does nothing until a method has
        // been selected. The update goes to the option button held in validationRadioButton.
        val vo = binding.selectedMethod
        if (vo != null) {
            validationRadioButton.update(vo)
        }
    }

    override fun onStart() {
        // A null arguments bundle gives null here, which falls into the else branch and is
        // reported as the second round. Only an explicit false counts as the first round.
        val isSecondValidation = arguments?.getBoolean(ARG_IS_SECOND_VALIDATION)
        if (isSecondValidation == false) {
            analytics.tracker.trackScreen("Verification Method I")
            flowCode = "bfz"
        } else {
            analytics.tracker.trackScreen("Verification Method 2")
            flowCode = "oxo"
        }
        // The code is assigned before super.onStart(), so it is already set when the base class's
        // start logic runs.
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        // Toolbar setup runs on every view creation, even when the state below is reused.
        if (activity is ToolbarInterface) {
            activity.setToolbarVisible(true)
            activity.setToolbarTitle(getString(R.string.text_forgot_password_validation_title))
            activity.setGravity(Gravity.START)
        }
        // Returning early when state already exists keeps the option views already in the
        // container from being added a second time.
        if (binding.validationVo != null) return
        val viewModel = ValidationVo()
        val args = arguments
        if (args != null) {
            val parcelable: ForgotValueEntity? =
                ParcelBox.unwrap<ForgotValueEntity>(args.extractParcelable<Parcelable>(ARG_FORGOT_PW_ENTITY))
            viewModel.forgotValueEntity = parcelable
            presenter.setSecondValidation(args.getBoolean(ARG_IS_SECOND_VALIDATION))
        }
        binding.validationVo = viewModel
        binding.presenter = presenter

        // If there is no entity or no method list, no option buttons are added.
        viewModel.forgotValueEntity?.methods?.let {
            addMethodOptions(it)
        }
    }

    private fun addMethodOptions(methods: List<Methods>?) {
        // Before it is bound, each option gets its list index as position and a display title from
        // getMethodTitle.
        methods?.forEachIndexed { index, method ->
            validationRadioButton = ValidationRadioButton(context, this)
            methods[index].position = index
            methods[index].titleText = getMethodTitle(methods[index].method)
            validationRadioButton.bind(methods[index])
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val marginBottom = resources.getDimensionPixelSize(R.dimen.margin_vertical_normal)
            // Only the last option has no bottom margin. With three methods, indices 0 and 1 get
            // margin_vertical_normal below them and index 2 gets 0.
            if (index != methods.lastIndex) {
                params.setMargins(0, 0, 0, marginBottom)
            } else {
                params.setMargins(0, 0, 0, 0)
            }
            validationRadioButton.getView().layoutParams = params
            binding.container.addView(validationRadioButton.getView())
        }
    }

    private fun getMethodTitle(method: String?): String {
        if (method == null) return ""
        // Several method codes share one title. Any unrecognised code, like null, gives an empty
        // title.
        return when (method) {
            "MSISDN" -> getString(R.string.text_validation_method_mobile_number)
            "EMAIL", "EMAIL_OTP", "CONTINUE_WITH_EMAIL_OTP_VERIFICATION" ->
                getString(R.string.text_validation_method_e_mail_address)
            "RECOVERY_EMAIL", "RECOVERY_EMAIL_OTP" ->
                getString(R.string.text_validation_method_recovery_email_address)
            "SECURITY_QUESTION" ->
                getString(R.string.text_validation_method_security_questions)
            else -> ""
        }
    }

    override fun openSmsVerification(bundle: String?, forgotValue: ForgotValueEntity?) {
        // Unlike openPhoneVerification, this path sends no analytics and flags the verification as
        // SMS.
        listener?.navigateToVerification(
            bundle = forgotValue,
            isSmsVerification = true
        )
    }

    override fun openPhoneVerification(bundle: String?, forgotValue: ForgotValueEntity?) {
        analytics.obsalio.sendEvent(
            FPVerificationMethodObsalioEvent(
                selectedType = "Phone Number"
            )
        )
        analytics.tracker.trackEvent("Functions", "Verification Method", "Phone Number")
        listener?.navigateToVerification(
            bundle = forgotValue
        )
    }

    /**
     * The flag separates the primary e-mail path from the recovery e-mail path and only changes
     * the analytics label. Confirming the dialog pops the back stack down to the entry named
     * FRAGMENT_LOGIN, and flag 0 keeps that entry itself.
     */
    private fun showConfirmDialog(email: String?, isDialogShownAfterForgotPasswordRequest: Boolean) {
        DialogManager.getInstance().showDialog(
            activity = requireActivity(),
            title = "",
            message = getString(R.string.text_validation_confirmation_email_send_success, email),
            icon = R.drawable.ico_confirm_mail,
            onClickRightButton = { _, _ ->
                if (!presenter.isSecondValidation()) {
                    // The event class and the tracker action both depend on the validation round,
                    // while the label depends on the e-mail kind.
                    analytics.obsalio.sendEvent(
                        FPSentMailObsalioEvent(
                            selectedType = if (isDialogShownAfterForgotPasswordRequest) "e - mail" else "Recovery E-mail"
                        )
                    )
                    analytics.tracker.trackEvent("POP UP", "Forgot Password", if (isDialogShownAfterForgotPasswordRequest) "e - mail" else "Recovery E-mail")
                } else {
                    analytics.obsalio.sendEvent(
                        FPSentMail2ObsalioEvent(
                            selectedType = if (isDialogShownAfterForgotPasswordRequest) "e - mail" else "Recovery E-mail"
                        )
                    )
                    analytics.tracker.trackEvent("POP UP", "Forgot Password 2", if (isDialogShownAfterForgotPasswordRequest) "e - mail" else "Recovery E-mail")
                }
                parentFragmentManager.popBackStack("FRAGMENT_LOGIN", 0)
            }
        )
    }

    override fun onMethodSelected(method: Methods?) {
        // The selection is stored in the binding so it survives view recreation. It is reapplied
        // in onResume and read later by openSecurityQuestions.
        binding.selectedMethod = method
    }

    override fun onEmailVerificationSent(email: String?) {
        // The first and second rounds log under different event classes and tracker actions.
        if (!presenter.isSecondValidation()) {
            analytics.obsalio.sendEvent(
                FPVerificationMethodObsalioEvent(
                    selectedType = "e - mail"
                )
            )
            analytics.tracker.trackEvent("Functions", "Verification Method", "e - mail")
        } else {
            analytics.obsalio.sendEvent(
                FPVerificationMethod2ObsalioEvent(
                    selectedType = "e - mail"
                )
            )
            analytics.tracker.trackEvent("Functions", "Verification Method 2", "e - mail")
        }
        // Passing true selects the primary e-mail label in the confirmation dialog's analytics.
        showConfirmDialog(email, true)
    }

    override fun onRecoveryEmailVerificationSent(email: String?) {
        if (!presenter.isSecondValidation()) {
            analytics.obsalio.sendEvent(
                FPVerificationMethodObsalioEvent(
                    selectedType = "Recovery E-mail"
                )
            )
            analytics.tracker.trackEvent("Functions", "Verification Method", "Recovery E-mail")
        } else {
            analytics.obsalio.sendEvent(
                FPVerificationMethod2ObsalioEvent(
                    selectedType = "Recovery E-mail"
                )
            )
            analytics.tracker.trackEvent("Functions", "Verification Method 2", "Recovery E-mail")
        }
        // Passing false selects the recovery e-mail label in the confirmation dialog's analytics.
        showConfirmDialog(email, false)
    }

    override fun openSecurityQuestions(
        securityQuestions: List<SecurityQuestionVo>,
        referenceToken: String
    ) {
        // This path always logs the second-round event, whatever isSecondValidation returns.
        analytics.obsalio.sendEvent(
            FPVerificationMethod2ObsalioEvent(
                selectedType = "Security Question"
            )
        )
        analytics.tracker.trackEvent("Functions", "Verification Method 2", "Security Question")
        val methods = binding.selectedMethod
        val forgotData = binding.validationVo
        // The customer id comes from the selected method's content. Empty or missing content gives
        // 0L, and a non-numeric value makes toLong throw NumberFormatException.
        val cId = methods?.content.orEmpty()
        // The identifier falls back to the e-mail only when the phone number is null.
        val entity = forgotData?.forgotValueEntity
        listener?.navigateToSecurityQuestions(
            customerId = cId.takeIf { it.isNotEmpty() }?.toLong() ?: 0L,
            securityQuestions = securityQuestions,
            isShowSecurityQuestionItem = securityQuestions.isNotEmpty(),
            referenceToken = referenceToken,
            forgotIdentifier = entity?.phoneNumber ?: entity?.email
        )
    }
}
