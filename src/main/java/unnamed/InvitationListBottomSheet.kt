/*
 * Shows the family sharing invitations passed to newInstance as a scrolling column of text rows,
 * one per invitation. Each row shows the sender's username, with the invitation date under it when
 * one is set. A tap sends that invitation's token to the parent fragment manager and closes the
 * sheet. The list travels only through the fragment arguments, so it survives the sheet being
 * recreated.
 */
package unnamed

import android.os.Bundle
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tr.com.sysabex.data.ui.FamilySharingInvitationVo

/**
 * Lists the family sharing invitations the user received; a tap hands the invitation's token to
 * the parent (REQUEST_KEY_SELECTED_INVITATION / ARG_INVITATION_TOKEN), which opens it.
 */
class InvitationListBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_INVITATIONS = "ARG_INVITATIONS"
        const val REQUEST_KEY_SELECTED_INVITATION = "REQUEST_KEY_SELECTED_INVITATION"
        const val ARG_INVITATION_TOKEN = "ARG_INVITATION_TOKEN"

        fun newInstance(invitations: List<FamilySharingInvitationVo>): InvitationListBottomSheet =
            InvitationListBottomSheet().apply {
                // Copied into an ArrayList because the bundle stores a parcelable array list,
                // which onCreateView reads back under the same key.
                arguments = bundleOf(ARG_INVITATIONS to ArrayList(invitations))
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        @Suppress("DEPRECATION")
        val invitations = requireArguments().getParcelableArrayList<FamilySharingInvitationVo>(ARG_INVITATIONS).orEmpty()
        // 16 dp in pixels; at a density of 2.0 this is 32 px on each side.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        invitations.forEach { invitation ->
            list.addView(TextView(context).apply {
                setPadding(padding, padding, padding, padding)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // A date of 0 or below counts as unset, so only the username is shown; otherwise
                // the date is formatted with the device's short date format.
                text = if (invitation.invitationDate > 0) {
                    "${invitation.username}\n${DateFormat.getDateFormat(context).format(invitation.invitationDate)}"
                } else {
                    invitation.username
                }
                setDebouncedClickListener { onInvitationSelected(invitation) }
            })
        }
        return ScrollView(context).apply { addView(list) }
    }

    private fun onInvitationSelected(invitation: FamilySharingInvitationVo) {
        // The result goes to the parent fragment manager under REQUEST_KEY_SELECTED_INVITATION, so
        // the listener must be registered there under that key.
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_SELECTED_INVITATION,
            bundleOf(ARG_INVITATION_TOKEN to invitation.token)
        )
        dismiss()
    }
}
