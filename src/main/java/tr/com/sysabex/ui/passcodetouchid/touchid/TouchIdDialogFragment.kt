/*
 * Shows an alert dialog while a fingerprint read runs between onResume and onPause. Each resume
 * starts a new authentication with a fresh cancellation signal, and each pause cancels it. On
 * success the dialog closes and the hosting PasscodeAndTouchIdActivity is told the check passed.
 */
package tr.com.sysabex.ui.passcodetouchid.touchid

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DialogFragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity

/**
 * Asks for the fingerprint instead of the passcode. A recognised fingerprint passes the passcode
 * check of [PasscodeAndTouchIdActivity]; "use passcode" (or an error) closes it, back to the digits.
 */
class TouchIdDialogFragment : DialogFragment() {

    /**
     * Non-null only while an authentication is running; onPause cancels it and clears it.
     */
    private var cancellationSignal: CancellationSignal? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.lifebox_passcode)
            .setMessage(R.string.touch_id_prompt)
            .setNegativeButton(R.string.touch_id_use_passcode) { _, _ -> dismiss() }
            .create()

    override fun onResume() {
        super.onResume()
        // A fresh signal every time, because a cancelled signal stays cancelled.
        val signal = CancellationSignal()
        cancellationSignal = signal
        // No crypto object, flags 0 and a null handler: the plain read with callbacks on the
        // default handler.
        FingerprintManagerCompat.from(requireContext()).authenticate(null, 0, signal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                    dismiss()
                    (activity as? PasscodeAndTouchIdActivity)?.passcodeCheckSuccessful()
                }

                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                    // The read that onPause cancels also ends in an error; the isCanceled check
                    // keeps that error from dismissing the dialog.
                    if (isAdded && !signal.isCanceled) dismiss()
                }
            }, null)
    }

    override fun onPause() {
        cancellationSignal?.cancel()
        cancellationSignal = null
        super.onPause()
    }

    companion object {
        @JvmStatic
        fun getInstance(): TouchIdDialogFragment = TouchIdDialogFragment()
    }
}
