/*
 * Shows a screen where the user picks how to get a verification code, then passes the result on to
 * the verify screen. getInstance packs the reference token, reason, authenticator ids and contact
 * details into the fragment arguments. createInitEntity reads them back when Koin first builds the
 * view model, so the arguments must be set before viewModel is touched. The fragment watches
 * verifyData, logs an analytics event and asks the host activity to open the verify screen. A 401
 * HTTP error shows a session-expired dialog; other errors go to the base handler.
 */
package tr.com.sysabex.ui.authentication.selectlogin

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import retrofit2.HttpException
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.ui.authentication.OnChangeScreenListener
import tr.com.sysabex.ui.authentication.ToolbarInterface
import tr.com.sysabex.util.DialogManager
import unnamed.LambdaObserver

class SelectVerifyFragment : BaseFragment<SelectVerifyViewModel>() {
    private lateinit var binding: SelectLoginFragmentBinding
    private lateinit var onChangeScreenListener: OnChangeScreenListener

    /**
     * Throws if the arguments or the reference token are missing, while the other values may be
     * null. The reason picks the title: ACCOUNT_SETTING and NEW_DEVICE map to their strings, and
     * anything else, including a missing reason, gives an empty title.
     */
    private fun createInitEntity() = arguments!!.let { it ->
        SelectVerifyInitEntity(
            referenceToken = it.getString(ARG_REFERENCE_TOKEN)!!,
            authenticatorIdPhone = it.getString(ARG_AUTHENTICATION_ID_PHONE),
            authenticatorIdEmail = it.getString(ARG_AUTHENTICATION_ID_EMAIL),
            phone = it.getString(ARG_PHONE),
            email = it.getString(ARG_EMAIL),
            title = when (it.getString(ARG_REASON)) {
                ACCOUNT_SETTING -> getString(R.string.account_setting_select_verify)
                NEW_DEVICE -> getString(R.string.new_device_setting_select_verify)
                else -> ""
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once and kept when the view is rebuilt, so the same root
        // view is returned when the fragment comes back from the back stack.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_select_verify,
                container,
                false
            )
            binding.viewModel = viewModel
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // OnChangeScreenListener. Doing it in onAttach sets the listener before the verifyData
        // observer can fire.
        onChangeScreenListener =
            activity as OnChangeScreenListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this

        // Toolbar setup is skipped, without error, when the activity does not implement
        // ToolbarInterface.
        if (isAdded && activity is ToolbarInterface) {
            (activity as ToolbarInterface).setToolbarVisible(true)
            (activity as ToolbarInterface).setToolbarTitle(getString(R.string.security_check_select_verify))
        }

        // Delivery is tied to the view's lifecycle and stops when the view is destroyed. The
        // logged label is "E-mail" when the login entity has no phone number and "msisdn"
        // otherwise.
        viewModel.verifyData.observe(viewLifecycleOwner, LambdaObserver {
            analytics.firebaseAnalytics.logEvent(
                "Two Factor Authentication",
                if (it.loginNeedEntity.phoneNumber == null)
                    "E-mail"
                else
                    "msisdn",
                "Send"
            )

            // The verify screen is a step of the login's verification (not of a sign-up).
            onChangeScreenListener.showVerifyScreen(
                it.signUpResultEntity,
                it.loginNeedEntity,
                it.status,
                it.authenticatorId,
                isRegistration = false,
                isLoginVerify = true
            )
        })
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Security Check")
    }

    /**
     * Koin resolves this lazily, with the init entity as its parameter. The first access runs
     * createInitEntity, which throws if the arguments have not been set.
     */
    override val viewModel: SelectVerifyViewModel by viewModel { parametersOf(createInitEntity()) }

    override fun showError(throwable: Throwable) {
        // Only a 401 from Retrofit counts as an expired session; every other error, including
        // other HTTP codes, falls through to the base handling.
        if (throwable is HttpException && throwable.code() == 401)
            showAuthorizationErrorDialog()
        else super.showError(throwable)
    }

    private fun showAuthorizationErrorDialog() {
        // Pressing the dialog button pops the fragment back stack, which leaves this screen.
        DialogManager.getInstance()
            .showErrorDialog(
                requireActivity(),
                R.string.error,
                R.string.session_expire_select_verify,
                DialogInterface.OnClickListener { _, _ ->
                    parentFragmentManager.popBackStack()
                }
            )
    }

    /**
     * Built from the fragment arguments and handed to the view model as its creation parameter.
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
        private const val ARG_REFERENCE_TOKEN = "ARG_REFERENCE_TOKEN"
        private const val ARG_AUTHENTICATION_ID_PHONE = "ARG_AUTHENTICATION_ID_PHONE"
        private const val ARG_AUTHENTICATION_ID_EMAIL = "ARG_AUTHENTICATION_ID_EMAIL"
        private const val ARG_PHONE = "ARG_PHONE"
        private const val ARG_EMAIL = "ARG_EMAIL"
        private const val ARG_REASON = "ARG_REASON"

        /**
         * Reason values that createInitEntity checks when choosing the screen title.
         */
        private const val ACCOUNT_SETTING = "ACCOUNT_SETTING"
        private const val NEW_DEVICE = "NEW_DEVICE"

        fun getInstance(
            referenceToken: String,
            reason: String,
            authenticationIdPhone: String?,
            authenticationIdEmail: String?,
            phone: String?,
            email: String?
        ): Fragment = SelectVerifyFragment().apply {
            // Sized for the six arguments. A null phone, email or authenticator id is stored as
            // null and read back as null by createInitEntity.
            arguments = Bundle(6).apply {
                putString(ARG_REFERENCE_TOKEN, referenceToken)
                putString(ARG_REASON, reason)
                putString(ARG_AUTHENTICATION_ID_PHONE, authenticationIdPhone)
                putString(ARG_AUTHENTICATION_ID_EMAIL, authenticationIdEmail)
                putString(ARG_PHONE, phone)
                putString(ARG_EMAIL, email)
            }
        }
    }
}
