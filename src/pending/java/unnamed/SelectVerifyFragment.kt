/*
 * Lets the user pick how to receive a second authentication step, such as after a new-device login
 * or from account settings. newInstance stores the token, reason, contact details and
 * authenticator ids in the arguments. On first access the view model is built from an entity read
 * back out of those arguments. Each result the view model emits logs an analytics event and asks
 * the host activity to open the verification screen. A 401 error shows a session-expired dialog
 * that pops this fragment off the back stack.
 */
package unnamed

import tr.com.sysabex.common.viewmodel.BaseFragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import retrofit2.HttpException
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.akillidepo.R

class SelectVerifyFragment : BaseFragment<SelectVerifyViewModel>() {

    private lateinit var binding: LoginSelectBinding
    private lateinit var onChangeScreenListener: OnChangeScreenListener

    // The view model receives the entity built from the fragment arguments
    override val viewModel: SelectVerifyViewModel by viewModel {
        // Runs lazily on the first viewModel access, which happens in onCreateView, so the
        // arguments must already be set by then.
        parametersOf(buildInitEntity())
    }

    override fun showError(throwable: Throwable) {
        // Only an HTTP 401 is handled here; every other error, HTTP or not, goes to the base
        // handling.
        if (throwable is HttpException && throwable.code() == 401) {
            showSessionExpiredDialog()
        } else {
            super.showError(throwable)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity does not implement OnChangeScreenListener, so this
        // fragment can only be attached to activities that do.
        onChangeScreenListener = activity as OnChangeScreenListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the binding from the first inflation, so a recreated view reuses the same root and
        // view model binding instead of inflating again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.login_select, container, false)
            binding.viewModel = viewModel
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analytics().tracker().trackScreen("Security Check")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation, since the binding can outlive an earlier view.
        binding.lifecycleOwner = this
        // Toolbar changes are skipped for hosts that do not implement ToolbarInterface.
        if (isAdded && activity is ToolbarInterface) {
            (activity as ToolbarInterface).setToolbarVisible(true)
            (activity as ToolbarInterface).setToolbarTitle(getString(R.string.check_phone_number_title))
            (activity as ToolbarInterface).setToolbarTitleGravity(Gravity.START)
        }

        // LambdaObserver is used so each result is handled once and does not reopen the
        // verification screen after the view is recreated.
        viewModel.resultLiveData.observe(viewLifecycleOwner, LambdaObserver { handleResult(it) })
    }

    private fun buildInitEntity(): SelectVerifyInitEntity {
        val args = requireArguments()
        // Throws if the token argument is missing; newInstance always stores a non-null token.
        val referenceToken = args.getString(REFERENCE_TOKEN_KEY)!!
        val authId = args.getString(AUTHENTICATION_ID_PHONE_KEY)
        val authId2 = args.getString(AUTHENTICATION_ID_EMAIL_KEY)
        val phone = args.getString(PHONE_KEY)
        val email = args.getString(EMAIL_KEY)
        val reason = args.getString(REASON_KEY)
        // Any reason other than the two known values, including a missing one, gives an empty
        // title.
        val title = when (reason) {
            "NEW_DEVICE" -> getString(R.string.onboarding_widget_new_device_title)
            "ACCOUNT_SETTING" -> getString(R.string.additional_authentication)
            else -> ""
        }
        return SelectVerifyInitEntity(referenceToken, authId, authId2, phone, email, title)
    }

    private fun handleResult(resultEntity: SelectVerifyResultEntity) {
        // The event label is "E-mail" when the login entity has no phone number, and "msisdn"
        // otherwise.
        val msisdnType = if (resultEntity.loginNeedEntity.phoneNumber == null) "E-mail" else "msisdn"
        analytics().tracker().trackEvent("Two Factor Authentication", msisdnType, "Send")

        // Always opens the screen as an additional step rather than a re-login, passing the
        // result's status and authenticator id through unchanged.
        onChangeScreenListener.openVerificationScreen(
            resultEntity.signUpResultEntity,
            resultEntity.loginNeedEntity,
            resultEntity.status,
            resultEntity.authenticatorId,
            isReLogin = false,
            isRequiredAdditional = true
        )
    }

    private fun showSessionExpiredDialog() {
        DialogManager.getInstance().showMessageDialogByResource(
            activity = requireActivity(),
            okBtn = R.string.ok_dialog_button,
            messageRes = R.string.session_expired_message,
            listener = DialogInterface.OnClickListener { _, _ ->
                parentFragmentManager.popBackStack()
            }
        )
    }

    /**
     * Built only from this fragment's arguments; the two authenticator ids, phone and email may
     * each be null.
     */
    data class SelectVerifyInitEntity(
        val referenceToken: String,
        val authenticatorIdPhone: String?,
        val authenticatorIdEmail: String?,
        val phone: String?,
        val email: String?,
        val title: String
    )

    data class SelectVerifyResultEntity(
        val signUpResultEntity: SignUpResultEntity,
        val loginNeedEntity: LoginNeedEntity,
        val status: String,
        val authenticatorId: String
    )

    companion object {
        private const val REFERENCE_TOKEN_KEY = "ARG_REFERENCE_TOKEN"
        private const val REASON_KEY = "ARG_REASON"
        private const val PHONE_KEY = "ARG_PHONE"
        private const val EMAIL_KEY = "ARG_EMAIL"
        private const val AUTHENTICATION_ID_PHONE_KEY = "ARG_AUTHENTICATION_ID_PHONE"
        private const val AUTHENTICATION_ID_EMAIL_KEY = "ARG_AUTHENTICATION_ID_EMAIL"

        fun newInstance(
            referenceToken: String,
            reason: String,
            authenticationId: String?,
            authenticationId2: String?,
            phone: String?,
            email: String?
        ): Fragment = SelectVerifyFragment().apply {
            // The nullable ids and contact values are stored even when null, and buildInitEntity
            // reads them back as nulls.
            arguments = bundleOf(
                REFERENCE_TOKEN_KEY to referenceToken,
                REASON_KEY to reason,
                AUTHENTICATION_ID_PHONE_KEY to authenticationId,
                AUTHENTICATION_ID_EMAIL_KEY to authenticationId2,
                PHONE_KEY to phone,
                EMAIL_KEY to email
            )
        }
    }
}
