/*
 * Fills fragment_base_family_sharing from a ManageFamilySharingVo. setVo, called directly or
 * through setVariable with id 609, stores the value, sets bit 0x1, notifies id 609 and requests a
 * rebind. executeBindings writes the quota text, shows the storage-full text, the invite button
 * and the invitations list only when their conditions hold, picks the stop or leave label, and
 * then rebinds the included toolbar. The toolbar shares this binding's lifecycle owner, and its
 * pending state counts in hasPendingBindings.
 */
package unnamed;

import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ManageFamilySharingVo;

/**
 * Binds fragment_base_family_sharing: the family quota's use, "storage full" when it is used up,
 * the invite action for the admin only, and stop (admin) or leave (member) as the last action.
 */
public class BaseFamilySharingBindingImpl extends BaseFamilySharingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 for the root, 1 for the quota TextView found by tag, 2 to 6 for the views
        // with ids and 7 for the toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root holds one include, and its binding goes to slot 7.
        sIncludes.setIncludes(0, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{7},
                new int[]{R.layout.include_toolbar_with_back_and_plus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_storage_full, 2);
        sViewsWithIds.put(R.id.btn_invite_member, 3);
        sViewsWithIds.put(R.id.rv_members, 4);
        sViewsWithIds.put(R.id.rv_invitations, 5);
        sViewsWithIds.put(R.id.btn_stop_share, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseFamilySharingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BaseFamilySharingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not the slot order: 3 invite, 6 stop, 5
        // invitations, 4 members, 7 toolbar and 2 storage-full.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[6],
                (RecyclerView) bindings[5], (RecyclerView) bindings[4], (IncludeToolbarBinding) bindings[7],
                (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks everything stale; together with setVo's 0x1 it makes up the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are set or the included toolbar still has changes.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 609 is the one id this binding routes to setVo; any other id is declined with false.
        if (609 == variableId) {
            setVo((ManageFamilySharingVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVo(@Nullable ManageFamilySharingVo vo) {
        this.mVo = vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable vo property about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(609);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included toolbar observes with this binding's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageFamilySharingVo vo = mVo;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no vo, every view falls back: the quota text is null, the storage-full text,
            // invite button and invitations list are hidden, and the label is leave_sharing.
            boolean isAdmin = vo != null && vo.isAdmin();
            String usage = null;
            boolean storageFull = false;
            boolean hasInvitations = false;
            if (vo != null) {
                android.content.Context context = getRoot().getContext();
                // Both sizes are formatted with Formatter.formatShortFileSize into a short form
                // such as 1.5 GB, used size first, before going into family_sharing_quota_usage.
                usage = context.getString(R.string.family_sharing_quota_usage,
                        Formatter.formatShortFileSize(context, vo.getUsedQuota()),
                        Formatter.formatShortFileSize(context, vo.getTotalQuota()));
                // A total of 0 never counts as full. For example, used 5 GB of a 5 GB total is
                // full, while 4 GB of 5 GB is not.
                storageFull = vo.getTotalQuota() > 0 && vo.getUsedQuota() >= vo.getTotalQuota();
                // Once a vo is present, getInvitations() must not return null, because isEmpty is
                // called on it.
                hasInvitations = !vo.getInvitations().isEmpty();
            }
            TextViewBindingAdapter.setText(this.mboundView1, usage);
            this.tvStorageFull.setVisibility(storageFull ? View.VISIBLE : View.GONE);
            this.btnInviteMember.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
            this.rvInvitations.setVisibility(hasInvitations ? View.VISIBLE : View.GONE);
            // An admin sees general_stop_sharing; anyone else, including when vo is missing, sees
            // leave_sharing.
            this.btnStopShare.setText(isAdmin ? R.string.general_stop_sharing : R.string.leave_sharing);
        }
        // Runs on every pass, so the toolbar's own pending changes apply even when vo has not
        // changed.
        executeBindingsOn(toolbar);
    }
}
