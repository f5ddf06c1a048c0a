/*
 * Shows each invitation in the given list as a family_invitation row. Every row is bound to the
 * same WaitingState. The list is read as passed, so any change to it needs a notify call to
 * appear.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.FamilySharingInvitationVo

/** The family admin's sent invitations, each with resend and cancel (family_invitation rows). */
class InvitationsAdapter(
    private val invitations: List<FamilySharingInvitationVo>,
    private val state: WaitingState
) : RecyclerView.Adapter<InvitationsAdapter.InvitationViewHolder>() {

    class InvitationViewHolder(val binding: FamilyInvitationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitationViewHolder =
        InvitationViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.family_invitation, parent, false)
        )

    override fun onBindViewHolder(holder: InvitationViewHolder, position: Int) {
        /**
         * The invitation and the state are set again on every bind, because a recycled row still
         * holds a previous invitation.
         */
        holder.binding.invitation = invitations[position]
        holder.binding.state = state
        /**
         * Applies the bindings now, so a recycled row doesn't show old data for a frame.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = invitations.size
}
