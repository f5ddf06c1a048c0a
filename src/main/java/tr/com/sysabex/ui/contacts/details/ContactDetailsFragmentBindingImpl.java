/*
 * Fills the contact details layout from a ContactItemVo: its label and name go into the first two
 * text views, and its company goes into the third, whose visibility follows
 * contactVo.isCompanyVisible. Each change is recorded as a bit in mDirtyFlags under the object
 * lock, and executeBindings takes and clears those bits, then re-applies only the views whose mask
 * matches. Bit 0x1 marks a change reported by the toolbar, 0x2 a new or wholly changed
 * ContactItemVo, 0x4 a change to its field 67, and 0x8 a full invalidation. The included toolbar
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package tr.com.sysabex.ui.contacts.details;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.contacts.ContactItemVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class ContactDetailsFragmentBindingImpl extends ContactDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views take part in binding, and slot 4 holds the included toolbar layout inside the
        // root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_with_home_button"}, new
                int[]{4}, new int[]{R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new SparseIntArray();
        // rv_info has an id but no expressions, so it is mapped to slot 5 only to make it
        // reachable as rvInfo.
        sViewsWithIds.put(R.id.rv_info, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ContactDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContactDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 is the toolbar binding and index 1 is the
        // ContactItemVo.
        super(bindingComponent, root, 2
                , (IncludeToolbarWithHomeButtonBinding) bindings[4]
                , (RecyclerView) bindings[5]
        );
        // Marks the toolbar binding as contained in this one, so this binding drives its
        // rebinding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that the layout used to locate bound views are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, which applies the title and fonts and sets the contact
        // texts while mContactVo is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x8 is part of every mask in executeBindings, so
            // any earlier bits are covered anyway.
            mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included toolbar is dirty.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 73 is the same id that setContactVo passes to notifyPropertyChanged; any other id is
        // left unhandled and returns false.
        if (73 == variableId) {
            setContactVo((ContactItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactVo(@Nullable ContactItemVo ContactVo) {
        // Moves the property listener from the previous ContactItemVo to this one at local field
        // 1, so that onFieldChange sees its later changes.
        updateRegistration(1, ContactVo);
        this.mContactVo = ContactVo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1:
                return onChangeContactVo((ContactItemVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Field id 0 means the toolbar binding changed as a whole; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContactVo(ContactItemVo contactVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactVoCompany = null;
        java.lang.String contactVoName = null;
        int companyVisibilityMboundView3VISIBLEMboundView3GONE = 0;
        tr.com.sysabex.data.ui.contacts.ContactItemVo contactVo = mContactVo;
        java.lang.String contactVoLabel = null;

        // 0xa is 0x2 | 0x8, so label and name are read only when the whole object changed or
        // everything was invalidated. A null contactVo leaves both null, so their texts are set to
        // null.
        if ((dirtyFlags & 0xaL) != 0) {


                if (contactVo != null) {
                    // read contactVo.name
                    contactVoName = contactVo.getName();
                    // read contactVo.label
                    contactVoLabel = contactVo.getLabel();
                }
        }
        // 0xe adds 0x4, so a field 67 change also lands here. For example, setContactVo sets 0x2:
        // both 0x2 & 0xa and 0x2 & 0xe are non-zero, so all three texts update, but 0x2 & 0x8 is
        // zero, so the fonts are not reapplied.
        if ((dirtyFlags & 0xeL) != 0) {


                if (contactVo != null) {
                    // read contactVo.company
                    contactVoCompany = contactVo.getCompany();
                }


                // read contactVo.isCompanyVisible(contactVo.company)
                boolean contactVoIsCompanyVisibleContactVoCompany = false;
                if (contactVo != null) {
                    // read contactVo.isCompanyVisible(contactVo.company)
                    contactVoIsCompanyVisibleContactVoCompany = contactVo.isCompanyVisible(contactVoCompany);
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(contactVoIsCompanyVisibleContactVoCompany) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read contactVo.isCompanyVisible(contactVo.company) ? View.VISIBLE : View.GONE
                companyVisibilityMboundView3VISIBLEMboundView3GONE = ((contactVoIsCompanyVisibleContactVoCompany) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full-invalidation bit reapplies the toolbar title from resources and the fonts
        // of the three text views.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.contact_phase2_details_toolbar_title));
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contactVoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactVoName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactVoCompany);
            this.mboundView3.setVisibility(companyVisibilityMboundView3VISIBLEMboundView3GONE);
        }
        // Runs the toolbar's pending bindings after its title may have been set above, so a new
        // title shows in the same pass.
        executeBindingsOn(includeToolbar);
    }


}
