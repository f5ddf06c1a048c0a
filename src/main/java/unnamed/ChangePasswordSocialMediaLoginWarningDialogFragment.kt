/*
 * Shows a bottom-sheet warning before a password change for an account that signs in through a
 * social provider. newInstance stores the login rule in the arguments, and onViewCreated reads it
 * and then binds the message and the button. Confirming dismisses the sheet and hands control to
 * the parent ProfileFragment's social login.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.ui.settings.profile.ProfileFragment
import tr.com.sysabex.akillidepo.R

class ChangePasswordSocialMediaLoginWarningDialogFragment : BaseBottomSheetDialogFragment<ChangePasswordSocialMediaLoginWarningViewModel, ChangePasswordSocialMediaLoginWarningDialogBinding>() {

    private val warningViewModel: ChangePasswordSocialMediaLoginWarningViewModel by viewModel()
    override fun getViewModel() = warningViewModel

    override fun getLayoutId(): Int = R.layout.change_password_social_media_login_warning_dialog

    private lateinit var loginRule: String

    private fun loadLoginRule() {
        // The !! throws if the argument is missing; only newInstance sets it.
        loginRule = requireArguments().getString(ARG_LOGIN_RULE)!!
    }

    private fun bindContent() {
        binding.apply {
            messageText.text = getString(
                if (loginRule == "APPLE") {
                    R.string.change_password_social_media_warning_message_apple
                } else {
                    R.string.change_password_social_media_warning_message_google
                }
            )

            confirmButton.setOnClickListener {
                dismiss()
                (parentFragment as ProfileFragment).loginWithSocialProvider()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The layout is set here because the dialog window only exists once the dialog is shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before bindContent, which reads the lateinit loginRule.
        loadLoginRule()
        bindContent()
    }

    companion object {
        const val TAG = "ChangePasswordSocialMediaLoginWarningDialogFragment"
        private const val ARG_LOGIN_RULE = "ARG_LOGIN_RULE"

        fun newInstance(loginRule: String): ChangePasswordSocialMediaLoginWarningDialogFragment =
            ChangePasswordSocialMediaLoginWarningDialogFragment().apply {
                arguments = bundleOf(
                    ARG_LOGIN_RULE to loginRule
                )
            }
    }
}
