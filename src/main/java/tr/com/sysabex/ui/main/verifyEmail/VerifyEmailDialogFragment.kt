/*
 * Shows a title-less dialog where the user enters a one-time code sent to their email, or chooses
 * to postpone or change the address. The email and remaining days come from the fragment arguments
 * and reach the view model as Koin parameters. Creating the view for the first time asks the view
 * model to send the code. Observers then enable the confirm button, clear the code field on
 * request, and handle a confirmation by showing the success dialog, posting a sticky
 * EmailChangedEvent and dismissing. A new address from the change-email dialog comes back through
 * onActivityResult, which updates the arguments and the view model.
 */
package tr.com.sysabex.ui.main.verifyEmail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseDialogFragment
import tr.com.sysabex.data.bus.EmailChangedEvent
import tr.com.sysabex.ui.main.changeEmail.ChangeEmailDialogFragment

class VerifyEmailDialogFragment : BaseDialogFragment<VerifyEmailViewModel>() {
    companion object {
        const val ARGS_EMAIL = "ARGS_EMAIL"
        const val ARGS_REMAINING_DAYS = "ARGS_REMAINING_DAYS"
        const val REQUEST_CODE_CHANGE_EMAIL = 1

        /**
         * The two arguments are read back by the viewModel delegate, so instances must be created
         * here or the non-null assertions there throw.
         */
        fun getInstance(email: String, remainingDays: Int): VerifyEmailDialogFragment {
            return VerifyEmailDialogFragment().apply {
                arguments = Bundle(2).apply {
                    putString(ARGS_EMAIL, email)
                    putInt(ARGS_REMAINING_DAYS, remainingDays)
                }
            }
        }
    }

    lateinit var binding: VerifyEmailDialogFragmentBinding

    override val viewModel: VerifyEmailViewModel by viewModel {
        parametersOf(
            this.arguments!!.getString(ARGS_EMAIL),
            this.arguments!!.getInt(ARGS_REMAINING_DAYS)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Guarding on the binding means the code is sent only when the view is first inflated, not
        // each time the view is recreated.
        if (!::binding.isInitialized) {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = DataBindingUtil.inflate<VerifyEmailDialogFragmentBinding>(inflater, R.layout.dialog_verify_email, container, false).apply {
                viewModel = this@VerifyEmailDialogFragment.viewModel
                // Setting the lifecycle owner lets LiveData-bound expressions in the layout update
                // the views.
                lifecycleOwner = viewLifecycleOwner
            }
            viewModel.sendVerificationCodeToEmail()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Confirm is enabled once the entered code reaches countDigitOtp characters; for example,
        // with 6 digits required, 5 leaves it disabled and 6 enables it.
        viewModel.otpCode.observe(this, Observer {
            binding.tvConfirm.run { isEnabled = it.length >= viewModel.countDigitOtp }
        })

        binding.tvLater.setOnClickListener {
            analytics.firebaseAnalytics
                .logEvent("E-mail verification", "OTP-1", "Later")
            dismiss()
        }

        binding.tvChangeEmail.setOnClickListener {
            ChangeEmailDialogFragment.getInstance().apply {
                // The target fragment and request code route the change-email result back to
                // onActivityResult here.
                setTargetFragment(this@VerifyEmailDialogFragment, REQUEST_CODE_CHANGE_EMAIL)
                isCancelable = false
                show(this@VerifyEmailDialogFragment.parentFragmentManager, javaClass.name)
            }

            analytics.firebaseAnalytics
                .logEvent("E-mail verification", "OTP-1", "Change Email")
        }

        viewModel.updateOtp.observe(viewLifecycleOwner, Observer { update ->
            if (update) {
                updateCode()
            }
        })

        // The event value is ignored, so any emission counts as a confirmed email.
        viewModel.emailConfirm.observe(viewLifecycleOwner, Observer { event ->
            SuccessfulVerifyEmailDialog.getInstance().apply {
                isCancelable = false
                show(this@VerifyEmailDialogFragment.parentFragmentManager, javaClass.name)
            }
            // The email is read from the arguments, which onActivityResult overwrites after a
            // change, so the posted event carries the latest address.
            val email = this.arguments!!.getString(ARGS_EMAIL)!!

            // Posting it sticky lets subscribers that register later still receive the changed
            // email.
            EventBus.getDefault()
                .postSticky(EmailChangedEvent(email))

            dismiss()
        })
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Email verification - Popup")
        analytics.obsalioAnalytics.sendScreenEvent("ncs")
    }

    private fun updateCode() {
        binding.etCode.setText("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful change-email result is handled, and its data must carry the ARGS_EMAIL
        // extra, otherwise the non-null assertions throw.
        if (requestCode == REQUEST_CODE_CHANGE_EMAIL && resultCode == Activity.RESULT_OK) {
            val newEmail = data!!.getStringExtra(ARGS_EMAIL)!!
            // The arguments are rewritten so that a later confirmation posts the new address
            // rather than the original one.
            arguments?.putString(ARGS_EMAIL, newEmail)
            viewModel.updateScreen(newEmail)
            binding.etCode.setText("")
        }
    }
}
