/*
 * Binds a DevicePermissionsVo to a screen made of six included permission rows and a restriction
 * banner. Pending work is tracked as bits in mDirtyFlags. Setters, invalidateAll and
 * property-change callbacks set those bits under the object lock. executeBindings takes a snapshot
 * of the bits, clears them, recomputes only the values whose bits are set and writes those values
 * into the views and child row bindings. Field ids reported by the observed object select narrow
 * bit sets, so a single property change refreshes only the affected row or the banner. Each child
 * row is invalidated, given the lifecycle owner and executed together with this binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.DevicePermissionsVo;
import tr.com.sysabex.akillidepo.BR;

public class DevicePermissionsBinding2 extends DevicePermissionsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count passed to mapBindings. Slot 4 holds six included row
        // layouts at binding indexes 5 through 10, all inflated from the same layout resource.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(4, new String[] {"include_auto_sync_settings_device_permission_item", "include_auto_sync_settings_device_permission_item", "include_auto_sync_settings_device_permission_item", "include_auto_sync_settings_device_permission_item", "include_auto_sync_settings_device_permission_item", "include_auto_sync_settings_device_permission_item"},
                new int[] {5, 6, 7, 8, 9, 10},
                new int[] {2131558727, 2131558727, 2131558727, 2131558727, 2131558727, 2131558727});
        sViewsWithIds = new SparseIntArray();
        // The only view located by id instead of by tag. Its slot is 11, which the constructor
        // later casts to the Button.
        sViewsWithIds.put(2131362029, 11);
    }

    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textView;
    @NonNull
    private final LinearLayout linearLayout;

    /**
     * Bit set of pending updates, guarded by this. Bits 0x1 to 0x40 are set when one of the seven
     * observed objects changes, with 0x10 for the whole permissions object. Bits 0x80 to 0x80000
     * mark single derived values, and 0x200000 requests a full rebind. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;


    public DevicePermissionsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into twelve slots, using the include table and the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DevicePermissionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange. The six
        // row bindings, the button and one layout go to the superclass, and the remaining views
        // are kept as fields below.
        super(bindingComponent, root, 7
                , (PermissionItemBinding) bindings[9]
                , (PermissionItemBinding) bindings[10]
                , (PermissionItemBinding) bindings[8]
                , (Button) bindings[11]
                , (PermissionItemBinding) bindings[6]
                , (PermissionItemBinding) bindings[7]
                , (PermissionItemBinding) bindings[5]
                , (LinearLayout) bindings[1]
        );
        setContainedBinding(this.allowBackgroundDataUsage);
        setContainedBinding(this.allowWhileDataSaverOn);
        setContainedBinding(this.batterySetting);
        setContainedBinding(this.contactsPermission);
        // Each tag is cleared after mapping, once the view has been located.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[4];
        this.linearLayout.setTag(null);
        setContainedBinding(this.pauseAppActivity);
        setContainedBinding(this.photosPermission);
        this.yellowBanner.setTag(null);
        // Attaches this binding to the root view. invalidateAll then overwrites the -1 start
        // flags, so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any narrower pending bits are dropped. Nothing
            // is lost, because 0x200000 is in every mask executeBindings tests and every value
            // gets rebuilt anyway.
            mDirtyFlags = 1 << 21;
        }
        // The child rows keep their own flags, so each one must be invalidated separately.
        this.photosPermission.invalidateAll();
        this.contactsPermission.invalidateAll();
        this.pauseAppActivity.invalidateAll();
        this.batterySetting.invalidateAll();
        this.allowBackgroundDataUsage.invalidateAll();
        this.allowWhileDataSaverOn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. A child with pending work also counts,
        // because executeBindings runs every child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.photosPermission.hasPendingBindings()) {
            return true;
        }
        if (this.contactsPermission.hasPendingBindings()) {
            return true;
        }
        if (this.pauseAppActivity.hasPendingBindings()) {
            return true;
        }
        if (this.batterySetting.hasPendingBindings()) {
            return true;
        }
        if (this.allowBackgroundDataUsage.hasPendingBindings()) {
            return true;
        }
        if (this.allowWhileDataSaverOn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 151 is the only variable id handled, and it is the same property id that
        // setDevicePermissions notifies. Any other id returns false.
        if (151 == variableId) {
            setDevicePermissions((DevicePermissionsVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevicePermissions(@Nullable DevicePermissionsVo DevicePermissions) {
        // Registers the object under local field 4, so its property changes reach
        // onDevicePermissionsChanged through onFieldChange.
        updateRegistration(4, DevicePermissions);
        this.devicePermissions = DevicePermissions;
        synchronized(this) {
            // 0x10 appears in every value mask, so a newly set object recomputes every derived
            // value on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to each child row so the rows observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.photosPermission.setLifecycleOwner(lifecycleOwner);
        this.contactsPermission.setLifecycleOwner(lifecycleOwner);
        this.pauseAppActivity.setLifecycleOwner(lifecycleOwner);
        this.batterySetting.setLifecycleOwner(lifecycleOwner);
        this.allowBackgroundDataUsage.setLifecycleOwner(lifecycleOwner);
        this.allowWhileDataSaverOn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 4 is the permissions object and the other six ids are the child rows. Any unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onBatterySettingChanged((PermissionItemBinding) object, fieldId);
            case 1 :
                return onAllowWhileDataSaverChanged((PermissionItemBinding) object, fieldId);
            case 2 :
                return onContactsPermissionChanged((PermissionItemBinding) object, fieldId);
            case 3 :
                return onPauseAppChanged((PermissionItemBinding) object, fieldId);
            case 4 :
                return onDevicePermissionsChanged((DevicePermissionsVo) object, fieldId);
            case 5 :
                return onPhotosPermissionChanged((PermissionItemBinding) object, fieldId);
            case 6 :
                return onAllowBackgroundChanged((PermissionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDevicePermissionsChanged(DevicePermissionsVo DevicePermissions, int fieldId) {
        // A change to all properties sets only 0x10, which reaches every mask. Each specific id
        // below sets the bits of the values that read that property. For example, 108 sets 0xc80:
        // 0x400 for the contacts text, 0x800 for its color and 0x80 for the banner. Id 109 sets
        // only 0x800.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 0x30080 is the background-data text 0x10000, its color 0x20000 and the banner bit. Bit
        // 0x10000 also lies in the visibility mask 0x250010, so the data-saver row's visibility is
        // recomputed too.
        if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x30080L;
            }
            return true;
        }
        if (fieldId == 62) {
            synchronized(this) {
                mDirtyFlags |= 0xc080L;
            }
            return true;
        }
        if (fieldId == 382) {
            synchronized(this) {
                mDirtyFlags |= 0x3080L;
            }
            return true;
        }
        // Touches only the banner bit 0x80.
        if (fieldId == 514) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 108) {
            synchronized(this) {
                mDirtyFlags |= 0xc80L;
            }
            return true;
        }
        if (fieldId == 407) {
            synchronized(this) {
                mDirtyFlags |= 0x380L;
            }
            return true;
        }
        if (fieldId == 409) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 109) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 381) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 61) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Sets the data-saver text and color bits but not 0x80, so the banner is left as it is.
        if (fieldId == 25) {
            synchronized(this) {
                mDirtyFlags |= 0xc0000L;
            }
            return true;
        }
        if (fieldId == 26) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Unlisted field ids leave the flags unchanged.
        return false;
    }
    private boolean onBatterySettingChanged(PermissionItemBinding BatterySetting, int fieldId) {
        // Each child row sets one low bit (0x1 to 0x40, skipping 0x10). No value mask in
        // executeBindings tests these bits, so they only mark this binding as pending, and
        // executeBindingsOn at the end runs the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAllowWhileDataSaverChanged(PermissionItemBinding AllowWhileDataSaverOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPauseAppChanged(PermissionItemBinding PauseAppActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAllowBackgroundChanged(PermissionItemBinding AllowBackgroundDataUsage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotosPermissionChanged(PermissionItemBinding PhotosPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onContactsPermissionChanged(PermissionItemBinding ContactsPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so any bit set while binding runs stays for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DevicePermissionsVo devicePermissions = this.devicePermissions;
        String photosAccessLevelText = null;
        int contactsGrantedColorRes = 0;
        String batteryStateText;
        String contactsGrantedText;
        String pauseAppActivityText;
        String allowBackgroundDataUsageText;
        boolean allowWhileDataSaverOnVisible;
        String allowWhileDataSaverOnText;
        String restrictionSubtitle;
        int batteryStateColorRes;
        Drawable yellowBannerBackground;
        int pauseAppActivityColorRes;
        int photosAccessLevelColorRes;
        int allowBackgroundDataUsageColorRes;
        Drawable restrictionIcon;
        int allowWhileDataSaverOnColorRes;
        // 0x3fff90 covers the permissions object, every per-value bit and the full-rebind bit, but
        // none of the child-row bits. A change in a child only therefore skips all recomputation.
        if ((dirtyFlags & 0x3fff90L) != 0) {
            // Each block runs only when one of its bits is dirty, and every mask includes 0x10 and
            // 0x200000. A null permissions object yields null text, color 0 and false visibility.
            if ((dirtyFlags & 0x204010L) != 0) {
                // The state is read first and then handed back to the text getter along with a
                // context.
                BackgroundRestriction batteryState = devicePermissions != null ? devicePermissions.getBatteryState() : null;
                if (devicePermissions != null) {
                    batteryStateText = devicePermissions.getBatteryStateText(getRoot().getContext(), batteryState);
                } else {
                    batteryStateText = null;
                }
            } else {
                batteryStateText = null;
            }
            batteryStateColorRes = (dirtyFlags & 0x208010L) != 0 && devicePermissions != null ? devicePermissions.getBatteryStateColorRes() : 0;
            if ((dirtyFlags & 0x200410L) != 0) {
                boolean contactsGranted = devicePermissions != null ? devicePermissions.isContactsGranted() : false;
                if (devicePermissions != null) {
                    contactsGrantedText = devicePermissions.getContactsGrantedText(getRoot().getContext(), contactsGranted);
                } else {
                    contactsGrantedText = null;
                }
            } else {
                contactsGrantedText = null;
            }
            pauseAppActivityColorRes = (dirtyFlags & 0x202010L) != 0 && devicePermissions != null ? devicePermissions.getPauseAppActivityColorRes() : 0;
            if ((dirtyFlags & 0x280010L) != 0 && devicePermissions != null) {
                allowWhileDataSaverOnColorRes = devicePermissions.getAllowWhileDataSaverOnColorRes();
            } else {
                allowWhileDataSaverOnColorRes = 0;
            }
            if ((dirtyFlags & 0x201010L) != 0) {
                boolean pauseAppActivityEnabled = devicePermissions != null ? devicePermissions.isPauseAppActivityEnabled() : false;
                if (devicePermissions != null) {
                    pauseAppActivityText = devicePermissions.getPauseAppActivityText(getRoot().getContext(), pauseAppActivityEnabled);
                } else {
                    pauseAppActivityText = null;
                }
            } else {
                pauseAppActivityText = null;
            }
            allowBackgroundDataUsageColorRes = (dirtyFlags & 0x220010L) != 0 && devicePermissions != null ? devicePermissions.getAllowBackgroundDataUsageColorRes() : 0;
            // Both flags are read together because visibility needs both, and this mask joins
            // their two text bits. For example, an id-25 change sets 0x40000. The block runs and
            // rebuilds the data-saver text, while the background text stays null and is not
            // written, because 0x210010 is clean.
            if ((dirtyFlags & 0x250010L) != 0) {
                boolean backgroundDataUsageAllowed;
                boolean dataSaverAllowed;
                if (devicePermissions != null) {
                    backgroundDataUsageAllowed = devicePermissions.isAllowBackgroundDataUsage();
                    dataSaverAllowed = devicePermissions.isAllowWhileDataSaverOn();
                } else {
                    backgroundDataUsageAllowed = false;
                    dataSaverAllowed = false;
                }
                allowBackgroundDataUsageText = (dirtyFlags & 0x210010L) != 0 && devicePermissions != null ? devicePermissions.getAllowBackgroundDataUsageText(getRoot().getContext(), backgroundDataUsageAllowed) : null;
                allowWhileDataSaverOnVisible = devicePermissions != null ? devicePermissions.isAllowWhileDataSaverOnVisible(backgroundDataUsageAllowed, dataSaverAllowed) : false;
                allowWhileDataSaverOnText = (dirtyFlags & 0x240010L) != 0 && devicePermissions != null ? devicePermissions.getAllowWhileDataSaverOnText(getRoot().getContext(), dataSaverAllowed) : null;
            } else {
                allowWhileDataSaverOnText = null;
                allowBackgroundDataUsageText = null;
                allowWhileDataSaverOnVisible = false;
            }
            photosAccessLevelColorRes = (dirtyFlags & 0x200210L) != 0 && devicePermissions != null ? devicePermissions.getPhotosAccessLevelColorRes() : 0;
            // The banner icon, subtitle and background all depend on one boolean, so they share
            // mask 0x200090.
            long restrictionFlags = dirtyFlags & 0x200090L;
            if (restrictionFlags != 0) {
                boolean anyPermissionRestricted;
                if (devicePermissions != null) {
                    anyPermissionRestricted = devicePermissions.isAnyPermissionRestricted();
                } else {
                    anyPermissionRestricted = false;
                }
                if (restrictionFlags != 0) {
                    dirtyFlags |= anyPermissionRestricted ? 176160768L : 88080384L;
                }
                // The restricted and unrestricted states each pick their own drawable and string
                // resources, and all three are applied together below.
                if (anyPermissionRestricted) {
                    yellowBannerBackground = AppCompatResources.getDrawable(this.yellowBanner.getContext(), 2131231173);
                } else {
                    yellowBannerBackground = AppCompatResources.getDrawable(this.yellowBanner.getContext(), 2131231087);
                }
                restrictionIcon = AppCompatResources.getDrawable(this.imageView.getContext(), anyPermissionRestricted ? 2131231676 : 2131231677);
                if (anyPermissionRestricted) {
                    restrictionSubtitle = this.textView.getResources().getString(2131953513);
                } else {
                    restrictionSubtitle = this.textView.getResources().getString(2131953511);
                }
            } else {
                restrictionSubtitle = null;
                yellowBannerBackground = null;
                restrictionIcon = null;
            }
            // Otherwise the color keeps its default of 0.
            if ((dirtyFlags & 0x200810L) != 0 && devicePermissions != null) {
                contactsGrantedColorRes = devicePermissions.getContactsGrantedColorRes();
            }
            // photosAccessLevelText stays null when this block is skipped or the object is null.
            if ((dirtyFlags & 0x200110L) != 0) {
                ResourceHelper photosAccessLevel;
                if (devicePermissions != null) {
                    photosAccessLevel = devicePermissions.getPhotosAccessLevel();
                } else {
                    photosAccessLevel = null;
                }
                if (devicePermissions != null) {
                    photosAccessLevelText = devicePermissions.getPhotosAccessLevelText(getRoot().getContext(), photosAccessLevel);
                }
            }
            if ((dirtyFlags & 0x300010L) != 0 && devicePermissions != null) {
                devicePermissions.isPauseAppActivityEnabled();
            }
        } else {
            restrictionIcon = null;
            batteryStateText = null;
            yellowBannerBackground = null;
            contactsGrantedText = null;
            photosAccessLevelText = null;
            pauseAppActivityText = null;
            allowWhileDataSaverOnText = null;
            allowBackgroundDataUsageText = null;
            restrictionSubtitle = null;
            allowWhileDataSaverOnColorRes = 0;
            batteryStateColorRes = 0;
            allowWhileDataSaverOnVisible = false;
            contactsGrantedColorRes = 0;
            allowBackgroundDataUsageColorRes = 0;
            pauseAppActivityColorRes = 0;
            photosAccessLevelColorRes = 0;
        }
        // Row titles are fixed resources, so they are written only on a full rebind.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.allowBackgroundDataUsage.setTitle(getRoot().getResources().getString(2131953516));
            this.allowWhileDataSaverOn.setTitle(getRoot().getResources().getString(2131953517));
            this.batterySetting.setTitle(getRoot().getResources().getString(2131953519));
            this.contactsPermission.setTitle(getRoot().getResources().getString(2131953525));
            this.pauseAppActivity.setTitle(getRoot().getResources().getString(2131953526));
            this.photosPermission.setTitle(getRoot().getResources().getString(2131953530));
        }
        // Each setter below uses the same mask as the value computed above. A value left at its
        // default because its bits were clean is therefore never written.
        if ((dirtyFlags & 0x210010L) != 0) {
            this.allowBackgroundDataUsage.setStatus(allowBackgroundDataUsageText);
        }
        if ((dirtyFlags & 0x220010L) != 0) {
            this.allowBackgroundDataUsage.setStatusColor(allowBackgroundDataUsageColorRes);
        }
        if ((dirtyFlags & 0x250010L) != 0) {
            // Visibility applies to the data-saver row's root view, not to its contents.
            ViewBindings.setVisible(this.allowWhileDataSaverOn.getRoot(), allowWhileDataSaverOnVisible);
        }
        if ((dirtyFlags & 0x240010L) != 0) {
            this.allowWhileDataSaverOn.setStatus(allowWhileDataSaverOnText);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            this.allowWhileDataSaverOn.setStatusColor(allowWhileDataSaverOnColorRes);
        }
        if ((dirtyFlags & 0x204010L) != 0) {
            this.batterySetting.setStatus(batteryStateText);
        }
        if ((dirtyFlags & 0x208010L) != 0) {
            this.batterySetting.setStatusColor(batteryStateColorRes);
        }
        if ((dirtyFlags & 0x200410L) != 0) {
            this.contactsPermission.setStatus(contactsGrantedText);
        }
        if ((dirtyFlags & 0x200810L) != 0) {
            this.contactsPermission.setStatusColor(contactsGrantedColorRes);
        }
        // Icon, subtitle and banner background change together, because all three come from the
        // same restriction flag.
        if ((dirtyFlags & 0x200090L) != 0) {
            ImageBindings.setImageDrawable(this.imageView, restrictionIcon);
            TextViewBindingAdapter.setText(this.textView, restrictionSubtitle);
            ViewBindingAdapter.setBackground(this.yellowBanner, yellowBannerBackground);
        }
        if ((dirtyFlags & 0x201010L) != 0) {
            this.pauseAppActivity.setStatus(pauseAppActivityText);
        }
        if ((dirtyFlags & 0x202010L) != 0) {
            this.pauseAppActivity.setStatusColor(pauseAppActivityColorRes);
        }
        if ((dirtyFlags & 0x200110L) != 0) {
            this.photosPermission.setStatus(photosAccessLevelText);
        }
        if ((dirtyFlags & 0x200210L) != 0) {
            this.photosPermission.setStatusColor(photosAccessLevelColorRes);
        }
        // The children run last, after their title, status and color are set, so the rows show
        // this pass's values.
        ViewDataBinding.executeBindingsOn(this.photosPermission);
        ViewDataBinding.executeBindingsOn(this.contactsPermission);
        ViewDataBinding.executeBindingsOn(this.pauseAppActivity);
        ViewDataBinding.executeBindingsOn(this.batterySetting);
        ViewDataBinding.executeBindingsOn(this.allowBackgroundDataUsage);
        ViewDataBinding.executeBindingsOn(this.allowWhileDataSaverOn);
    }
}
