/*
 * Pushes a SharingInfoVo and a click listener into the sharing-contacts layout and into three
 * included contact-row bindings. Setters and field-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, updates only
 * the views whose inputs changed, then runs the three child bindings. SharingInfoVo is observed in
 * slot 0, so a change notification for the whole object or its contacts refreshes the text and
 * visibility again. The full-rebind bit set by invalidateAll applies fixed fonts and row positions
 * once.
 */
package tr.com.sysabex.ui.privateshare;

import android.text.Spanned;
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
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeItemSharedContactBinding;
import tr.com.sysabex.data.ui.SharingContactVo;
import tr.com.sysabex.data.ui.SharingInfoVo;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;

public class SharingContactsBindingImpl extends SharingContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 10 bound slots; slot 3, the inner LinearLayout, holds three copies of
        // include_item_shared_contact in slots 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"include_item_shared_contact", "include_item_shared_contact", "include_item_shared_contact"},
            new int[] {5, 6, 7},
            new int[] {R.layout.include_item_shared_contact,
                R.layout.include_item_shared_contact,
                R.layout.include_item_shared_contact});
        // Views with ids but no expressions: iv_plus lands in slot 8 and iv_arrow in slot 9,
        // matching the casts handed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_plus, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final IncludeItemSharedContactBinding mboundView31;
    @Nullable
    private final IncludeItemSharedContactBinding mboundView32;
    @Nullable
    private final IncludeItemSharedContactBinding mboundView33;

    public SharingContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 10-slot array the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SharingContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed SharingInfoVo in setSharingInfoVo and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag each view carried in the layout once its slot has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (IncludeItemSharedContactBinding) bindings[5];
        // Registering each row as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (IncludeItemSharedContactBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (IncludeItemSharedContactBinding) bindings[7];
        setContainedBinding(this.mboundView33);
        this.tvExtraMembersCount.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every group, including fonts and row positions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 is the full-rebind bit, and every mask in
                // executeBindings (0xd, 0x8, 0xa, 0x9) includes 0x8, so all view groups refresh.
                mDirtyFlags = 0x8L;
        }
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending is true if this binding or any of the three child rows still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only two ids are accepted, and any other returns false. 348 is also the id
        // setSharingInfoVo notifies, and 64 is the one setClickListener notifies.
        if (348 == variableId) {
            setSharingInfoVo((SharingInfoVo) variable);
        }
        else if (64 == variableId) {
            setClickListener((PrivateShareMemberClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharingInfoVo(@Nullable SharingInfoVo SharingInfoVo) {
        // updateRegistration drops the listener on the previous SharingInfoVo and observes the new
        // one in slot 0; null just unregisters.
        updateRegistration(0, SharingInfoVo);
        this.mSharingInfoVo = SharingInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls fold into one pass.
        super.requestRebind();
    }
    public void setClickListener(@Nullable PrivateShareMemberClickListener ClickListener) {
        // The listener is stored but not observed; it reaches the rows only through the 0x2 bit.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSharingInfoVo((SharingInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharingInfoVo(SharingInfoVo SharingInfoVo, int fieldId) {
        // 0: whole object changed, 74: contacts changed
        if (fieldId == 0) {
            // Both cases fall under mask 0xd, so either one refreshes texts and visibility. Only
            // 0x1 also hands the object to the rows again. Returning false for other field ids
            // triggers no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running at the same moment sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countContactsSharing = null;
        Spanned sharedInfo = null;
        SharingInfoVo sharingInfoVo = mSharingInfoVo;
        boolean contactVisible = false;
        PrivateShareMemberClickListener clickListener = mClickListener;
        boolean sharingContactsVisible = false;
        List<SharingContactVo> sharingInfoVoContacts = null;

        // 0xd is 0x1|0x4|0x8. Example: a contacts-only change gives dirtyFlags 0x4, and 0x4 & 0xd
        // is nonzero, so texts are recomputed; 0x4 & 0x9 is 0, so the rows are not re-given the
        // object. With a null SharingInfoVo the defaults stay: null texts and false visibilities.
        if ((dirtyFlags & 0xdL) != 0) {


            if (sharingInfoVo != null) {
                // read sharingInfoVo.contacts
                sharingInfoVoContacts = sharingInfoVo.getContacts();
            }


            if (sharingInfoVo != null) {
                // read sharingInfoVo.getSharedInfo(context, sharingInfoVo.getContacts())
                sharedInfo = sharingInfoVo.getSharedInfo(getRoot().getContext(), sharingInfoVoContacts);
                // read sharingInfoVo.getCountContactsSharing(context, sharingInfoVo.getContacts())
                countContactsSharing = sharingInfoVo.getCountContactsSharing(getRoot().getContext(), sharingInfoVoContacts);
                // read sharingInfoVo.isContactVisible(3, sharingInfoVo.getContacts())
                contactVisible = sharingInfoVo.isContactVisible(3, sharingInfoVoContacts);
                // read sharingInfoVo.isSharingContactsVisible(sharingInfoVo.getContacts())
                sharingContactsVisible = sharingInfoVo.isSharingContactsVisible(sharingInfoVoContacts);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(BindingConverters.convertBooleanToVisibility(sharingContactsVisible));
            TextViewBindingAdapter.setText(this.mboundView2, sharedInfo);
            TextViewBindingAdapter.setText(this.tvExtraMembersCount, countContactsSharing);
            this.tvExtraMembersCount.setVisibility(BindingConverters.convertBooleanToVisibility(contactVisible));
        }
        // Runs only on a full rebind: fonts are fixed per view, and each row gets its index 0, 1
        // or 2.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            this.mboundView31.setPosition(0);
            this.mboundView32.setPosition(1);
            this.mboundView33.setPosition(2);
            BindingAdapters.setFont(this.tvExtraMembersCount, "SysabexSaturaDem", false);
        }
        // 0xa is 0x2|0x8: all three rows get the listener when it changes or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView31.setClickListener(clickListener);
            this.mboundView32.setClickListener(clickListener);
            this.mboundView33.setClickListener(clickListener);
        }
        // 0x9 is 0x1|0x8: rows get the SharingInfoVo when it is replaced or on a full rebind, not
        // when only its contacts change.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView31.setSharingInfoVo(sharingInfoVo);
            this.mboundView32.setSharingInfoVo(sharingInfoVo);
            this.mboundView33.setSharingInfoVo(sharingInfoVo);
        }
        // Children run after their variables are set, so they render in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharingInfoVo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): sharingInfoVo.contacts
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
