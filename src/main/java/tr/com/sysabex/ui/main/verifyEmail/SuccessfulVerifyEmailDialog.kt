/*
 * Shows a title-less dialog that confirms the email was verified and closes when the continue view
 * is tapped. The binding is kept across view recreations, so the layout is inflated only once and
 * later calls return the same root.
 */
package tr.com.sysabex.ui.main.verifyEmail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import tr.com.sysabex.akillidepo.R

class SuccessfulVerifyEmailDialog : DialogFragment() {
    lateinit var binding: SuccessfulVerifyEmailDialogBinding

    companion object {
        fun getInstance(): SuccessfulVerifyEmailDialog {
            return SuccessfulVerifyEmailDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Removing the title and inflating happen only on the first call, because the window
        // feature must be requested before any content is set; later calls reuse the existing
        // binding.
        if (!::binding.isInitialized) {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_successfull_verify_email,
                container,
                false
            )

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap is mapped to Unit and then dismisses the dialog.
        RxView.clicks(binding.tvContinue).map { }.subscribe(Consumer { dismiss() })
    }

}
