/*
 * Shows a no-title dialog where the user enters a new e-mail twice, bound to ChangeEmailViewModel
 * through data binding. Cancel clicks log an analytics event and dismiss the dialog. When the view
 * model publishes an updated e-mail, the address goes back to the target fragment as a result and
 * the dialog closes.
 */
package tr.com.sysabex.ui.main.changeEmail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseDialogFragment
import unnamed.LambdaObserver

class ChangeEmailDialogFragment : BaseDialogFragment<ChangeEmailViewModel>() {

    companion object {
        fun getInstance(): ChangeEmailDialogFragment {
            return ChangeEmailDialogFragment()
        }
    }

    lateinit var binding: ChangeEmailDialogFragmentBinding
    override val viewModel: ChangeEmailViewModel by viewModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept when the view is recreated, so the title feature request and the
        // inflation happen only once; the window feature has to be requested before the dialog
        // gets its content.
        if (!::binding.isInitialized) {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_change_email, container, false)
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Email verification - Change Email")
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RxView.clicks(binding.tvCancel).map(AnyToUnit)
            .subscribe {
                analytics.firebaseAnalytics.logEvent("E-mail verification", "Email", "Cancel")
                dismiss()
            }
        // LambdaObserver delivers each update once, so a config change does not resend the result
        // or dismiss again.
        viewModel.updatedEmail.observe(viewLifecycleOwner, LambdaObserver {
            val intent = Intent().apply {
                putExtra("ARGS_EMAIL", it)
            }
            // The target fragment reads request code 1 and the "ARGS_EMAIL" extra, which holds the
            // trimmed address. With no target fragment the result is dropped, but the dialog still
            // closes.
            targetFragment?.onActivityResult(1, Activity.RESULT_OK, intent)
            dismiss()
        })
    }



}
