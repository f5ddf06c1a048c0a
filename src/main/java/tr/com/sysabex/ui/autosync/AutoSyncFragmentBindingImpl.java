/*
 * Binds the auto-sync settings screen to an AutoSyncVo: a switch that shows whether auto sync is
 * enabled, a LinearLayout shown only while it is enabled, and three included bindings (a folder
 * list plus photo and video check items) fed from the VO and its two SyncStateVo children. Setters
 * and change callbacks set bits in mDirtyFlags under the object lock. executeBindings later takes
 * and clears those bits, re-reads only the values whose bits are set, pushes them into views and
 * included bindings, then flushes the includes. The constructor ends by invalidating everything,
 * so the first pass applies every value and all the fixed styling.
 */
package tr.com.sysabex.ui.autosync;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class AutoSyncFragmentBindingImpl extends AutoSyncFragmentBinding  {

    /**
     * Nine binding slots: slot 1 (a LinearLayout) contains the folder-items include in slot 8, and
     * slot 4 contains the two check-item includes in slots 6 and 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_auto_sync_folder_items"},
            new int[] {8},
            new int[] {R.layout.include_auto_sync_folder_items});
        sIncludes.setIncludes(4, 
            new String[] {"include_check_item_autosync", "include_check_item_autosync"},
            new int[] {6, 7},
            new int[] {R.layout.include_check_item_autosync,
                R.layout.include_check_item_autosync});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public AutoSyncFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is laid out as described in sIncludes; the 6 passed to super is the number of
     * observable slots that updateRegistration and onFieldChange use, cases 0 to 5.
     */
    private AutoSyncFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (tr.com.sysabex.ui.settings.autosync.IncludeAutoSyncFolderBinding) bindings[8]
            , (tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding) bindings[6]
            , (tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the includes as contained bindings ties them to this binding's rebind cycle.
        setContainedBinding(this.includeAutoSyncItems);
        setContainedBinding(this.includePhotoAutosync);
        setContainedBinding(this.includeVideoAutosync);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.switchAutoSync.setTag(null);
        this.tvStartUsing.setTag(null);
        setRootTag(root);
        // Leaves only 0x200 set, the bit that makes the first executeBindings re-read every value
        // and apply the fixed drawables, colors and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by 0x200. Every mask in
        // executeBindings contains 0x200, so this one bit forces a full pass. The includes are
        // invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includePhotoAutosync.invalidateAll();
        includeVideoAutosync.invalidateAll();
        includeAutoSyncItems.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first. It then reports true if any of the
     * three includes still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePhotoAutosync.hasPendingBindings()) {
            return true;
        }
        if (includeVideoAutosync.hasPendingBindings()) {
            return true;
        }
        if (includeAutoSyncItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.autosync.AutoSyncPresenter) variable);
        }
        else if (31 == variableId) {
            setAutoSyncVo((tr.com.sysabex.data.ui.AutoSyncVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.autosync.AutoSyncPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setAutoSyncVo(@Nullable tr.com.sysabex.data.ui.AutoSyncVo AutoSyncVo) {
        updateRegistration(2, AutoSyncVo);
        this.mAutoSyncVo = AutoSyncVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePhotoAutosync.setLifecycleOwner(lifecycleOwner);
        includeVideoAutosync.setLifecycleOwner(lifecycleOwner);
        includeAutoSyncItems.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by observation slot. Slots 0 and 5 hold the VO's photo and
     * video SyncStateVo, slot 2 the VO itself, and slots 1, 3 and 4 the included bindings. Any
     * other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAutoSyncVoPhotoSyncStateVo((tr.com.sysabex.data.ui.SyncStateVo) object, fieldId);
            case 1 :
                return onChangeIncludePhotoAutosync((tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding) object, fieldId);
            case 2 :
                return onChangeAutoSyncVo((tr.com.sysabex.data.ui.AutoSyncVo) object, fieldId);
            case 3 :
                return onChangeIncludeAutoSyncItems((tr.com.sysabex.ui.settings.autosync.IncludeAutoSyncFolderBinding) object, fieldId);
            case 4 :
                return onChangeIncludeVideoAutosync((tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding) object, fieldId);
            case 5 :
                return onChangeAutoSyncVoVideoSyncStateVo((tr.com.sysabex.data.ui.SyncStateVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoSyncVoPhotoSyncStateVo(tr.com.sysabex.data.ui.SyncStateVo AutoSyncVoPhotoSyncStateVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x8 and 0x10, set by the three include handlers, lie outside mask 0x3a5 and every
     * later mask. The only work they lead to is the executeBindingsOn calls at the end of
     * executeBindings.
     */
    private boolean onChangeIncludePhotoAutosync(tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding IncludePhotoAutosync, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole VO dirty (0x4). fieldId 29 sets 0x180, which hits masks 0x284 and
     * 0x304 but not 0x204, 0x205 or 0x224. So only the switch's checked state and mboundView4's
     * visibility are refreshed, and the includes keep their inputs.
     */
    private boolean onChangeAutoSyncVo(tr.com.sysabex.data.ui.AutoSyncVo AutoSyncVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x180L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAutoSyncItems(tr.com.sysabex.ui.settings.autosync.IncludeAutoSyncFolderBinding IncludeAutoSyncItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVideoAutosync(tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding IncludeVideoAutosync, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoSyncVoVideoSyncStateVo(tr.com.sysabex.data.ui.SyncStateVo AutoSyncVoVideoSyncStateVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means changes made during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.AutoSyncVo autoSyncVo = mAutoSyncVo;
        boolean autoSyncEnabled = false;
        tr.com.sysabex.data.ui.SyncStateVo photoSyncStateVo = null;
        int mboundView4VISIBLEViewGONE = 0;
        tr.com.sysabex.data.ui.SyncStateVo videoSyncStateVo = null;
        boolean booleanFalse = false;

        // 0x3a5 is the union of the masks below that read from the VO. For example, after
        // setAutoSyncVo the snapshot is 0x4, which matches 0x284, 0x205, 0x304 and 0x224, so all
        // four reads run.
        if ((dirtyFlags & 0x3a5L) != 0) {


                if ((dirtyFlags & 0x284L) != 0) {
                        // read autoSyncVo.autoSyncEnabled
                        autoSyncEnabled = (((dirtyFlags & 0x284L) != 0) && (autoSyncVo != null)) ? autoSyncVo.isAutoSyncEnabled() : false;
                }
                if ((dirtyFlags & 0x205L) != 0) {

                        if (autoSyncVo != null) {
                                // read autoSyncVo.photoSyncStateVo
                                photoSyncStateVo = autoSyncVo.getPhotoSyncStateVo();
                        }
                        // Re-points slot 0 at the photo state object the VO returns now, so
                        // onFieldChange case 0 follows it. When the VO is null, the value stays
                        // null.
                        updateRegistration(0, photoSyncStateVo);
                }
                // With a null VO, booleanFalse stays false, so mboundView4 resolves to View.GONE.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (autoSyncVo != null) {
                                // read autoSyncVo.autoSyncEnabled
                                booleanFalse = autoSyncVo.isAutoSyncEnabled();
                        }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(booleanFalse) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read !autoSyncVo.autoSyncEnabled ? View.GONE : View.VISIBLE
                        mboundView4VISIBLEViewGONE = (!booleanFalse) ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x224L) != 0) {

                        if (autoSyncVo != null) {
                                // read autoSyncVo.videoSyncStateVo
                                videoSyncStateVo = autoSyncVo.getVideoSyncStateVo();
                        }
                        updateRegistration(5, videoSyncStateVo);
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.includeAutoSyncItems.setAutoSyncVo(autoSyncVo);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.includePhotoAutosync.setCheckboxItemVo(photoSyncStateVo);
        }
        // Runs only on full invalidation (0x200): these drawables, colors and fonts come from
        // resources and constant font names and do not depend on the VO.
        if ((dirtyFlags & 0x200L) != 0) {

            this.includePhotoAutosync.setDividerDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.back_setting_sync_item));
            this.includePhotoAutosync.setTextColorCheckSync(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_color_sync_settings));
            this.includePhotoAutosync.setTextColorSync(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_settings_item));
            this.includeVideoAutosync.setDividerDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.back_setting_sync_item));
            this.includeVideoAutosync.setTextColorCheckSync(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_color_sync_settings));
            this.includeVideoAutosync.setTextColorSync(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_settings_item));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.switchAutoSync, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvStartUsing, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            this.includeVideoAutosync.setCheckboxItemVo(videoSyncStateVo);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView4.setVisibility(mboundView4VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoSync, autoSyncEnabled);
        }
        // Flushes the includes after their inputs were set above, so they show the new values in
        // this same pass.
        executeBindingsOn(includePhotoAutosync);
        executeBindingsOn(includeVideoAutosync);
        executeBindingsOn(includeAutoSyncItems);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
