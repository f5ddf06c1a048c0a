/*
 * Binds one row of a sharing contacts list to the contact at a given position in a SharingInfoVo.
 * Three variables feed it: the sharing info, observed as local field 0 with dirty bit 0x1; the
 * position, with bit 0x2; and the click listener, with bit 0x4. Bit 0x8 is set only by a full
 * invalidation. executeBindings rebinds when bit 0x1 or 0x2 is set: it asks the sharing info
 * whether the contact is shown and, if so, for its avatar, name label and role text. A click on
 * the row reads the current info, position and listener directly, so the listener needs no binding
 * pass.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import tr.com.sysabex.data.ui.SharingContactVo;
import tr.com.sysabex.data.ui.SharingInfoVo;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener;

/**
 * Generated binding of include_item_shared_contact: one row of the file's sharing contacts (the
 * contact at {@code position} of the sharing info): avatar (slot 1), name (2) and role (3); the row
 * shows only when that contact exists, and a click hands the contact to the click listener.
 */
public class IncludeItemSharedContactBindingImpl extends IncludeItemSharedContactBinding implements View.OnClickListener {

    /**
     * No included layouts and no views found only by id; all four views come from their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeItemSharedContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the row at 0, the avatar at 1, the name at 2 and the role at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeItemSharedContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the sharing info; the position and the listener are plain values.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The row itself handles clicks, through onClick below.
        this.mboundView0.setOnClickListener(this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets all four bits, so the first pass binds even with no variables; with no sharing
            // info the row becomes GONE.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true after only a listener change, until the next pass clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 348, 286 and 64 are the BR ids of sharingInfoVo, position and clickListener (as in
        // SharingContactsBindingImpl and PrivateShareContactInfoItemBindingImpl)
        if (348 == variableId) {
            setSharingInfoVo((SharingInfoVo) variable);
        } else if (286 == variableId) {
            setPosition((int) variable);
        } else if (64 == variableId) {
            setClickListener((PrivateShareMemberClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSharingInfoVo(@Nullable SharingInfoVo sharingInfoVo) {
        // Moves observation to the new info, so its changes reach onFieldChange as local field 0.
        updateRegistration(0, sharingInfoVo);
        this.mSharingInfoVo = sharingInfoVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable PrivateShareMemberClickListener clickListener) {
        // No rebind is requested: onClick reads this field at click time, and executeBindings does
        // not use bit 0x4.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of the sharing info (its contacts) rebinds the row
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SharingInfoVo sharingInfoVo = mSharingInfoVo;
        if ((dirtyFlags & 0x3L) != 0) {
            // The contacts are read once here and passed to every helper, so all of them see the
            // same list.
            List<SharingContactVo> contacts = sharingInfoVo != null ? sharingInfoVo.getContacts() : null;
            boolean visible = sharingInfoVo != null && sharingInfoVo.isContactVisible(mPosition, contacts);
            // The row is hidden when there is no sharing info or when the helper reports the
            // contact as not visible.
            mboundView0.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The views of a hidden row keep their last values; only a visible row is refilled.
            if (visible) {
                mboundView1.setImageDrawable(sharingInfoVo.getAvatarDrawable(getRoot().getContext(), mPosition, contacts));
                TextViewBindingAdapter.setText(mboundView2, sharingInfoVo.getUsernameLabel(mPosition, contacts));
                TextViewBindingAdapter.setText(mboundView3, sharingInfoVo.getUserRoleText(getRoot().getContext(), mPosition, contacts));
            }
        }
    }

    @Override
    public void onClick(View view) {
        SharingInfoVo sharingInfoVo = mSharingInfoVo;
        PrivateShareMemberClickListener clickListener = mClickListener;
        List<SharingContactVo> contacts = sharingInfoVo != null ? sharingInfoVo.getContacts() : null;
        // Nothing happens without a listener or contacts. Example: position 2 with two contacts
        // gives 2 < 2, which is false, so no click is passed on; position 1 passes
        // contacts.get(1).
        if (clickListener != null && contacts != null && mPosition < contacts.size()) {
            clickListener.onMemberClick(contacts.get(mPosition));
        }
    }
}
