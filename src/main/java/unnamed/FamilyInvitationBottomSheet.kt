/*
 * Shows a family-sharing invitation in a bottom sheet that opens fully expanded, loads its preview
 * through the injected presenter using the token stored in the arguments, and lets the user accept
 * or decline it. The presenter reports back through the view methods: it binds the preview,
 * reports success, or reports errors. The success path, the retry-error path and the positive
 * buttons of both dialogs post an empty fragment result under
 * REQUEST_KEY_INVITATION_STATUS_CHANGED to the parent fragment manager before dismissing. The
 * sheet must be created through newInstance so that the token is present when the view is created.
 */
package unnamed

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import tr.com.sysabex.data.ui.PreviewFamilyMemberInvitationBottomSheetVo
import tr.com.sysabex.ui.settings.family.manage.ManageFamilySharingActivity
import tr.com.sysabex.akillidepo.R

/** A bottom sheet to show a family member invitation details and possible actions. */
class FamilyInvitationBottomSheet :
    BaseMvpBottomSheetDialogFragment<FamilyInvitationBottomSheetBinding>(), InvitationBottomSheetView {

    companion object {
        private const val ARG_INVITATION_TOKEN: String = "ARG_INVITATION_TOKEN"
        /**
         * Parent fragments listen under this key; the result bundle is always empty, so it only
         * signals that an outcome was reached.
         */
        const val REQUEST_KEY_INVITATION_STATUS_CHANGED: String =
            "REQUEST_KEY_INVITATION_STATUS_CHANGED"

        /**
         * Creates a new instance of the [FamilyInvitationBottomSheet].
         *
         * @param invitationToken the token of the invitation, to be used for fetching details and actions.
         */
        fun newInstance(invitationToken: String): FamilyInvitationBottomSheet {
            // Keeping the token in the arguments lets it survive re-creation of the fragment.
            val args = bundleOf(ARG_INVITATION_TOKEN to invitationToken)
            return FamilyInvitationBottomSheet().apply {
                arguments = args
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: InvitationPresenter

    override fun getLayoutId(): Int {
        return R.layout.family_invitation_bottom_sheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion makes an instance built without newInstance crash here.
        val invitationToken = requireArguments().getString(ARG_INVITATION_TOKEN)!!

        (dialog as BottomSheetDialog).behavior.run {
            // Because the sheet starts expanded and skips the collapsed state, dragging it down
            // hides it instead of leaving it at a peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        // Loading runs on every view creation, so a re-created view requests the preview again.
        presenter.loadInvitation(invitationToken)

        binding.apply {
            ivClose.setDebouncedClickListener { dismiss() }
            tvButtonNegative.setDebouncedClickListener {
                // The tap is logged before the request finishes; its outcome is logged separately
                // through trackAction.
                analytics.firebaseAnalytics.logEvent("Functions", "Decline Invitation")
                presenter.declineInvitation(invitationToken)
            }
            tvButtonPositive.setDebouncedClickListener {
                analytics.firebaseAnalytics.logEvent("Functions", "Accept Invitation")
                presenter.acceptInvitation(invitationToken)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Member Invitation Screen")
    }

    override fun showPreview(
        vo: PreviewFamilyMemberInvitationBottomSheetVo
    ) {
        // Setting the data-binding variable lets the layout render the preview fields.
        binding.run { this.vo = vo }
    }

    private fun showConfirmationDialog() {
        ConfirmDialogBuilder(requireContext()).Builder()
            .setIcon(R.drawable.ic_information_circle_medium)
            .setTitle(R.string.family_sharing_invalid_invitation_title)
            .setDescription(R.string.family_sharing_invalid_invitation_description)
            .setPositiveText(R.string.ok)
            .setPositiveClickListener { _ ->
                parentFragmentManager.setFragmentResult(REQUEST_KEY_INVITATION_STATUS_CHANGED, bundleOf())
                // Only the positive button reports the status change, and no negative button is
                // configured on this dialog.
                dismiss()
            }
            .build()
    }

    override fun showSuccessAndDismiss() {
        snackBarManager.showNonCriticalMessage(
            requireActivity().window.decorView, R.string.family_sharing_invitation_success
        )
        parentFragmentManager.setFragmentResult(REQUEST_KEY_INVITATION_STATUS_CHANGED, bundleOf())
        dismiss()
    }

    override fun showErrorWithRetry() {
        val parentActivity = requireActivity()
        // The snackbar action uses the activity reference captured above, because the sheet is
        // dismissed right after showing it.
        snackBarManager.showActionMessage(
            parentActivity.window.decorView,
            R.string.family_sharing_invitation_error_message,
            R.string.family_sharing_invitation_error_action,
            action = {
                // Open family sharing screen
                ManageFamilySharingActivity.createIntent(parentActivity, false).let {
                    parentActivity.startActivity(it)
                }
                true
            })
        parentFragmentManager.setFragmentResult(REQUEST_KEY_INVITATION_STATUS_CHANGED, bundleOf())
        dismiss()
    }

    override fun showOpenFamilySharingDialog() {
        ConfirmDialogBuilder(requireContext()).Builder()
            .setIcon(R.drawable.ic_information_circle_medium)
            .setTitle(R.string.family_sharing_invalid_invitation_title_accept)
            .setDescription(R.string.family_sharing_invalid_invitation_detail_accept)
            .setNegativeText(R.string.cancel)
            .setPositiveText(R.string.family_sharing_view)
            .setPositiveClickListener { _ ->
                // Open family sharing screen
                val parentActivity = requireActivity()
                startActivity(ManageFamilySharingActivity.createIntent(parentActivity, false))
                parentFragmentManager.setFragmentResult(REQUEST_KEY_INVITATION_STATUS_CHANGED, bundleOf())
                dismiss()
            }
            .build()
    }

    /**
     * A MessageException shows its text in a plain alert without dismissing the sheet or posting a
     * result. An InvalidInvitationException opens the confirmation dialog. Anything else goes to
     * the base error handling.
     */
    override fun showError(throwable: Throwable) = when (throwable) {
        is MessageException -> AlertHelper.showTextDialogFromFragment(this, getString(R.string.general_attention), throwable.message.orEmpty(), null)
        is InvalidInvitationException -> showConfirmationDialog()
        else -> super.showError(throwable)
    }

    /**
     * The success flag becomes the label "Success" or "Failure", logged with the action under the
     * "familyShare" category.
     */
    override fun trackAction(action: String, success: Boolean) {
        analytics.firebaseAnalytics.logEvent(
            "familyShare",
            action,
            if (success) "Success" else "Failure",
        )
    }
}
