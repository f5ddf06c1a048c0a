/*
 * Resolves the views of family_invitation_bottom_sheet and binds one value: the message TextView
 * shows the vo's invitation message, built with the root view's context. setVo, called directly or
 * through setVariable, stores the vo, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * then takes and clears the dirty bits under the lock and rewrites the text only when bit 0x1 (vo
 * changed) or bit 0x2 (everything invalidated) is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PreviewFamilyMemberInvitationBottomSheetVo;

/**
 * Binds family_invitation_bottom_sheet: the invitation message names the inviting admin.
 */
public class FamilyInvitationBottomSheetBindingImpl extends FamilyInvitationBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 2 to 4 become the close icon and the
     * two buttons passed to the base class; slots 0 and 1, the root and the message text, are
     * found without ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_button_negative, 3);
        sViewsWithIds.put(R.id.tv_button_positive, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FamilyInvitationBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each view the binding reaches,
        // indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FamilyInvitationBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is reset to null as soon as the view has been taken from its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass: 0x2 lies inside the 0x3 mask, so the text is written even if setVo
        // is never called, and it is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this id is bound, to vo; for any other id the method returns false and binds
        // nothing.
        if (609 == variableId) {
            setVo((PreviewFamilyMemberInvitationBottomSheetVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVo(@Nullable PreviewFamilyMemberInvitationBottomSheetVo vo) {
        this.mVo = vo;
        synchronized(this) {
            // OR keeps a 0x2 bit that an invalidateAll may still have pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(609);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is ever registered and there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and clear happen together under the lock, so a setVo that arrives while binding
            // runs sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewFamilyMemberInvitationBottomSheetVo vo = mVo;
        // Example: after setVo alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text updates;
        // a null vo writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vo != null ? vo.getInvitationMessage(getRoot().getContext()) : null);
        }
    }
}
