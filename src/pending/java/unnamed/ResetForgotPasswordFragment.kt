/*
 * Fragment that lets the user set a new password in the forgot-password flow, taking a reference
 * token and login through its arguments. It binds a ResetForgotPasswordVo and the presenter to the
 * layout, and it forwards edits in the password fields to presenter.validatePassword and
 * validateReEnterPassword. The presenter answers through the view methods here, which recolour
 * rule rows, set error texts and toggle the submit button. On success it sends analytics, posts a
 * toast result and pops back to the login entry. The vo is saved and restored through Parceler so
 * typed input survives recreation.
 */
package unnamed

import com.jakewharton.rxbinding2.widget.RxTextView

import tr.com.sysabex.util.android.activity.ActivityUtils

import android.content.Context
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import tr.com.sysabex.analytics.obsalio.events.FPResetPasswordObsalioEvent
import tr.com.sysabex.data.ui.ResetForgotPasswordVo
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R

/**
 * Build it through newInstance, because onViewCreated and the analytics methods read the reference
 * token and login from arguments.
 */
class ResetForgotPasswordFragment :
    BaseMvpFragment(),
    ResetForgotPasswordView {

    override var obsalioScreenEventCode: String? = "aub"
    private var authNavigator: AuthNavigator? = null
    @InjectPresenter
    lateinit var presenter: ResetPasswordPresenter
    /**
     * Kept across view recreation, so onCreateView inflates only once and later calls return the
     * same root.
     */
    private lateinit var binding: ResetForgotPasswordViewDataBinding

    companion object {
        private const val ARG_REFERENCE_TOKEN_KEY = "ARG_REFERENCE_TOKEN"
        private const val ARG_LOGIN_KEY = "ARG_LOGIN"
        private const val STATE_VO_KEY = "STATE_RESET_FORGOT_PASSWORD_VO"

        /**
         * The login may be null; the analytics methods then report the GSM variant.
         */
        fun newInstance(referenceToken: String, login: String?): Fragment =
            ResetForgotPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REFERENCE_TOKEN_KEY, referenceToken)
                    putString(ARG_LOGIN_KEY, login)
                }
            }
    }

    /**
     * Goes through the activity's supportFragmentManager, while system back uses
     * parentFragmentManager; both pop everything above the "FRAGMENT_ON_BOARDING" entry and keep
     * that entry.
     */
    private fun popToOnBoarding() {
        activity?.supportFragmentManager?.popBackStack(
            "FRAGMENT_ON_BOARDING",
            0
        )
    }

    /**
     * The result is set before popping so that a listener for "REQUEST_KEY_SHOW_TOAST" on the
     * parent manager receives the message once the login screen is back.
     */
    private fun returnToLoginWithToast() {
        val resultBundle = bundleOf(
            "BUNDLE_KEY_TOAST_MESSAGE" to getString(R.string.password_renew_done)
        )
        parentFragmentManager.setFragmentResult("REQUEST_KEY_SHOW_TOAST", resultBundle)
        parentFragmentManager.popBackStack(
            "FRAGMENT_LOGIN",
            0
        )
    }

    /**
     * Indices 8, 9 and 10 restore the char, upper/lower and sequential rows to the neutral circle
     * icon in black; any other index is ignored.
     */
    override fun resetRuleIndicator(ruleIndex: Int) {
        when (ruleIndex) {
            8 ->
                setIconAndTextColor(binding.tvPasswordRuleChar, R.drawable.ic_circle_24, R.color.blackColor)

            9 ->
                setIconAndTextColor(binding.tvPasswordRuleUpperLower, R.drawable.ic_circle_24, R.color.blackColor)

            10 ->
                setIconAndTextColor(binding.tvPasswordRuleSequential, R.drawable.ic_circle_24, R.color.blackColor)
        }
    }

    /**
     * Clears the re-enter field error so that only the general message shows.
     */
    override fun showGeneralError(errorMessageRes: String) {
        binding.vo?.generalErrorMessage = errorMessageRes
        binding.vo?.reEnterPasswordVo?.errorMessage = ""
    }

    /**
     * Sets the hint text as an error only when the re-enter password is empty, and leaves any
     * existing error untouched otherwise.
     */
    override fun showEmptyPasswordError() {
        binding.vo!!.apply {
            if (reEnterPasswordVo.password.isEmpty()) {
                reEnterPasswordVo.errorMessage = getString(R.string.reset_password_password_hint)
            }
        }
    }

    /**
     * Index 1 marks all three rule rows, while 5, 6 and 7 mark the char, upper/lower and
     * sequential rows one at a time; other indices only send the failure analytics.
     * isGineeDummyUserFlow switches the colour from error to error_50.
     */
    override fun showPasswordRuleFailure(ruleIndex: Int, isGineeDummyUserFlow: Boolean) {
        val failureColor = if (isGineeDummyUserFlow.not()) R.color.error else R.color.error_50

        analytics.obsalio().sendEvent(FPResetPasswordObsalioEvent("Failure"))

        val eventName = if (arguments?.getString(ARG_LOGIN_KEY)?.contains("@") == true) {
            "ResetPasswordEmail"
        } else {
            "ResetPasswordGSM"
        }

        analytics.eventTracker().sendEvent("Functions", eventName, "Failure")

        when (ruleIndex) {
            1 -> {
                setIconAndTextColor(binding.tvPasswordRuleChar, R.drawable.ic_check_circle_24, failureColor)
                setIconAndTextColor(binding.tvPasswordRuleUpperLower, R.drawable.ic_check_circle_24, failureColor)
                setIconAndTextColor(binding.tvPasswordRuleSequential, R.drawable.ic_check_circle_24, failureColor)
            }

            5 ->
                setIconAndTextColor(binding.tvPasswordRuleChar, R.drawable.ic_check_circle_24, failureColor)

            6 ->
                setIconAndTextColor(binding.tvPasswordRuleUpperLower, R.drawable.ic_check_circle_24, failureColor)

            7 ->
                setIconAndTextColor(binding.tvPasswordRuleSequential, R.drawable.ic_check_circle_24, failureColor)
        }
    }

    /**
     * Swaps the background along with isEnabled, so the button's look always matches its state.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        binding.btnSubmit.apply {
            isEnabled = enabled
            background = ContextCompat.getDrawable(
                requireContext(),
                if (enabled) {
                    R.drawable.btn_enabled_black
                } else {
                    R.drawable.bg_border_rounded_square
                }
            )
        }
    }

    override fun showErrorMessage(errorText: String) {
        binding.vo?.generalErrorMessage = errorText
    }

    /**
     * Analytics are sent before navigation because returnToLoginWithToast pops this fragment off
     * the stack.
     */
    override fun onResetSuccess() {
        val eventName = if (arguments?.getString(ARG_LOGIN_KEY)?.contains("@") == true) {
            "ResetPasswordEmail"
        } else {
            "ResetPasswordGSM"
        }

        analytics.obsalio().sendEvent(FPResetPasswordObsalioEvent("Success"))

        analytics.eventTracker().sendEvent("Functions", eventName, "Success")
        returnToLoginWithToast()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A non-null activity that is not an AuthNavigator makes this cast throw.
        authNavigator = activity as AuthNavigator?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_reset_password,
                container,
                false
            )
        }

        return binding.root
    }

    /**
     * Clears the toolbar back listener, so the activity's toolbar no longer calls popToOnBoarding
     * after this view is gone.
     */
    override fun onDestroyView() {
        ActivityUtils.closeKeyboard(requireActivity())
        (activity as? ToolbarInterface)?.let { ac ->
            ac.setOnBackClickListener(null)
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Guarded because the state can be saved before onCreateView has ever run.
        if (this::binding.isInitialized) {
            binding.vo?.let { vo ->
                outState.putParcelable(STATE_VO_KEY, Parcels.wrap(vo))
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        analytics.eventTracker().sendScreenView("Reset Password")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed together with the view and is not
        // added twice.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack("FRAGMENT_ON_BOARDING", 0)
                }
            }
        )

        (activity as? ToolbarInterface)?.let { ac ->
            ac.setBackButtonVisible(true)
            ac.setToolbarTitle(getString(R.string.reset_forgot))
            ac.setToolbarTitleGravity(Gravity.START)
            ac.setOnBackClickListener {
                popToOnBoarding()
            }
        }

        // A retained binding keeps its vo, so bindings and subscriptions are set up only once per
        // binding, not on every view recreation.
        if (binding.vo == null) {
            val vo =
                Parcels.unwrap<ResetForgotPasswordVo>(
                    savedInstanceState?.let {
                        // From API 33 the typed getParcelable overload is used; older versions
                        // fall back to the deprecated untyped call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable(STATE_VO_KEY, Parcelable::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>(STATE_VO_KEY)
                        }
                    }
                )
                    ?: ResetForgotPasswordVo()

            // The token from the arguments overwrites any restored value each time a vo is built.
            arguments?.let {
                vo.referenceToken = it.getString(ARG_REFERENCE_TOKEN_KEY)
            }

            binding.vo = vo
            binding.presenter = presenter

            // Editing the new password clears a previous mismatch error
            RxTextView.textChanges(binding.newPasswordLayout.editText)
                .subscribe { t ->
                    val reEnterPasswordVo = binding.vo!!.reEnterPasswordVo
                    // Only the mismatch message is cleared; other re-enter errors stay until the
                    // presenter replaces them.
                    if (reEnterPasswordVo.errorMessage == getString(R.string.change_password_label_missmatch)) {
                        reEnterPasswordVo.errorMessage = ""
                    }
                    // Passes true as the second argument for every text change.
                    presenter.validatePassword(t.toString(), true)
                }

            addDisposable(
                RxView.l(binding.newPasswordLayout.editText)
                    .subscribe { hasFocus ->
                        if (hasFocus) {
                            // The rules container is shown on a true value and is never hidden
                            // again here.
                            binding.passwordRulesContainer.visibility = View.VISIBLE
                        }
                        // Validates the current text and passes on the emitted flag, so a false
                        // value still triggers validation.
                        presenter.validatePassword(binding.newPasswordLayout.editText.text.toString(), hasFocus)
                    }
            )
            addDisposable(
                RxView.l(binding.reEnterPasswordLayout.editText)
                    .subscribe { hasFocus ->
                        if (!hasFocus) {
                            // Passes the vo captured at setup, which is the same object bound to
                            // the layout.
                            presenter.validateReEnterPassword(vo)
                        }
                    }
            )
        }
    }

    /**
     * Replaces any earlier re-enter error, and the mismatch subscription later clears exactly this
     * string.
     */
    override fun showPasswordMismatchError() {
        binding.vo!!.apply {
            reEnterPasswordVo.errorMessage = getString(R.string.change_password_label_missmatch)
        }
    }
}
