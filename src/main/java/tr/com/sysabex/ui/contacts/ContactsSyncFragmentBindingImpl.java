/*
 * Concrete binding for the contacts sync layout that tracks what changed in one long of dirty bits
 * and updates only the affected views when the binding runs. Setters and the change callbacks from
 * the view object and the five included bindings set bits under a lock. executeBindings snapshots
 * and clears those bits, derives visibilities and texts from the view object, writes them to views
 * and included bindings, and then runs each included binding's own pass. invalidateAll sets the
 * catch-all bit 0x2000, which every mask contains, so a full pass refreshes everything. Lifecycle
 * owner and pending-binding checks are forwarded to all five included bindings.
 */
package tr.com.sysabex.ui.contacts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class ContactsSyncFragmentBindingImpl extends ContactsSyncFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the array that mapBindings fills. Slots 0 to 5 are views of this
        // layout and 6 to 10 are included layouts. The first argument of setIncludes is the slot
        // of the parent view: the two toolbars sit under the root at slot 0, and the three panels
        // sit under the inner LinearLayout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_contacts", "include_toolbar_with_home_button"},
            new int[] {6, 7},
            new int[] {R.layout.include_toolbar_contacts,
                R.layout.include_toolbar_with_home_button});
        sIncludes.setIncludes(2, 
            new String[] {"include_contacts_sync_progress", "include_contacts_sync_no_backups", "include_contact_sync_has_backups"},
            new int[] {8, 9, 10},
            new int[] {R.layout.include_contacts_sync_progress,
                R.layout.include_contacts_sync_no_backups,
                R.layout.include_contact_sync_has_backups});
        // No extra views are mapped by id, so every slot comes from layout tags or the include
        // table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Scroll container that is hidden while the progress frame is visible, driven by bit 0x20.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Progress panel included at slot 8. It has no public field and receives the inProgress and
     * progress values directly from executeBindings.
     */
    @Nullable
    private final tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncProgressBinding mboundView21;
    /**
     * Title text. It shares its visibility with the no-backups panel and gets its font and text in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Detail text, handled exactly like the title text but with its own font and the getDetail
     * result.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree once and fills an 11-element array, which the private
     * constructor then unpacks by index.
     */
    public ContactsSyncFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactsSyncFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable slots and matches cases 0 to 4 in onFieldChange.
        // Array slot 5 is the progress frame.
        super(bindingComponent, root, 5
            , (tr.com.sysabex.akillidepo.databinding.IncludeContactSyncHasBackupsBinding) bindings[10]
            , (tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncNoBackupsBinding) bindings[9]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[7]
            , (tr.com.sysabex.ui.main.music.ContactToolbarBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Registering the includes as contained bindings links them to this parent, so their
        // rebind requests are routed through this binding.
        setContainedBinding(this.includeContactsSyncHasBackups);
        setContainedBinding(this.includeContactsSyncNoBackups);
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeToolbarWithLogo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views. Only the root keeps a tag,
        // which setRootTag sets so that bind can find this binding again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 8 is the progress panel include. It is registered as a contained binding like the
        // public includes.
        this.mboundView21 = (tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncProgressBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view reflects the initial default variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any partial bits are replaced by the catch-all
                // bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x2000L;
        }
        includeToolbarWithLogo.invalidateAll();
        includeToolbar.invalidateAll();
        mboundView21.invalidateAll();
        includeContactsSyncNoBackups.invalidateAll();
        includeContactsSyncHasBackups.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock. Each included binding is
            // then checked, because a child can still have work after this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbarWithLogo.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (includeContactsSyncNoBackups.hasPendingBindings()) {
            return true;
        }
        if (includeContactsSyncHasBackups.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes numeric variable ids to setters. An unknown id changes nothing and returns false.
        // Passing null for either boolean id throws NullPointerException when it is unboxed.
        if (302 == variableId) {
            setProgressVisible((boolean) variable);
        }
        else if (77 == variableId) {
            setContactsSyncVo((tr.com.sysabex.data.ui.ContactsSyncVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.contacts.ContactsSyncPresenter) variable);
        }
        else if (352 == variableId) {
            setShowBackButton((boolean) variable);
        }
        else if (421 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressVisible(boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            // Bit 0x20 drives both the scroll content and the progress frame, which always end up
            // with opposite visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }
    @Override
    public void setContactsSyncVo(@Nullable tr.com.sysabex.data.ui.ContactsSyncVo ContactsSyncVo) {
        // Moves the change listener on local slot 1 to the new object, so the old object no longer
        // reaches onChangeContactsSyncVo. Passing null only unregisters the listener.
        updateRegistration(1, ContactsSyncVo);
        this.mContactsSyncVo = ContactsSyncVo;
        synchronized(this) {
            // Bit 0x2 appears in every mask that reads the view object, so replacing the object
            // recomputes everything derived from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.contacts.ContactsSyncPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setShowBackButton(boolean ShowBackButton) {
        this.mShowBackButton = ShowBackButton;
        synchronized(this) {
            // Bit 0x80 selects the toolbar. True shows the back-button toolbar and hides the logo
            // toolbar; false does the reverse.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }
    @Override
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            // Bit 0x100 only updates the title of the back-button toolbar.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding so they all use the same lifecycle for
        // lifecycle-aware observation.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbarWithLogo.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        includeContactsSyncNoBackups.setLifecycleOwner(lifecycleOwner);
        includeContactsSyncHasBackups.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches change callbacks by local slot. Slot 1 is the view object registered in
        // setContactsSyncVo and the others are included bindings. Returning true asks the base
        // class for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeContactsSyncVo((tr.com.sysabex.data.ui.ContactsSyncVo) object, fieldId);
            case 2 :
                return onChangeIncludeContactsSyncHasBackups((tr.com.sysabex.akillidepo.databinding.IncludeContactSyncHasBackupsBinding) object, fieldId);
            case 3 :
                return onChangeIncludeContactsSyncNoBackups((tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncNoBackupsBinding) object, fieldId);
            case 4 :
                return onChangeIncludeToolbarWithLogo((tr.com.sysabex.ui.main.music.ContactToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Field id 0 means every property changed, and it is the only change an included binding
        // reports here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsSyncVo(tr.com.sysabex.data.ui.ContactsSyncVo ContactsSyncVo, int fieldId) {
        // A whole-object change sets 0x2, which refreshes every value read from the object.
        // Single-property ids below set narrower bits instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    // 0x600 combines 0x200, which refreshes the title and detail texts under mask
                    // 0x2202, with 0x400, which refreshes panel visibilities under mask 0x2402.
                    // This property therefore affects both groups.
                    mDirtyFlags |= 0x600L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    // Sets only 0x400, which recomputes the hasBackups and inProgress
                    // visibilities. Id 188 below does the same.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    // 0x800 only refreshes the progress value sent to the progress panel.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContactsSyncHasBackups(tr.com.sysabex.akillidepo.databinding.IncludeContactSyncHasBackupsBinding IncludeContactsSyncHasBackups, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContactsSyncNoBackups(tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncNoBackupsBinding IncludeContactsSyncNoBackups, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbarWithLogo(tr.com.sysabex.ui.main.music.ContactToolbarBinding IncludeToolbarWithLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that fires while this
        // pass runs therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. The defaults false, 0 and null remain when a block
        // is skipped or the view object is null.
        boolean progressVisible = mProgressVisible;
        java.lang.String stringContactSyncVoTitleItContextRestoreRunning = null;
        boolean contactSyncVoHasBackups = false;
        int contactSyncVoProgress = 0;
        boolean contactSyncVoIsInProgress = false;
        boolean contactSyncVoNotInProgress = false;
        int progressVisibleViewGONEViewVISIBLE = 0;
        int progressVisibleViewVISIBLEViewGONE = 0;
        tr.com.sysabex.data.ui.ContactsSyncVo contactsSyncVo = mContactsSyncVo;
        boolean showBackButton = mShowBackButton;
        int showBackButtonViewGONEViewVISIBLE = 0;
        int contactSyncVoHasBackupsViewGONEViewVISIBLE = 0;
        java.lang.String stringContactSyncVoDetailContextRestoreRunning = null;
        int showBackButtonViewVISIBLEViewGONE = 0;
        java.lang.String toolbarTitle = mToolbarTitle;
        boolean contactSyncVoRestoreRunning = false;
        int contactSyncVoHasBackupsViewVISIBLEViewGONE = 0;
        boolean finalContactSyncVoHasBackups = false;
        int intContactSyncVoProgress = 0;

        // 0x2020 means progressVisible changed or a full pass is running. The two results are
        // always opposite.
        if ((dirtyFlags & 0x2020L) != 0) {
                // read progressVisible ? View.GONE : View.VISIBLE
                progressVisibleViewGONEViewVISIBLE = ((progressVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read progressVisible ? View.VISIBLE : View.GONE
                progressVisibleViewVISIBLEViewGONE = ((progressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3e02L) != 0) {
            if ((dirtyFlags & 0x3002L) != 0) {

                        if (contactsSyncVo != null) {
                            // read contactsSyncVo.backupRunning
                            contactsSyncVo.isBackupRunning();
                        }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                        if (contactsSyncVo != null) {
                            // read contactsSyncVo.hasBackups()
                            contactSyncVoHasBackups = contactsSyncVo.hasBackups();
                            // read contactsSyncVo.inProgress
                            contactSyncVoIsInProgress = contactsSyncVo.isInProgress();
                        }

                // The 0x2000000 and 0x1000000 bits record which hasBackups branch was taken, only
                // for this pass; they never reach mDirtyFlags. 0x2000000 gates the inProgress
                // negation below.
                if((dirtyFlags & 0x2402L) != 0) {
                    if(contactSyncVoHasBackups) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Runs when the object was replaced or its progress property changed. A null object
            // sends 0.
            if ((dirtyFlags & 0x2802L) != 0) {

                        if (contactsSyncVo != null) {
                            // read contactsSyncVo.progress
                            contactSyncVoProgress = contactsSyncVo.getProgress();
                        }
                        // read contactsSyncVo.progress
                        intContactSyncVoProgress = (contactSyncVoProgress);
            }
            if ((dirtyFlags & 0x2202L) != 0) {

                        // A null object leaves restoreRunning false and both strings null.
                        if (contactsSyncVo != null) {
                            // read contactsSyncVo.restoreRunning
                            contactSyncVoRestoreRunning = contactsSyncVo.isRestoreRunning();
                        }

                        // Both texts are built from the root view's Context and the restoreRunning
                        // value just read.
                        if (contactsSyncVo != null) {
                            // read contactsSyncVo.getDetail(context, contactsSyncVo.restoreRunning)
                            stringContactSyncVoDetailContextRestoreRunning = contactsSyncVo.getDetail(getRoot().getContext(), contactSyncVoRestoreRunning);
                        }
                        if (contactsSyncVo != null) {
                            // read contactsSyncVo.getTitle(context, contactsSyncVo.restoreRunning)
                            stringContactSyncVoTitleItContextRestoreRunning = contactsSyncVo.getTitle(getRoot().getContext(), contactSyncVoRestoreRunning);
                        }
            }
            // Evaluated only when hasBackups was true. Otherwise notInProgress stays false, which
            // is harmless because the ternary below yields false without using it.
            if ((dirtyFlags & 0x2000000L) != 0) {

                        // read !contactsSyncVo.inProgress
                        contactSyncVoNotInProgress = !contactSyncVoIsInProgress;
            }
            // Example: hasBackups true and inProgress false gives true, so the has-backups panel
            // is VISIBLE while the no-backups panel and both texts are GONE. hasBackups true with
            // inProgress true, hasBackups false, or a null object all give false and show the
            // no-backups panel and texts instead.
            if ((dirtyFlags & 0x2402L) != 0) {

                        // read contactsSyncVo.hasBackups() ? !contactsSyncVo.inProgress : false
                        finalContactSyncVoHasBackups = (contactSyncVoHasBackups) ? contactSyncVoNotInProgress : false;

                if((dirtyFlags & 0x2402L) != 0) {
                    if(finalContactSyncVoHasBackups) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read (contactsSyncVo.hasBackups() ? !contactsSyncVo.inProgress : false) ? View.GONE : View.VISIBLE
                        contactSyncVoHasBackupsViewGONEViewVISIBLE = ((finalContactSyncVoHasBackups) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (contactsSyncVo.hasBackups() ? !contactsSyncVo.inProgress : false) ? View.VISIBLE : View.GONE
                        contactSyncVoHasBackupsViewVISIBLEViewGONE = ((finalContactSyncVoHasBackups) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // showBackButton drives two opposite values, one for each toolbar.
        if ((dirtyFlags & 0x2080L) != 0) {
                // read showBackButton ? View.VISIBLE : View.GONE
                showBackButtonViewVISIBLEViewGONE = ((showBackButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showBackButton ? View.GONE : View.VISIBLE
                showBackButtonViewGONEViewVISIBLE = ((showBackButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All five writes share mask 0x2402 because they depend on hasBackups and inProgress. The
        // progress panel also receives the raw inProgress flag.
        if ((dirtyFlags & 0x2402L) != 0) {
            this.includeContactsSyncHasBackups.getRoot().setVisibility(contactSyncVoHasBackupsViewVISIBLEViewGONE);
            this.includeContactsSyncNoBackups.getRoot().setVisibility(contactSyncVoHasBackupsViewGONEViewVISIBLE);
            this.mboundView21.setInProgress(contactSyncVoIsInProgress);
            this.mboundView3.setVisibility(contactSyncVoHasBackupsViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(contactSyncVoHasBackupsViewGONEViewVISIBLE);
        }
        // The fonts are constants that no setter bit covers, so they are applied only on a full
        // pass.
        if ((dirtyFlags & 0x2000L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
        }
        // The object is passed to both panels only when it is replaced or on a full pass.
        // Single-property changes do not resend it.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.includeContactsSyncHasBackups.setContactsSyncVo(contactsSyncVo);
            this.includeContactsSyncNoBackups.setContactsSyncVo(contactsSyncVo);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.includeToolbar.getRoot().setVisibility(showBackButtonViewVISIBLEViewGONE);
            this.includeToolbarWithLogo.getRoot().setVisibility(showBackButtonViewGONEViewVISIBLE);
        }
        // A null title is passed unchanged to the back-button toolbar.
        if ((dirtyFlags & 0x2100L) != 0) {
            this.includeToolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.mboundView1.setVisibility(progressVisibleViewGONEViewVISIBLE);
            this.progress.setVisibility(progressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.mboundView21.setProgress(intContactSyncVoProgress);
        }
        // Both texts come from the same 0x2202 block and are written together. A null object sets
        // both to null.
        if ((dirtyFlags & 0x2202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringContactSyncVoTitleItContextRestoreRunning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringContactSyncVoDetailContextRestoreRunning);
        }
        // The children run after this pass has written their variables and visibilities, so they
        // bind the values set here.
        executeBindingsOn(includeToolbarWithLogo);
        executeBindingsOn(includeToolbar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(includeContactsSyncNoBackups);
        executeBindingsOn(includeContactsSyncHasBackups);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
