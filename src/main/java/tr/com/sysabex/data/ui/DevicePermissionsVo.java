/*
 * Holds the device permission and background settings shown to the user as bindable properties,
 * and derives a color resource and a display text for each one. refreshPermissions reads the
 * current state from PermissionUtils, ContactsPermissionUtils and DeviceStorageInfo and passes it
 * through the setters. Each property lives in a BindableDelegate created with a start value and a
 * numeric id. The color getters declare the property they depend on in @Bindable, so data binding
 * evaluates them again when that property changes. The text methods take the value as an argument,
 * along with a Context used to load strings.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.NoWhenBranchMatchedException;

import unnamed.BackgroundRestriction;
import unnamed.DeviceStorageInfo;
import unnamed.GalleryAccessLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import unnamed.ContactsPermissionUtils;
import unnamed.PermissionUtils;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class DevicePermissionsVo extends BaseObservable {
    /**
     * Property references by index: 0 photosAccessLevel, 1 contactsGranted, 2
     * isPauseAppActivityEnabled, 3 batteryState, 4 allowBackgroundDataUsage, 5
     * allowWhileDataSaverOn. Each getter and setter must pass the index of its own property.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DevicePermissionsVo.class, "photosAccessLevel", "getPhotosAccessLevel()Ltr/com/sysabex/util/constants/GalleryAccessLevel;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DevicePermissionsVo.class, "contactsGranted", "getContactsGranted()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DevicePermissionsVo.class, "isPauseAppActivityEnabled", "isPauseAppActivityEnabled()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DevicePermissionsVo.class, "batteryState", "getBatteryState()Ltr/com/sysabex/util/BatteryConfigurationState;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DevicePermissionsVo.class, "allowBackgroundDataUsage", "getAllowBackgroundDataUsage()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DevicePermissionsVo.class, "allowWhileDataSaverOn", "getAllowWhileDataSaverOn()Z", 0))};
    /**
     * Starts false, as do the other flags. Photos start at NONE, so a fresh instance makes
     * isAnyPermissionRestricted true until refreshPermissions runs.
     */
    @NotNull
    private final BindableDelegate allowBackgroundDataUsage$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 23);
    @NotNull
    private final BindableDelegate allowWhileDataSaverOn$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 25);
    @NotNull
    private final BindableDelegate batteryState$delegate;
    @NotNull
    private final BindableDelegate contactsGranted$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 108);
    @NotNull
    private final BindableDelegate isPauseAppActivityEnabled$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 382);
    @NotNull
    private final BindableDelegate photosAccessLevel$delegate = BindableDelegateKt.bindable(GalleryAccessLevel.NONE, 407);

    public DevicePermissionsVo() {
        // The battery delegate is created in the constructor and starts from UNKNOWN.
        this.batteryState$delegate = BindableDelegateKt.bindable(BackgroundRestriction.UNKNOWN, 62);
    }

    @Bindable("contactsGranted")
    public final int getContactsGrantedColorRes() {
        // Granted contacts use one color resource id, and denied contacts use
        // history_status_text_color.
        return getContactsGranted() ? 2131099901 : R.color.history_status_text_color;
    }

    @NotNull
    public final String getContactsGrantedText(@NotNull Context context, boolean granted) {
        // Chooses between two strings using the granted argument, not the stored property, so the
        // binding must pass the current value in. checkNotNull throws if getString returned null.
        Intrinsics.checkNotNullParameter(context, "context");
        if (granted) {
            String string = context.getString(2131953531);
            Intrinsics.checkNotNull(string);
            return string;
        }
        String string2 = context.getString(2131953534);
        Intrinsics.checkNotNull(string2);
        return string2;
    }

    @Bindable("pauseAppActivityEnabled")
    public final int getPauseAppActivityColorRes() {
        // This mapping runs the opposite way from the other flags: an enabled setting gets
        // history_status_text_color, the color used for denied contacts.
        return isPauseAppActivityEnabled() ? R.color.history_status_text_color : 2131099901;
    }

    @NotNull
    public final String getPauseAppActivityText(@NotNull Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (enabled) {
            // Uses the same pair of strings as the background-data and data-saver texts.
            String string = context.getString(2131953529);
            Intrinsics.checkNotNull(string);
            return string;
        }
        String string2 = context.getString(2131953528);
        Intrinsics.checkNotNull(string2);
        return string2;
    }

    @Bindable("photosAccessLevel")
    public final int getPhotosAccessLevelColorRes() {
        // NONE maps to history_status_text_color, PARTIAL to color_device_permissions, and FULL to
        // the same resource id that granted contacts use.
        GalleryAccessLevel photosAccessLevel = getPhotosAccessLevel();
        if (photosAccessLevel == GalleryAccessLevel.NONE) {
            return R.color.history_status_text_color;
        }
        if (photosAccessLevel == GalleryAccessLevel.PARTIAL) {
            return R.color.color_device_permissions;
        }
        if (photosAccessLevel == GalleryAccessLevel.FULL) {
            return 2131099901;
        }
        // Thrown for any access level other than the three handled above.
        throw new NoWhenBranchMatchedException();
    }

    @NotNull
    public final String getPhotosAccessLevelText(@NotNull Context context, @NotNull GalleryAccessLevel galleryAccessLevel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(galleryAccessLevel, "photosAccessLevel");
        // NONE reuses the denied-contacts string, FULL reuses the granted-contacts string, and
        // PARTIAL has its own string.
        if (galleryAccessLevel == GalleryAccessLevel.NONE) {
            String string = context.getString(2131953534);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (galleryAccessLevel == GalleryAccessLevel.PARTIAL) {
            String string2 = context.getString(2131953533);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else if (galleryAccessLevel == GalleryAccessLevel.FULL) {
            String string3 = context.getString(2131953531);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Bindable({"photosAccessLevel", "contactsGranted", "pauseAppActivityEnabled", "batteryState", "allowBackgroundDataUsage"})
    public final boolean isAnyPermissionRestricted() {
        if (getPhotosAccessLevel() == GalleryAccessLevel.NONE || getPhotosAccessLevel() == GalleryAccessLevel.PARTIAL || !getContactsGranted() || isPauseAppActivityEnabled() || getBatteryState() == BackgroundRestriction.RESTRICTED || !getAllowBackgroundDataUsage()) {
            return true;
        }
        return false;
    }

    public final boolean isImplied(boolean premise, boolean conclusion) {
        // Logical implication, false only when premise is true and conclusion is false. For
        // example, isImplied(true, false) is false and isImplied(false, false) is true.
        return !premise || conclusion;
    }

    @Bindable
    public final boolean isPauseAppActivityEnabled() {
        return ((Boolean) this.isPauseAppActivityEnabled$delegate.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    public final void setAllowBackgroundDataUsage(boolean allowBackgroundDataUsage) {
        this.allowBackgroundDataUsage$delegate.setValue(this, $$delegatedProperties[4], Boolean.valueOf(allowBackgroundDataUsage));
    }

    public final void setAllowWhileDataSaverOn(boolean allowWhileDataSaverOn) {
        this.allowWhileDataSaverOn$delegate.setValue(this, $$delegatedProperties[5], Boolean.valueOf(allowWhileDataSaverOn));
    }

    public final void setBatteryState(@NotNull BackgroundRestriction backgroundRestriction) {
        // Rejects null, as setPhotosAccessLevel does.
        Intrinsics.checkNotNullParameter(backgroundRestriction, "<set-?>");
        this.batteryState$delegate.setValue(this, $$delegatedProperties[3], backgroundRestriction);
    }

    public final void setContactsGranted(boolean contactsGranted) {
        this.contactsGranted$delegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(contactsGranted));
    }

    public final void setPauseAppActivityEnabled(boolean pauseAppActivityEnabled) {
        this.isPauseAppActivityEnabled$delegate.setValue(this, $$delegatedProperties[2], Boolean.valueOf(pauseAppActivityEnabled));
    }

    public final void setPhotosAccessLevel(@NotNull GalleryAccessLevel galleryAccessLevel) {
        Intrinsics.checkNotNullParameter(galleryAccessLevel, "<set-?>");
        this.photosAccessLevel$delegate.setValue(this, $$delegatedProperties[0], galleryAccessLevel);
    }

    public final void refreshPermissions(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads each of the six states in turn and writes it through its setter, so each value
        // passes through its delegate.
        setPhotosAccessLevel(PermissionUtils.getGalleryAccessLevel(context));
        setContactsGranted(ContactsPermissionUtils.hasPermission(context));
        DeviceStorageInfo deviceStorageInfo = DeviceStorageInfo.INSTANCE;
        // The result of canAutoRevoke drives the pause-app-activity flag, so true here counts as a
        // restriction in isAnyPermissionRestricted.
        setPauseAppActivityEnabled(deviceStorageInfo.canAutoRevoke(context));
        setBatteryState(deviceStorageInfo.getBatteryOptimizationState(context));
        setAllowBackgroundDataUsage(deviceStorageInfo.isBackgroundDataAllowed(context));
        // Stores the background-data-restricted result into the allow-while-data-saver property,
        // inverted so that a restricted app reads as not allowed.
        setAllowWhileDataSaverOn(!deviceStorageInfo.isBackgroundDataRestricted(context));
    }

    @Bindable
    public final boolean getAllowBackgroundDataUsage() {
        return ((Boolean) this.allowBackgroundDataUsage$delegate.getValue(this, $$delegatedProperties[4])).booleanValue();
    }

    @Bindable("allowBackgroundDataUsage")
    public final int getAllowBackgroundDataUsageColorRes() {
        // An allowed setting gets the same color id as granted contacts, and a disallowed one gets
        // history_status_text_color. getAllowWhileDataSaverOnColorRes maps its own flag the same
        // way.
        return getAllowBackgroundDataUsage() ? 2131099901 : R.color.history_status_text_color;
    }

    @NotNull
    public final String getAllowBackgroundDataUsageText(@NotNull Context context, boolean allowed) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (allowed) {
            // Uses the same strings as getPauseAppActivityText and getAllowWhileDataSaverOnText,
            // chosen by the allowed argument.
            String string = context.getString(2131953529);
            Intrinsics.checkNotNull(string);
            return string;
        }
        String string2 = context.getString(2131953528);
        Intrinsics.checkNotNull(string2);
        return string2;
    }

    @Bindable
    public final boolean getAllowWhileDataSaverOn() {
        return ((Boolean) this.allowWhileDataSaverOn$delegate.getValue(this, $$delegatedProperties[5])).booleanValue();
    }

    @Bindable("allowWhileDataSaverOn")
    public final int getAllowWhileDataSaverOnColorRes() {
        return getAllowWhileDataSaverOn() ? 2131099901 : R.color.history_status_text_color;
    }

    @NotNull
    public final String getAllowWhileDataSaverOnText(@NotNull Context context, boolean allowed) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (allowed) {
            String string = context.getString(2131953529);
            Intrinsics.checkNotNull(string);
            return string;
        }
        String string2 = context.getString(2131953528);
        Intrinsics.checkNotNull(string2);
        return string2;
    }

    @Bindable("batteryState")
    public final int getBatteryStateColorRes() {
        // UNRESTRICTED and OPTIMIZED share one color id and RESTRICTED gets
        // history_status_text_color. Any other state, including the starting UNKNOWN, gets
        // color_device_permissions.
        BackgroundRestriction batteryState = getBatteryState();
        if (batteryState == BackgroundRestriction.UNRESTRICTED) {
            return 2131099901;
        }
        if (batteryState == BackgroundRestriction.OPTIMIZED) {
            return 2131099901;
        }
        return batteryState == BackgroundRestriction.RESTRICTED ? R.color.history_status_text_color : R.color.color_device_permissions;
    }

    @NotNull
    public final String getBatteryStateText(@NotNull Context context, @NotNull BackgroundRestriction backgroundRestriction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(backgroundRestriction, "batteryState");
        // Each of the three named states has its own string, and any other state, including
        // UNKNOWN, returns an empty string.
        if (backgroundRestriction == BackgroundRestriction.UNRESTRICTED) {
            String string = context.getString(2131953523);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (backgroundRestriction == BackgroundRestriction.OPTIMIZED) {
            String string2 = context.getString(R.string.device_permissions_vo_text);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else if (backgroundRestriction != BackgroundRestriction.RESTRICTED) {
            return "";
        } else {
            String string3 = context.getString(2131953522);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        }
    }

    @Bindable
    @NotNull
    public final BackgroundRestriction getBatteryState() {
        // The value cannot be null here, because it starts as UNKNOWN and setBatteryState rejects
        // null.
        return (BackgroundRestriction) this.batteryState$delegate.getValue(this, $$delegatedProperties[3]);
    }

    @Bindable
    public final boolean getContactsGranted() {
        return ((Boolean) this.contactsGranted$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    @Bindable
    @NotNull
    public final GalleryAccessLevel getPhotosAccessLevel() {
        // The value cannot be null here, because it starts as NONE and setPhotosAccessLevel
        // rejects null.
        return (GalleryAccessLevel) this.photosAccessLevel$delegate.getValue(this, $$delegatedProperties[0]);
    }
}
