/*
 * Data-binding class that pushes a ManageFamilySharingVo into the family-sharing screen's views
 * and forwards work to an included toolbar binding. The constructor maps the inflated root into 25
 * slots, hands most of them to the base class and triggers a full bind. After that,
 * setManageFamilySharingVo and toolbar change notifications mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock, recomputes every
 * text, visibility and color from the current view object in one pass, and finally runs the
 * toolbar's own pending bindings.
 */
package unnamed;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.FamilySharingInvitationVo;
import tr.com.sysabex.data.ui.FamilySharingMemberVo;
import tr.com.sysabex.data.ui.ManageFamilySharingVo;
import tr.com.sysabex.ui.view.SegmentedProgressBarView;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class ManageFamilySharingFragmentBinding extends BaseFamilySharingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView11;
    /**
     * Bits: 0x1 toolbar changed, 0x2 view object replaced, 0x4 full invalidation. It starts with
     * every bit set, but the constructor's invalidateAll call overwrites it with 0x4 before any
     * bind happens.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 holds the root; its include of the toolbar layout is placed at slot 17, which the
        // constructor casts to IncludeToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{17}, new int[]{R.layout.include_toolbar_with_back_and_plus});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to one of the slots 18 through 24 of the array that
        // mapBindings builds.
        sViewsWithIds.put(2131363807, 18);
        sViewsWithIds.put(2131363618, 19);
        sViewsWithIds.put(2131362241, 20);
        sViewsWithIds.put(2131362732, 21);
        sViewsWithIds.put(2131363816, 22);
        sViewsWithIds.put(2131362131, 23);
        sViewsWithIds.put(2131363693, 24);
    }

    public ManageFamilySharingFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 as the count of observed local fields, matching the single case in onFieldChange,
     * id 0 for the toolbar.
     */
    private ManageFamilySharingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[23]
                , (View) bindings[20]
                , (ImageView) bindings[5]
                , (IncludeToolbarBinding) bindings[17]
                , (View) bindings[21]
                , (SegmentedProgressBarView) bindings[4]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[24]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
        );
        // Clears the tags on the views this binding writes to, which removes the markers
        // mapBindings used to find them.
        this.actionButton.setTag(null);
        this.headerTitle.setTag(null);
        this.quotaContainer.setTag(null);
        this.quotaWarningIcon.setTag(null);
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.segmentedProgressBar.setTag(null);
        this.invitationList.setTag(null);
        this.memberList.setTag(null);
        this.adminBadge.setTag(null);
        this.quotaText.setTag(null);
        this.adminHint.setTag(null);
        this.invitationsHeader.setTag(null);
        this.memberCountText.setTag(null);
        this.subtitle.setTag(null);
        this.quotaSummary.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-invalidation bit, so every view is set once even
        // before any view object is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending 0x1 or 0x2 bits are dropped. This is harmless
            // because 0x4 alone makes executeBindings rewrite everything those bits cover, and the
            // toolbar pass runs on every call.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so its own views are rebound on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's bits first, then defers to the toolbar, so a change pending
            // only inside the toolbar still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 333 is accepted; any other id returns false and the value is ignored.
        if (333 == variableId) {
            setManageFamilySharingVo((ManageFamilySharingVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setManageFamilySharingVo(@Nullable ManageFamilySharingVo ManageFamilySharingVo) {
        this.mManageFamilySharingVo = ManageFamilySharingVo;
        synchronized (this) {
            // Marks only the view-object bit, so the toolbar tint in executeBindings is not
            // reapplied on this path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object notification marks the toolbar dirty; notifications for single
        // fields return false and leave mDirtyFlags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called while views are being
        // written marks a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageFamilySharingVo managefamilysharingVo = mManageFamilySharingVo;
        SpannableString adminLabel = null;
        String memberCountTextValue = null;
        List<SegmentedProgressBarView.Segment> segments = null;
        String quotaSummaryValue = null;
        String toolbarTitle = null;
        String adminHintValue = null;
        boolean isAdmin = false;
        boolean hasAdminHint = false;
        String formattedUsage = null;
        int memberListVisibility = 0;
        boolean hasStatusMessage = false;
        boolean hasAdminLabel = false;
        CharSequence subtitleValue = null;
        String headerTitleValue = null;
        boolean hasInviteRoom = false;
        int quotaContainerVisibility = 0;
        int quotaExceededVisibility = 0;
        int invitationsVisibility = 0;
        int quotaColor = 0;

        // Mask 0x6 covers both a new view object and a full invalidation: a pending 0x4 gives 0x4
        // & 0x6 = 0x4, so the values below are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            List<FamilySharingMemberVo> memberListValue = null;
            List<FamilySharingInvitationVo> invitations = null;
            long usedQuota = 0;
            long totalQuota = 0;
            long currentUserUsage = 0;

            // A null view object leaves every local at its default: null texts, false flags, and
            // zero quotas and counts.
            if (managefamilysharingVo != null) {
                adminLabel = managefamilysharingVo.buildAdminLabel(getRoot().getContext());
                memberCountTextValue = managefamilysharingVo.memberCountText(getRoot().getContext());
                segments = managefamilysharingVo.buildSegments(getRoot().getContext());
                memberListValue = managefamilysharingVo.getMemberList();
                quotaSummaryValue = managefamilysharingVo.quotaSummary();
                toolbarTitle = managefamilysharingVo.getButtonLabel(getRoot().getContext());
                usedQuota = managefamilysharingVo.getUsedQuota();
                hasStatusMessage = managefamilysharingVo.hasStatusMessage(getRoot().getContext());
                quotaColor = managefamilysharingVo.getQuotaColor(getRoot().getContext());
                adminHintValue = managefamilysharingVo.getAdminHint(getRoot().getContext());
                invitations = managefamilysharingVo.getInvitations();
                hasInviteRoom = managefamilysharingVo.hasInviteRoom();
                isAdmin = managefamilysharingVo.isAdmin();
                currentUserUsage = managefamilysharingVo.getCurrentUserUsage();
                subtitleValue = managefamilysharingVo.getSubtitle(getRoot().getContext());
                headerTitleValue = managefamilysharingVo.getHeaderTitle(getRoot().getContext());
                totalQuota = managefamilysharingVo.getTotalQuota();
            }
            boolean voIsNull = managefamilysharingVo == null;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= voIsNull ? 0x10L : 0x8L;
            }
            hasAdminLabel = adminLabel != null;
            hasAdminHint = adminHintValue != null;
            // Counts as exceeded when usage reaches the total, not only when it goes above it:
            // used 10 of 10 gives true, and used 9 of 10 gives false.
            boolean quotaExceeded = usedQuota >= totalQuota;
            quotaContainerVisibility = voIsNull ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= quotaExceeded ? 0x400L : 0x200L;
            }
            // A null list counts as zero, which makes its visibility GONE just like an empty list.
            int memberCount = memberListValue != null ? memberListValue.size() : 0;
            int invitationCount = invitations != null ? invitations.size() : 0;
            formattedUsage = managefamilysharingVo != null ? managefamilysharingVo.formatQuota(currentUserUsage) : null;
            quotaExceededVisibility = quotaExceeded ? View.VISIBLE : View.GONE;
            boolean hasMembers = memberCount > 0;
            boolean hasInvitations = invitationCount > 0;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasMembers ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasInvitations ? 0x40L : 0x20L;
            }
            memberListVisibility = hasMembers ? View.VISIBLE : View.GONE;
            invitationsVisibility = hasInvitations ? View.VISIBLE : View.GONE;
        }
        // All of these setters run together whenever the view-object or full-invalidation bit is
        // set, even if only one value changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setEnabled(hasInviteRoom);
            this.actionButton.setVisibility(VisibilityConverter.toVisibility(isAdmin));
            TextViewBindingAdapter.setText(this.headerTitle, headerTitleValue);
            this.quotaContainer.setVisibility(quotaContainerVisibility);
            this.quotaWarningIcon.setVisibility(quotaExceededVisibility);
            this.toolbar.setTitle(toolbarTitle);
            TextViewBindingAdapter.setText(this.mboundView1, adminLabel);
            this.mboundView1.setVisibility(VisibilityConverter.toVisibility(hasAdminLabel));
            this.mboundView11.setVisibility(VisibilityConverter.toVisibility(hasStatusMessage));
            BindingAdapters.setSegments(this.segmentedProgressBar, segments);
            // The invitation list and its header share one visibility, as do the warning icon and
            // the subtitle, while isAdmin drives the action button, the admin badge and the member
            // count text.
            this.invitationList.setVisibility(invitationsVisibility);
            this.memberList.setVisibility(memberListVisibility);
            this.adminBadge.setVisibility(VisibilityConverter.toVisibility(isAdmin));
            TextViewBindingAdapter.setText(this.quotaText, formattedUsage);
            TextViewBindingAdapter.setText(this.adminHint, adminHintValue);
            this.adminHint.setVisibility(VisibilityConverter.toVisibility(hasAdminHint));
            this.invitationsHeader.setVisibility(invitationsVisibility);
            TextViewBindingAdapter.setText(this.memberCountText, memberCountTextValue);
            this.memberCountText.setVisibility(VisibilityConverter.toVisibility(isAdmin));
            TextViewBindingAdapter.setText(this.subtitle, subtitleValue);
            this.subtitle.setVisibility(quotaExceededVisibility);
            TextViewBindingAdapter.setText(this.quotaSummary, quotaSummaryValue);
            this.quotaSummary.setTextColor(quotaColor);
        }
        // The tint comes from a fixed color resource, so it is applied only on full invalidation,
        // not when the view object changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTintColor(getColorFromResource(getRoot(), 2131099937));
        }
        // Runs the toolbar's pending bindings after its title and tint have been set above.
        executeBindingsOn(toolbar);
    }
}
