/*
 * Shows the current user's family sharing group, with its members and pending invitations, and
 * lets an admin stop the sharing or any other member leave it. After the view is created the
 * fragment wires its buttons and asks ManagePresenter to load the group. The presenter answers
 * through showFamilySharing, which stores the view object in the binding and builds both list
 * adapters with this fragment as their row-action listener. The admin flag comes from that stored
 * object once it exists, and from the fragment argument before then. Results go back to the parent
 * fragment manager under REQUEST_KEY_MANAGE, and an invitation-sent result on the same manager
 * triggers a reload.
 */
package tr.com.sysabex.ui.settings.family.manage

import tr.com.sysabex.akillidepo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.data.ui.FamilySharingInvitationVo
import tr.com.sysabex.data.ui.FamilySharingMemberVo
import tr.com.sysabex.data.ui.ManageFamilySharingVo
import tr.com.sysabex.exceptions.TooManyRequestException
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsFragment
import unnamed.AlertHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import unnamed.BaseFamilySharingBinding
import unnamed.BaseMvpFragment
import unnamed.ConfirmDialogBuilder
import unnamed.FamilySharingActionListener
import unnamed.FamilySharingManageView
import tr.com.sysabex.ui.main.home.SetFragmentListener
import unnamed.HtmlTextUtils
import unnamed.InvitationDialogs
import unnamed.InvitationsAdapter
import unnamed.InviteMemberBottomSheet
import unnamed.ManagePresenter
import unnamed.FamilyMemberAdapter
import unnamed.MessageException
import unnamed.SharingLeftException
import unnamed.WaitingState
import unnamed.setDebouncedClickListener

/**
 * Serves as the MVP view of ManagePresenter and as the FamilySharingActionListener that the member
 * and invitation adapters call for their per-row actions.
 */
class FamilySharingManageFragment : BaseMvpFragment(),
    FamilySharingManageView,
    FamilySharingActionListener,
    WaitingState {

    companion object {

        /**
         * Holds the admin flag given to newInstance; it is read only until the presenter's view
         * object has been bound.
         */
        private const val ARG_IS_ADMIN_KEY = "ARG_IS_ADMIN"

        /**
         * Request key for results sent to parentFragmentManager: an empty bundle on view creation
         * and on leaving, and RESULT_KEY_SHARING_STOPPED set to true after the admin stops
         * sharing.
         */
        const val REQUEST_KEY_MANAGE = "REQUEST_MANAGE_FAMILY_SHARING"
        const val RESULT_KEY_SHARING_STOPPED = "RESULT_KEY_IS_SHARING_STOPPED"

        fun newInstance(isAdmin: Boolean) =
            FamilySharingManageFragment().apply {
                arguments = bundleOf(
                    Pair(ARG_IS_ADMIN_KEY, isAdmin)
                )
            }
    }

    /**
     * The binding outlives view destruction, so a fragment returning from the back stack reuses
     * the same view tree and its bound vo.
     */
    private lateinit var binding: BaseFamilySharingBinding

    @InjectPresenter
    lateinit var presenter: ManagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only on the first call; later calls return the existing root, which keeps the
        // loaded data visible while the reload runs.
        if (!::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_base_family_sharing,
                    container,
                    false
                )
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered on the parent manager with this fragment as lifecycle owner,
        // so a result posted while the fragment is stopped is delivered once it starts again.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_ON_INVITATION_SENT",
            this
        ) { requestKey, result -> onInvitationSent(requestKey, result) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnInviteMember.setDebouncedClickListener { onInviteClicked() }
        binding.tvStorageFull.setDebouncedClickListener { onStorageFullClicked() }

        refreshMembership()

        binding.toolbar.ivToolbarBack.setDebouncedClickListener { onBackClicked() }

        binding.btnStopShare.setDebouncedClickListener { onStopShareClicked() }

        // Posts an empty result every time the view is created; listeners see no
        // RESULT_KEY_SHARING_STOPPED entry here.
        parentFragmentManager.setFragmentResult(REQUEST_KEY_MANAGE, bundleOf())
    }

    override fun onStart() {
        super.onStart()

        // Before the first load vo is null, so the argument decides; afterwards the presenter's
        // value wins. For example, newInstance(false) with a loaded vo whose isAdmin is true logs
        // "Manage Family Share".
        val isAdmin = binding.vo?.isAdmin ?: requireArguments().getBoolean(ARG_IS_ADMIN_KEY)
        val eventName = if (isAdmin) "Manage Family Share" else "Family Share Details"
        analytics.firebaseAnalytics.logScreen(eventName)
    }

    override fun reinviteMember(invitationVo: FamilySharingInvitationVo) {
        analytics.firebaseAnalytics.logEvent("Functions", "Reinvite")
        presenter.reinviteMember(invitationVo.username)
    }

    override fun showCancelInvitationDialog(invitationVo: FamilySharingInvitationVo) {
        analytics.firebaseAnalytics.logEvent("Functions", "Cancel Invitation")

        ConfirmDialogBuilder(requireContext()).apply {
            Builder()
                .setIcon(R.drawable.ic_trash_big)
                .setTitle(R.string.general_attention)
                .setSubtitle(invitationVo.username)
                .setMessage(R.string.invitation_cancel_confirmation_message)
                .setPositiveButton(R.string.general_cancel_invitation) {
                    // The confirm action hands the invitation token to the presenter, while
                    // reinviteMember passes the username.
                    presenter.resendInvitation(invitationVo.token)
                }
                .setButtonColor(R.color.sharing_remove_ok_negative_color)
                .setNegativeButton(R.string.general_cancel)
                .show()
        }
    }

    override fun showRemoveMemberDialog(familySharingMemberVo: FamilySharingMemberVo) {
        analytics.firebaseAnalytics.logEvent("Functions", "Remove Member")

        ConfirmDialogBuilder(requireContext()).apply {
            Builder()
                .setIcon(R.drawable.ic_trash_big)
                .setTitle(R.string.invitation_delete_confirmation_title)
                .setSubtitle(familySharingMemberVo.username)
                .setMessage(R.string.invitation_delete_confirmation_message)
                .setPositiveButton(R.string.general_delete) {
                    // membershipId is asserted non-null, so confirming removal for a member vo
                    // without an id throws at this point.
                    presenter.removeMember(familySharingMemberVo.membershipId!!)
                }
                .setButtonColor(R.color.sharing_remove_ok_negative_color)
                .setNegativeButton(R.string.general_cancel)
                .show()
        }
    }

    /**
     * Both parameters are ignored: any result under the invitation-sent key simply reloads the
     * group.
     */
    private fun onInvitationSent(requestKey: String, bundle: Bundle) {
        refreshMembership()
    }

    private fun refreshMembership() {
        val isAdmin = binding.vo?.isAdmin ?: requireArguments().getBoolean(ARG_IS_ADMIN_KEY)
        // The effective admin flag is what the presenter receives as isApiRegisteredAlready.
        presenter.loadFamilySharing(isApiRegisteredAlready = isAdmin)
    }

    override fun showInvitationOptions(
        isTextDialog: Boolean,
        invitationEmailOrPhoneNumber: String,
        invitationUrl: String,
        currentUserPhoneNumber: String
    ) {
        // The flag picks the HTML-formatted text dialog or the plain link dialog; in both cases
        // the copy action copies only the link.
        if (isTextDialog) {
            showInvitationDialog(
                invitationEmailOrPhoneNumber,
                invitationUrl,
                currentUserPhoneNumber
            )
        } else {
            showInvitationLinkDialog(
                invitationEmailOrPhoneNumber,
                invitationUrl,
                currentUserPhoneNumber
            )
        }
    }

    private fun showInvitationDialog(
        dialogType: String,
        invitationLink: String,
        senderPhoneNumber: String
    ) {
        // The sender's phone number and the link are put into an HTML string resource and parsed
        // before display, but the clipboard still gets the bare link.
        InvitationDialogs.showDialog(
            context = requireContext(),
            dialogType = dialogType,
            title = getString(R.string.invitation_text_title),
            message = HtmlTextUtils.fromHtml(
                getString(
                    R.string.invitation_message_text,
                    senderPhoneNumber,
                    invitationLink
                )
            ),
            copyActionClicked = { copyInvitationTextAction(invitationLink) }
        )
    }

    private fun copyInvitationTextAction(invitationText: String) {
        InvitationDialogs.copyToClipboard(
            context = requireContext(),
            clipBoardText = invitationText
        )
    }

    private fun showInvitationLinkDialog(
        dialogType: String,
        invitationLink: String,
        senderPhoneNumber: String
    ) {
        // Unlike the text dialog, this message is passed as a plain string without HTML parsing.
        val message = getString(
            R.string.invitation_message_link,
            senderPhoneNumber,
            invitationLink
        )

        InvitationDialogs.showLinkDialog(
            context = requireContext(),
            dialogType = dialogType,
            message = message,
            copyActionClicked = { copyInvitationLinkAction(invitationLink) }
        )
    }

    private fun copyInvitationLinkAction(invitationLink: String) {
        InvitationDialogs.copyToClipboard(
            context = requireContext(),
            clipBoardText = invitationLink
        )
    }

    /**
     * Presenter callback after each load: binding vo makes later admin checks use server data, and
     * the adapters are rebuilt with fresh lists on every call.
     */
    override fun showFamilySharing(vo: ManageFamilySharingVo) {
        binding.vo = vo
        binding.rvMembers.adapter = FamilyMemberAdapter(vo.memberList, this)
        binding.rvInvitations.adapter = InvitationsAdapter(vo.invitations, this)
    }

    private fun onInviteClicked() {
        analytics.firebaseAnalytics.logEvent("Functions", "Invite Button")
        // The bottom sheet is shown on the activity's fragment manager rather than the child
        // manager of this fragment.
        InviteMemberBottomSheet.newInstance().show(
            requireActivity().supportFragmentManager,
            InviteMemberBottomSheet::class.java.simpleName
        )
    }

    override fun showInviteSuccess() {
        // The indefinite snackbar is anchored to the window's decor view rather than to this
        // fragment's root.
        snackBarManager.showResIndefinite(requireActivity().window.decorView, R.string.invitation_sent_success_message)
    }

    override fun showGenericError() {
        snackBarManager.showResIndefinite(binding.root, R.string.generic_error)
    }

    override fun trackFamilyShareResult(action: String, success: Boolean) {
        analytics.firebaseAnalytics.logEvent(
            "familyShare",
            action,
            if (success) "Success" else "Failure"
        )
    }

    /**
     * MessageException shows the server text and reloads the group when the dialog is dismissed;
     * SharingLeftException is handled the same way as a successful leave; any other error goes to
     * the base class.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is TooManyRequestException ->
                AlertHelper.showResDialogFromFragment(
                    this,
                    R.string.general_attention,
                    R.string.too_many_requests_error,
                    null
                )

            is MessageException ->
                AlertHelper.showTextDialogFromFragment(
                    this,
                    getString(R.string.general_attention),
                    throwable.message.orEmpty()
                ) { _, _ -> refreshMembership() }

            is SharingLeftException ->
                onSharingLeft()

            else -> {
                super.handleError(throwable)
            }
        }
    }

    private fun onStorageFullClicked() {
        (requireActivity() as SetFragmentListener).setFragment(
            SubscriptionsFragment.getInstance(),
            true
        )
    }

    private fun onBackClicked() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onStopShareClicked() {
        // vo is asserted non-null, so a tap before the first load throws; admins get the
        // stop-sharing dialog, anyone else gets the leave dialog.
        if (binding.vo!!.isAdmin) {
            analytics.firebaseAnalytics.logEvent("Functions", "Stop Share")

            ConfirmDialogBuilder(requireContext()).apply {
                Builder()
                    .setIcon(R.drawable.ic_trash_big)
                    .setTitle(R.string.sharing_stop_title)
                    .setMessage(R.string.sharing_stop_message)
                    .setPositiveButton(R.string.general_stop_sharing) {
                        stopSharing(it)
                    }
                    .setButtonColor(R.color.sharing_remove_ok_negative_color)
                    .setNegativeButton(R.string.general_cancel)
                    .show()
            }
        } else {
            analytics.firebaseAnalytics.logEvent("Functions", "Leave Sharing")

            ConfirmDialogBuilder(requireContext()).apply {
                Builder()
                    .setIcon(R.drawable.ic_trash_big)
                    .setTitle(R.string.leaving_sharing_title)
                    .setMessage(R.string.leaving_sharing_message)
                    .setPositiveButton(R.string.leave_sharing) {
                        leaveSharing(it)
                    }
                    .setButtonColor(R.color.sharing_remove_ok_negative_color)
                    .setNegativeButton(R.string.general_cancel)
                    .show()
            }
        }
    }

    /**
     * The clicked view from the dialog is not needed; the presenter call is the only action.
     */
    private fun stopSharing(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.stopSharing()
    }

    /**
     * Order matters: the snackbar is put on the decor view and the stopped result is posted before
     * the back press removes this fragment.
     */
    override fun onSharingStopped() {
        snackBarManager.showResIndefinite(requireActivity().window.decorView, R.string.sharing_stop_successful)

        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_MANAGE, bundleOf(
                RESULT_KEY_SHARING_STOPPED to true
            )
        )

        onBackClicked()
    }

    private fun leaveSharing(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.leaveSharing()
    }

    /**
     * Leaving posts an empty bundle, so a listener can tell it apart from stopping by the missing
     * RESULT_KEY_SHARING_STOPPED entry.
     */
    override fun onSharingLeft() {
        snackBarManager.showResIndefinite(requireActivity().window.decorView, R.string.leaving_sharing_success)
        parentFragmentManager.setFragmentResult(REQUEST_KEY_MANAGE, bundleOf())
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

}
