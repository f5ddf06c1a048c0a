/*
 * Binds an AutoSyncVo to the screen's switch, a container and three nested bindings, and passes
 * the photo and video sync-state objects it holds to the two check-item bindings. Each observed
 * source has its own local field index and sets its own bits in mDirtyFlags. executeBindings takes
 * a snapshot of those bits, reads from the object only what the masks need, and pushes the values
 * into views and nested bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also reach the three nested bindings. Styling is applied only after a full
 * invalidate.
 */
package tr.com.sysabex.ui.settings.autosync;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class SettingsAutoSyncFragmentBindingImpl extends SettingsAutoSyncFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. The view at slot 2 holds one include whose binding goes to slot 8,
        // and the view at slot 5 holds two includes of the same layout at slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"include_auto_sync_folder_items"},
            new int[] {8},
            new int[] {R.layout.include_auto_sync_folder_items});
        sIncludes.setIncludes(5, 
            new String[] {"include_check_item_autosync", "include_check_item_autosync"},
            new int[] {6, 7},
            new int[] {R.layout.include_check_item_autosync, R.layout.include_check_item_autosync});
        // The toolbar and back icon are found by id and placed at slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_toolbar_back, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Container at slot 5 that holds both check items; it is shown only while auto-sync is
     * enabled.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public SettingsAutoSyncFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsAutoSyncFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields match the six cases in onFieldChange. Slots 8, 6, 7, 10, 4 and 9 feed
        // the base constructor in its parameter order.
        super(bindingComponent, root, 6
            , (tr.com.sysabex.ui.settings.autosync.IncludeAutoSyncFolderBinding) bindings[8]
            , (tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding) bindings[6]
            , (tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.switchAutoSync.setTag(null);
        // Attaches each nested binding to this one, so a rebind request from it is handled through
        // this binding.
        setContainedBinding(this.includeAutoSyncItems);
        setContainedBinding(this.includePhotoAutosync);
        setContainedBinding(this.includeVideoAutosync);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is inside every mask below (0x1e6, 0x102, 0x106, 0x122, 0x142, 0x182,
                // 0x100). The nested bindings are invalidated separately because they keep their
                // own flags.
                mDirtyFlags = 0x100L;
        }
        includePhotoAutosync.invalidateAll();
        includeVideoAutosync.invalidateAll();
        includeAutoSyncItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding or any nested binding still has dirty bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 is the only variable accepted; other ids return false and change nothing.
        if (31 == variableId) {
            setAutoSyncVo((tr.com.sysabex.data.ui.AutoSyncVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoSyncVo(@Nullable tr.com.sysabex.data.ui.AutoSyncVo AutoSyncVo) {
        // The object occupies local field 1. Its nested sync-state objects can only be registered
        // once the object is known, which happens in executeBindings.
        updateRegistration(1, AutoSyncVo);
        this.mAutoSyncVo = AutoSyncVo;
        synchronized(this) {
            // 0x2 is in every mask except the styling one, so a new object refreshes the switch,
            // the visibility, both check items and the folder binding's variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includePhotoAutosync.setLifecycleOwner(lifecycleOwner);
        includeVideoAutosync.setLifecycleOwner(lifecycleOwner);
        includeAutoSyncItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field indices: 0 photo include, 1 the AutoSyncVo, 2 its photo sync state, 3 folder
        // include, 4 video include, 5 its video sync state. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePhotoAutosync((tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding) object, fieldId);
            case 1 :
                return onChangeAutoSyncVo((tr.com.sysabex.data.ui.AutoSyncVo) object, fieldId);
            case 2 :
                return onChangeAutoSyncVoPhotoSyncStateVo((tr.com.sysabex.data.ui.SyncStateVo) object, fieldId);
            case 3 :
                return onChangeIncludeAutoSyncItems((tr.com.sysabex.ui.settings.autosync.IncludeAutoSyncFolderBinding) object, fieldId);
            case 4 :
                return onChangeIncludeVideoAutosync((tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding) object, fieldId);
            case 5 :
                return onChangeAutoSyncVoVideoSyncStateVo((tr.com.sysabex.data.ui.SyncStateVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePhotoAutosync(tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBinding IncludePhotoAutosync, int fieldId) {
        // Only id 0 marks a bit here; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoSyncVo(tr.com.sysabex.data.ui.AutoSyncVo AutoSyncVo, int fieldId) {
        // Id 0 sets the same bit as replacing the object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // Id 29 ORs 0xc0. 0x40 falls in the switch mask 0x142 and 0x80 in the visibility mask
            // 0x182, so one change refreshes both without reading the sync-state objects again.
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoSyncVoPhotoSyncStateVo(tr.com.sysabex.data.ui.SyncStateVo AutoSyncVoPhotoSyncStateVo, int fieldId) {
        // 0x4 lies in mask 0x106, so a change on the photo sync state passes it to the photo item
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // 0x20 lies in mask 0x122, the video counterpart of the photo case.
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
        // Takes the snapshot and clears under the lock, so changes made during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same object.
        tr.com.sysabex.data.ui.AutoSyncVo AutoSyncVo = mAutoSyncVo;
        boolean AutoSyncVoBoolean = false;
        tr.com.sysabex.data.ui.SyncStateVo AutoSyncVoPhotoSyncStateVo = null;
        boolean autoSyncEnabledAutoSyncVoBoolean = false;
        tr.com.sysabex.data.ui.SyncStateVo AutoSyncVoVideoSyncStateVo = null;
        int autoSyncEnabledAutoSyncVoInt0Int8View0View8 = 0;

        // 0x1e6 is the union of every mask below that needs the object. With a null object the
        // flags stay false and both states stay null.
        if ((dirtyFlags & 0x1e6L) != 0) {



                if (AutoSyncVo != null) {
                    // read AutoSyncVo.autoSyncEnabled
                    AutoSyncVoBoolean = AutoSyncVo.isAutoSyncEnabled();
                }
            // isAutoSyncEnabled is read again into a separate local that feeds only the switch,
            // under mask 0x142.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (AutoSyncVo != null) {
                        // read AutoSyncVo.autoSyncEnabled
                        autoSyncEnabledAutoSyncVoBoolean = AutoSyncVo.isAutoSyncEnabled();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (AutoSyncVo != null) {
                        // read AutoSyncVo.photoSyncStateVo
                        AutoSyncVoPhotoSyncStateVo = AutoSyncVo.getPhotoSyncStateVo();
                    }
                    // Moves observation slot 2 to the object's current photo sync state, or clears
                    // it when null, so a replaced nested object stops sending updates.
                    updateRegistration(2, AutoSyncVoPhotoSyncStateVo);
            }
            // Example: auto-sync enabled yields VISIBLE; disabled, or no object, yields GONE,
            // removing the container of both check items.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read AutoSyncVo.autoSyncEnabled ? View.VISIBLE : View.GONE
                    autoSyncEnabledAutoSyncVoInt0Int8View0View8 = (AutoSyncVoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                if((dirtyFlags & 0x182L) != 0) {
                    if(AutoSyncVoBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (AutoSyncVo != null) {
                        // read AutoSyncVo.videoSyncStateVo
                        AutoSyncVoVideoSyncStateVo = AutoSyncVo.getVideoSyncStateVo();
                    }
                    // Same re-registration for the video sync state in slot 5.
                    updateRegistration(5, AutoSyncVoVideoSyncStateVo);
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The folder binding receives the same object and binds it when executeBindingsOn
            // reaches it at the end of this pass.
            this.includeAutoSyncItems.setAutoSyncVo(AutoSyncVo);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            this.includePhotoAutosync.setCheckboxItemVo(AutoSyncVoPhotoSyncStateVo);
        }
        // Runs only when 0x100 is set. Both items get the same drawable and colors, resolved
        // against the root view.
        if ((dirtyFlags & 0x100L) != 0) {

            this.includePhotoAutosync.setDividerDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.back_setting_sync_item));
            this.includePhotoAutosync.setTextColorCheckSync(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_color_sync_settings));
            this.includePhotoAutosync.setTextColorSync(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_settings_item));
            this.includeVideoAutosync.setDividerDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.back_setting_sync_item));
            this.includeVideoAutosync.setTextColorCheckSync(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_color_sync_settings));
            this.includeVideoAutosync.setTextColorSync(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.text_settings_item));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.switchAutoSync, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.includeVideoAutosync.setCheckboxItemVo(AutoSyncVoVideoSyncStateVo);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Applies the visibility computed under mask 0x182.
            this.mboundView5.setVisibility(autoSyncEnabledAutoSyncVoInt0Int8View0View8);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Set under mask 0x142; the switch is unchecked when no object is bound.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoSync, autoSyncEnabledAutoSyncVoBoolean);
        }
        // The nested bindings run last, after this pass has set their variables, so they bind the
        // values just pushed.
        executeBindingsOn(includePhotoAutosync);
        executeBindingsOn(includeVideoAutosync);
        executeBindingsOn(includeAutoSyncItems);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
