/*
 * Lets the family admin type a username and send an invitation through FamilyShareModel. The view
 * is built in code as a text field above a send button. A tap trims the text and starts one
 * request; the button stays disabled until that request fails. On success, the invitation's URL
 * and the username go to the parent fragment manager under REQUEST_KEY_ON_INVITATION_SENT, and the
 * sheet closes. On failure, a toast is shown and the button works again.
 */
package unnamed

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.Disposable
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.util.extensions.koin

/**
 * The family admin invites a member by e-mail address or phone number. A sent invitation is
 * reported to the parent under REQUEST_KEY_ON_INVITATION_SENT (with the invitation's link).
 */
class InviteMemberBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val REQUEST_KEY_ON_INVITATION_SENT = "REQUEST_KEY_ON_INVITATION_SENT"
        const val RESULT_KEY_INVITATION_URL = "RESULT_KEY_INVITATION_URL"
        const val RESULT_KEY_USERNAME = "RESULT_KEY_USERNAME"

        fun newInstance(): InviteMemberBottomSheet = InviteMemberBottomSheet()
    }

    private val familyShareModel: FamilyShareModel by lazy { koin.rootScope.get<FamilyShareModel>() }
    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels, used for the button and the outer padding.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val username = EditText(context).apply {
            setHint(R.string.family_sharing_invite_hint)
            // The keyboard is set up for an e-mail address, but any text is accepted, so a phone
            // number can be typed as well.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val send = TextView(context).apply {
            setText(R.string.family_sharing_send_invitation)
            setPadding(padding, padding, padding, padding)
            // Reads the text at tap time, so the current contents are sent, with leading and
            // trailing spaces removed.
            setDebouncedClickListener { sendInvitation(username.text.toString().trim(), this) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(username)
            addView(send)
        }
    }

    private fun sendInvitation(username: String, sendButton: View) {
        if (username.isEmpty()) {
            // An empty name is ignored silently and sends no request.
            return
        }
        // Disabled so that repeated taps can't send the same invitation twice while a request
        // runs; only the error path enables it again.
        sendButton.isEnabled = false
        // Drops any earlier request, so at most one result reaches this sheet.
        request?.dispose()
        request = familyShareModel.inviteMember(username).subscribe({ response ->
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_ON_INVITATION_SENT,
                bundleOf(RESULT_KEY_INVITATION_URL to response.url, RESULT_KEY_USERNAME to username)
            )
            dismiss()
        }, {
            sendButton.isEnabled = true
            Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_LONG).show()
        })
    }

    override fun onDestroyView() {
        // Disposes the request so a late result doesn't try to post or dismiss after the view is
        // gone.
        request?.dispose()
        super.onDestroyView()
    }
}
