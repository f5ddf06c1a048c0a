/*
 * Concrete binding that pushes a ContactsSyncResultVo into the result screen: a status icon, title
 * and description texts, the toolbar title, and the visibility of two card includes. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * those bits under the lock, clears them, and updates just the views the bits cover. Bit 0x10
 * means "everything", set by invalidateAll, and it is the only trigger for the constant font
 * setup. The three include bindings are invalidated, given a lifecycle owner and executed together
 * with this one, so the screen and its cards always refresh in the same pass.
 */
package tr.com.sysabex.ui.contacts.result;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class ContactsSyncResultFragmentBindingImpl extends ContactsSyncResultFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: indices 0 to 4 are the plain views held below, and 5 to 7 are the
        // include bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root LinearLayout (slot 0) holds the toolbar include, whose binding goes to slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {5},
            new int[] {R.layout.include_toolbar_with_home_button});
        // The inner LinearLayout (slot 1) holds both card includes, whose bindings go to slots 6
        // and 7.
        sIncludes.setIncludes(1, 
            new String[] {"include_contact_card_auto_back_up", "include_contact_card_backup_contacts"},
            new int[] {6, 7},
            new int[] {R.layout.include_contact_card_auto_back_up,
                R.layout.include_contact_card_backup_contacts});
        // No view is found by id; every bound view is located by its binding tag instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ContactsSyncResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the eight-slot array described by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactsSyncResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the onFieldChange cases 0 to 3: the three includes and the view
        // object.
        super(bindingComponent, root, 4
            , (tr.com.sysabex.akillidepo.databinding.IncludeContactCardAutoBackUpBinding) bindings[6]
            , (tr.com.sysabex.akillidepo.databinding.IncludeContactCardBackupContactsBinding) bindings[7]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[5]
            );
        // Registering the includes as contained bindings links them to this binding's lifecycle
        // owner and pending-binding state.
        setContainedBinding(this.includeContactCardAutoBackUp);
        setContainedBinding(this.includeContactCardBackupContacts);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the lookup tags after mapping keeps them from being matched again when the
        // views are rebound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the fonts and the initial null view object state are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, this replaces the all-ones start value; 0x10 alone
                // still passes both the 0x18 and the 0x10 checks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        includeContactCardAutoBackUp.invalidateAll();
        includeContactCardBackupContacts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeContactCardAutoBackUp.hasPendingBindings()) {
            return true;
        }
        if (includeContactCardBackupContacts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 76 is the only one accepted here; the same id is passed to
        // notifyPropertyChanged in the setter, and any other id leaves the binding unchanged and
        // returns false.
        if (76 == variableId) {
            setContactsSyncResultVo((tr.com.sysabex.data.ui.ContactsSyncResultVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsSyncResultVo(@Nullable tr.com.sysabex.data.ui.ContactsSyncResultVo ContactsSyncResultVo) {
        // Registers the new object as local field 3 so that its change notifications reach
        // onFieldChange case 3; passing null drops the previous registration.
        updateRegistration(3, ContactsSyncResultVo);
        this.mContactsSyncResultVo = ContactsSyncResultVo;
        synchronized(this) {
            // Bit 0x8 is part of the 0x18 mask, so the next pass recomputes every value taken from
            // the view object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeContactCardAutoBackUp.setLifecycleOwner(lifecycleOwner);
        includeContactCardBackupContacts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContactCardAutoBackUp((tr.com.sysabex.akillidepo.databinding.IncludeContactCardAutoBackUpBinding) object, fieldId);
            case 1 :
                return onChangeIncludeContactCardBackupContacts((tr.com.sysabex.akillidepo.databinding.IncludeContactCardBackupContactsBinding) object, fieldId);
            case 2 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 3 :
                return onChangeContactsSyncResultVo((tr.com.sysabex.data.ui.ContactsSyncResultVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContactCardAutoBackUp(tr.com.sysabex.akillidepo.databinding.IncludeContactCardAutoBackUpBinding IncludeContactCardAutoBackUp, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks bit 0x1; notifications about a
        // single property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContactCardBackupContacts(tr.com.sysabex.akillidepo.databinding.IncludeContactCardBackupContactsBinding IncludeContactCardBackupContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsSyncResultVo(tr.com.sysabex.data.ui.ContactsSyncResultVo ContactsSyncResultVo, int fieldId) {
        // As for the includes, only a whole-object change marks bit 0x8; a single-property
        // notification from the view object does not trigger a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // pass runs sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactsSyncResultVoToolbarTitle = null;
        tr.com.sysabex.data.ui.ContactsSyncResultVo contactsSyncResultVo = mContactsSyncResultVo;
        boolean contactsSyncResultVoAutoBackUpCardVisible = false;
        int mboundView0AndroidVisibilityInt = 0;
        int includeContactCardAutoBackUpRoot = 0;
        java.lang.String contactsSyncResultVoTitleText = null;
        java.lang.String contactsSyncResultVoDescriptionText = null;
        android.graphics.drawable.Drawable mboundView2AndroidViewViewDrawable = null;
        boolean contactsSyncResultVoIsSyncSuccessful = false;
        boolean contactsSyncResultVoIsBackUpContactsCardVisible = false;
        int includeContactCardBackupContactsRoot = 0;

        // Runs when the view object was replaced or changed (0x8) or on a full invalidate (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                // A null object leaves the texts null and all flags false, which gives the failed
                // icon and hides both cards.
                if (contactsSyncResultVo != null) {
                    // read contactsSyncResultVo.toolbarTitle(getRoot().getContext())
                    contactsSyncResultVoToolbarTitle = contactsSyncResultVo.getToolbarTitle(getRoot().getContext());
                    // read contactsSyncResultVo.titleText(getRoot().getContext())
                    contactsSyncResultVoTitleText = contactsSyncResultVo.getTitleText(getRoot().getContext());
                    // read contactsSyncResultVo.isSyncSuccessful
                    contactsSyncResultVoIsSyncSuccessful = contactsSyncResultVo.isSyncSuccessful();
                    // read contactsSyncResultVo.isBackUpContactsCardVisible
                    contactsSyncResultVoIsBackUpContactsCardVisible = contactsSyncResultVo.isBackUpContactsCardVisible();
                    // read contactsSyncResultVo.descriptionText(getRoot().getContext())
                    contactsSyncResultVoDescriptionText = contactsSyncResultVo.getDescriptionText(getRoot().getContext());
                    // read contactsSyncResultVo.isAutoBackUpCardVisible
                    contactsSyncResultVoAutoBackUpCardVisible = contactsSyncResultVo.isAutoBackUpCardVisible();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(contactsSyncResultVoIsSyncSuccessful) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(contactsSyncResultVoIsBackUpContactsCardVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(contactsSyncResultVoAutoBackUpCardVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read contactsSyncResultVo.isSyncSuccessful ? @drawable/ic_contact_sync_success : @drawable/ic_contact_sync_failed
                mboundView2AndroidViewViewDrawable = contactsSyncResultVoIsSyncSuccessful ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_contact_sync_success) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_contact_sync_failed);
                // read contactsSyncResultVo.isBackUpContactsCardVisible ? View.VISIBLE : View.GONE
                includeContactCardBackupContactsRoot = ((contactsSyncResultVoIsBackUpContactsCardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contactsSyncResultVo.isAutoBackUpCardVisible ? View.VISIBLE : View.GONE
                mboundView0AndroidVisibilityInt = ((contactsSyncResultVoAutoBackUpCardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Both names hold the single visibility computed from isAutoBackUpCardVisible;
                // only the auto backup include's root uses it.
                includeContactCardAutoBackUpRoot = mboundView0AndroidVisibilityInt;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the auto backup include receives the view object; the backup contacts include
            // is shown or hidden but gets no data.
            this.includeContactCardAutoBackUp.getRoot().setVisibility(includeContactCardAutoBackUpRoot);
            this.includeContactCardAutoBackUp.setContactsSyncResultVo(contactsSyncResultVo);
            this.includeContactCardBackupContacts.getRoot().setVisibility(includeContactCardBackupContactsRoot);
            this.includeToolbar.setTitle(contactsSyncResultVoToolbarTitle);
            // The icon goes through the project's own setSrcCompat adapter with a drawable
            // resolved by AppCompatResources.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView2, mboundView2AndroidViewViewDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactsSyncResultVoTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contactsSyncResultVoDescriptionText);
        }
        // The font names are constants, so they are applied only on a full invalidate and never on
        // a view object update.
        if ((dirtyFlags & 0x10L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
        }
        // The includes run after their inputs (title, view object, visibility) were set above, so
        // they bind the new values in this same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeContactCardAutoBackUp);
        executeBindingsOn(includeContactCardBackupContacts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
