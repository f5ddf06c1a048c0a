/*
 * Holds the observable state of a photo gallery screen for Android data binding. Most flags live
 * in BindableDelegate fields, and their getters and setters pass the matching KProperty from the
 * $$delegatedProperties table. A few values are plain fields set and read directly: the scroll
 * flag, the card cancel time, the sort type, and the folder and hash lists. Derived getters
 * combine these flags: the filter helpers map a (syncType, contentType) pair to a text or icon, or
 * throw, and getFloatingBottomButtonType picks a delete-all button, a backup-all button or none. A
 * nested GalleryAccessEmptyScreenVo keeps its own access level and picks icon and texts for
 * PARTIAL versus any other level.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.GalleryAccessLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import tr.com.sysabex.util.android.activity.ActivityUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

/**
 * Extends SortAndAllocationVo, whose isSelectionMode field is read directly by the button checks
 * below, and overrides its sort type accessors with a local field.
 */
public class PhotosVo extends SortAndAllocationVo {
    /**
     * A plain field, not delegated: setScroll only assigns it, so nothing in this class passes the
     * change through a delegate the way the bindable properties do.
     */
    private boolean isScroll;
    /**
     * Starts at 0 and is stored and returned exactly as given, with no unit conversion or
     * validation here.
     */
    private long memoryFreeUpSpaceCardCancelTime;
    /**
     * Starts as the newest-first sort menu item id, so the sort key is a menu resource id rather
     * than a small constant.
     */
    private int sortType = R.id.menu_sort_type_newest;
    /**
     * One KProperty per delegated property, in a fixed order that the accessors rely on: index 0
     * is isShowEmptyView, 1 isOutOfSyncExplanationBannerVisible, and so on up to 16
     * isDeviceSettingsBannerDismissed. A new property must be appended here, and its accessors
     * must use the new index. Reordering entries would hand every later delegate the wrong
     * property.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isShowEmptyView", "isShowEmptyView()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isOutOfSyncExplanationBannerVisible", "isOutOfSyncExplanationBannerVisible()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "syncType", "getSyncType()I", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "contentType", "getContentType()I", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isContentLoaded", "isContentLoaded()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isAutoSyncEnabled", "isAutoSyncEnabled()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isAiMode", "isAiMode()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isAiEnabled", "isAiEnabled()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isPreparationInProgress", "isPreparationInProgress()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isUploading", "isUploading()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isScrolledToTop", "isScrolledToTop()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "avatarUrl", "getAvatarUrl()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isGracePeriod", "isGracePeriod()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "hasSuspendedPackage", "getHasSuspendedPackage()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "hasQuotaLimit", "getHasQuotaLimit()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isAutoSyncBannerVisible", "isAutoSyncBannerVisible()Z", 0)), Reflection.property1(new PropertyReference1Impl(PhotosVo.class, "isDeviceSettingsBannerDismissed", "isDeviceSettingsBannerDismissed()Z", 0))};

    /**
     * Has no initializer, so it is null until setDisabledMediaFolders is called, and callers of
     * the getter must handle null.
     */
    @Nullable
    private List<String> disabledMediaFolders;
    /**
     * Each delegate is created with an initial value and an int argument; every boolean here
     * starts false, the two ints start at 0 and avatarUrl starts null.
     */
    private final BindableDelegate isShowEmptyView$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 497);
    private final BindableDelegate isOutOfSyncExplanationBannerVisible$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 374);
    /**
     * Starts at 0, which together with contentType 0 is the pair that isFilterActive reports as no
     * filter and that the filter helpers map to their first branch.
     */
    private final BindableDelegate syncType$delegate = BindableDelegateKt.bindable(0, 544);
    private final BindableDelegate contentType$delegate = BindableDelegateKt.bindable(0, 116);

    /**
     * Starts as Kotlin's empty list, never null; the setter rejects null and keeps the given list
     * reference without copying it.
     */
    @NotNull
    private List<String> currentlySyncingFileHashes = CollectionsKt.emptyList();

    /**
     * Created once per PhotosVo and never replaced, so the access level set on it stays with this
     * instance for its lifetime.
     */
    @NotNull
    private final GalleryAccessEmptyScreenVo galleryAccessEmptyScreenVo = new GalleryAccessEmptyScreenVo();
    private final BindableDelegate isContentLoaded$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 115);
    private final BindableDelegate isAutoSyncEnabled$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 44);
    private final BindableDelegate isAiMode$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 13);
    private final BindableDelegate isAiEnabled$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 12);
    private final BindableDelegate isPreparationInProgress$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 419);
    private final BindableDelegate isUploading$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 586);
    private final BindableDelegate isScrolledToTop$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 459);
    /**
     * The only delegate whose initial value is null, matching the nullable getAvatarUrl.
     */
    private final BindableDelegate avatarUrl$delegate = BindableDelegateKt.bindable(null, 49);
    private final BindableDelegate isGracePeriod$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 248);
    private final BindableDelegate hasSuspendedPackage$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 253);
    private final BindableDelegate hasQuotaLimit$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 251);
    private final BindableDelegate isAutoSyncBannerVisible$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 43);
    private final BindableDelegate isDeviceSettingsBannerDismissed$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 152);

    /**
     * Lists the actions the floating bottom button can take; each constant bundles the drawable
     * and string resource that getFloatingButtonIcon and getFloatingButtonText read.
     */
    public enum FloatingBottomButtonType {
        BACKUP_ALL(R.drawable.ic_photos, R.string.photos_vo_text_10),
        DELETE_ALL_FROM_DEVICE(R.drawable.ic_photos_2, R.string.photos_vo_text_8);

        /**
         * Built once from values() when the enum class is initialized; getEntries returns this
         * same instance on every call.
         */
        private static final EnumEntries<FloatingBottomButtonType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @DrawableRes
        private final int iconRes;

        @StringRes
        private final int textRes;

        FloatingBottomButtonType(int iconRes, int textRes) {
            this.iconRes = iconRes;
            this.textRes = textRes;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public final int getTextRes() {
            return this.textRes;
        }

        @NotNull
        public static EnumEntries<FloatingBottomButtonType> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * The argument may be null, since getFloatingBottomButtonType returns null whenever neither
     * button may be shown.
     */
    public interface FloatingButtonClickListener {
        void onFloatingButtonClick(@Nullable FloatingBottomButtonType bottomButtonActionType);
    }

    /**
     * Observable state of the gallery access prompt. It stores one access level and derives its
     * visibility, icon, title, description and button text from a level.
     */
    public static final class GalleryAccessEmptyScreenVo extends BaseObservable {
        static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(GalleryAccessEmptyScreenVo.class, "galleryAccessLevel", "getGalleryAccessLevel()Ltr/com/sysabex/util/constants/GalleryAccessLevel;", 0))};
        /**
         * Starts at NONE, so isVisible is true until the level is set to FULL.
         */
        private final BindableDelegate galleryAccessLevel$delegate = BindableDelegateKt.bindable(GalleryAccessLevel.NONE, 243);

        /**
         * Uses the level passed in, not the stored property. PARTIAL selects one drawable and
         * every other level, NONE and FULL alike, selects the other. The result may be null
         * because ContextCompat.getDrawable is nullable.
         */
        @Nullable
        public final Drawable getGalleryAccessIcon(@NotNull Context context, @NotNull GalleryAccessLevel galleryAccessLevel) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(galleryAccessLevel, "galleryAccessLevel");
            return ContextCompat.getDrawable(context, galleryAccessLevel == GalleryAccessLevel.PARTIAL ? R.drawable.ic_photos_6 : R.drawable.ic_photos_5);
        }

        /**
         * Same two-way choice as the icon: PARTIAL gets one title and any other level gets the
         * other, so NONE and FULL share a title.
         */
        @NotNull
        public final String getGalleryAccessTitle(@NotNull Context context, @NotNull GalleryAccessLevel galleryAccessLevel) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(galleryAccessLevel, "galleryAccessLevel");
            String string = context.getString(galleryAccessLevel == GalleryAccessLevel.PARTIAL ? R.string.photos_vo_text_4 : R.string.photos_vo_text_7);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }

        /**
         * PARTIAL selects one description and every other level selects the alternative, again
         * chosen from the argument rather than the stored level.
         */
        @NotNull
        public final String getGalleryAccessDescription(@NotNull Context context, @NotNull GalleryAccessLevel galleryAccessLevel) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(galleryAccessLevel, "galleryAccessLevel");
            String string = context.getString(galleryAccessLevel == GalleryAccessLevel.PARTIAL ? R.string.photos_vo_text_5 : R.string.photos_vo_text_2);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }

        /**
         * Button label chosen the same way; getString never returns null here, and the Intrinsics
         * check only asserts that.
         */
        @NotNull
        public final String getGalleryAccessButtonText(@NotNull Context context, @NotNull GalleryAccessLevel galleryAccessLevel) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(galleryAccessLevel, "galleryAccessLevel");
            String string = context.getString(galleryAccessLevel == GalleryAccessLevel.PARTIAL ? R.string.photos_vo_text_6 : R.string.photos_vo_text_3);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }

        /**
         * The dependency on galleryAccessLevel makes data binding re-read this whenever the level
         * changes. Only FULL hides the prompt; NONE and PARTIAL both show it.
         */
        @Bindable("galleryAccessLevel")
        public final boolean isVisible() {
            return getGalleryAccessLevel() != GalleryAccessLevel.FULL;
        }

        @Bindable
        @NotNull
        public final GalleryAccessLevel getGalleryAccessLevel() {
            return (GalleryAccessLevel) this.galleryAccessLevel$delegate.getValue(this, $$delegatedProperties[0]);
        }

        /**
         * Rejects null with an exception before handing the value to the delegate.
         */
        public final void setGalleryAccessLevel(@NotNull GalleryAccessLevel galleryAccessLevel) {
            Intrinsics.checkNotNullParameter(galleryAccessLevel, "<set-?>");
            this.galleryAccessLevel$delegate.setValue(this, $$delegatedProperties[0], galleryAccessLevel);
        }
    }

    /**
     * Reads index 0 of the property table and unboxes the Boolean the delegate returns.
     */
    @Bindable
    public final boolean isShowEmptyView() {
        return ((Boolean) this.isShowEmptyView$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public final void setShowEmptyView(boolean showEmptyView) {
        this.isShowEmptyView$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(showEmptyView));
    }

    @Bindable
    public final boolean isOutOfSyncExplanationBannerVisible() {
        return ((Boolean) this.isOutOfSyncExplanationBannerVisible$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final void setOutOfSyncExplanationBannerVisible(boolean visible) {
        this.isOutOfSyncExplanationBannerVisible$delegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(visible));
    }

    /**
     * The delegate stores a boxed value, so it is cast to Number and unboxed. The filter helpers
     * accept only 0 to 3, and combined with any contentType other than 0 only a few of those.
     */
    @Bindable
    public final int getSyncType() {
        return ((Number) this.syncType$delegate.getValue(this, $$delegatedProperties[2])).intValue();
    }

    public final void setSyncType(int syncType) {
        this.syncType$delegate.setValue(this, $$delegatedProperties[2], Integer.valueOf(syncType));
    }

    @Bindable
    public final int getContentType() {
        return ((Number) this.contentType$delegate.getValue(this, $$delegatedProperties[3])).intValue();
    }

    public final void setContentType(int contentType) {
        this.contentType$delegate.setValue(this, $$delegatedProperties[3], Integer.valueOf(contentType));
    }

    /**
     * Returns the stored list itself, so a caller mutating a mutable list it set earlier changes
     * what later readers see.
     */
    @NotNull
    public final List<String> getCurrentlySyncingFileHashes() {
        return this.currentlySyncingFileHashes;
    }

    public final void setCurrentlySyncingFileHashes(@NotNull List<String> currentlySyncingFileHashes) {
        Intrinsics.checkNotNullParameter(currentlySyncingFileHashes, "<set-?>");
        this.currentlySyncingFileHashes = currentlySyncingFileHashes;
    }

    @Nullable
    public final List<String> getDisabledMediaFolders() {
        return this.disabledMediaFolders;
    }

    public final void setDisabledMediaFolders(@Nullable List<String> disabledMediaFolders) {
        this.disabledMediaFolders = disabledMediaFolders;
    }

    /**
     * Always the same nested instance, so bindings can hold on to it.
     */
    @NotNull
    public final GalleryAccessEmptyScreenVo getGalleryAccessEmptyScreenVo() {
        return this.galleryAccessEmptyScreenVo;
    }

    @Bindable
    public final boolean isContentLoaded() {
        return ((Boolean) this.isContentLoaded$delegate.getValue(this, $$delegatedProperties[4])).booleanValue();
    }

    public final void setContentLoaded(boolean contentLoaded) {
        this.isContentLoaded$delegate.setValue(this, $$delegatedProperties[4], Boolean.valueOf(contentLoaded));
    }

    @Bindable
    public final boolean isAutoSyncEnabled() {
        return ((Boolean) this.isAutoSyncEnabled$delegate.getValue(this, $$delegatedProperties[5])).booleanValue();
    }

    public final void setAutoSyncEnabled(boolean autoSyncEnabled) {
        this.isAutoSyncEnabled$delegate.setValue(this, $$delegatedProperties[5], Boolean.valueOf(autoSyncEnabled));
    }

    @Bindable
    public final boolean isAiMode() {
        return ((Boolean) this.isAiMode$delegate.getValue(this, $$delegatedProperties[6])).booleanValue();
    }

    public final void setAiMode(boolean aiMode) {
        this.isAiMode$delegate.setValue(this, $$delegatedProperties[6], Boolean.valueOf(aiMode));
    }

    @Bindable
    public final boolean isAiEnabled() {
        return ((Boolean) this.isAiEnabled$delegate.getValue(this, $$delegatedProperties[7])).booleanValue();
    }

    public final void setAiEnabled(boolean aiEnabled) {
        this.isAiEnabled$delegate.setValue(this, $$delegatedProperties[7], Boolean.valueOf(aiEnabled));
    }

    @Bindable
    public final boolean isPreparationInProgress() {
        return ((Boolean) this.isPreparationInProgress$delegate.getValue(this, $$delegatedProperties[8])).booleanValue();
    }

    public final void setPreparationInProgress(boolean preparationInProgress) {
        this.isPreparationInProgress$delegate.setValue(this, $$delegatedProperties[8], Boolean.valueOf(preparationInProgress));
    }

    @Bindable
    public final boolean isUploading() {
        return ((Boolean) this.isUploading$delegate.getValue(this, $$delegatedProperties[9])).booleanValue();
    }

    public final void setUploading(boolean uploading) {
        this.isUploading$delegate.setValue(this, $$delegatedProperties[9], Boolean.valueOf(uploading));
    }

    /** Whether the list is being scrolled (its scroll state is not idle). */
    public final boolean isScroll() {
        return isScroll;
    }

    public final void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Bindable
    public final boolean isScrolledToTop() {
        return ((Boolean) this.isScrolledToTop$delegate.getValue(this, $$delegatedProperties[10])).booleanValue();
    }

    public final void setScrolledToTop(boolean scrolledToTop) {
        this.isScrolledToTop$delegate.setValue(this, $$delegatedProperties[10], Boolean.valueOf(scrolledToTop));
    }

    /**
     * Nullable because the delegate starts with null and the setter accepts null.
     */
    @Bindable
    @Nullable
    public final String getAvatarUrl() {
        return (String) this.avatarUrl$delegate.getValue(this, $$delegatedProperties[11]);
    }

    public final void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl$delegate.setValue(this, $$delegatedProperties[11], avatarUrl);
    }

    @Bindable
    public final boolean isGracePeriod() {
        return ((Boolean) this.isGracePeriod$delegate.getValue(this, $$delegatedProperties[12])).booleanValue();
    }

    public final void setGracePeriod(boolean gracePeriod) {
        this.isGracePeriod$delegate.setValue(this, $$delegatedProperties[12], Boolean.valueOf(gracePeriod));
    }

    /**
     * Uses index 13; the getter has a get prefix instead of is, matching the descriptor recorded
     * in the property table.
     */
    @Bindable
    public final boolean getHasSuspendedPackage() {
        return ((Boolean) this.hasSuspendedPackage$delegate.getValue(this, $$delegatedProperties[13])).booleanValue();
    }

    public final void setHasSuspendedPackage(boolean hasSuspendedPackage) {
        this.hasSuspendedPackage$delegate.setValue(this, $$delegatedProperties[13], Boolean.valueOf(hasSuspendedPackage));
    }

    @Bindable
    public final boolean getHasQuotaLimit() {
        return ((Boolean) this.hasQuotaLimit$delegate.getValue(this, $$delegatedProperties[14])).booleanValue();
    }

    public final void setHasQuotaLimit(boolean hasQuotaLimit) {
        this.hasQuotaLimit$delegate.setValue(this, $$delegatedProperties[14], Boolean.valueOf(hasQuotaLimit));
    }

    @Bindable
    public final boolean isAutoSyncBannerVisible() {
        return ((Boolean) this.isAutoSyncBannerVisible$delegate.getValue(this, $$delegatedProperties[15])).booleanValue();
    }

    public final void setAutoSyncBannerVisible(boolean visible) {
        this.isAutoSyncBannerVisible$delegate.setValue(this, $$delegatedProperties[15], Boolean.valueOf(visible));
    }

    @Bindable
    public final boolean isDeviceSettingsBannerDismissed() {
        return ((Boolean) this.isDeviceSettingsBannerDismissed$delegate.getValue(this, $$delegatedProperties[16])).booleanValue();
    }

    public final void setDeviceSettingsBannerDismissed(boolean dismissed) {
        this.isDeviceSettingsBannerDismissed$delegate.setValue(this, $$delegatedProperties[16], Boolean.valueOf(dismissed));
    }

    // Title of the sync type alone, as the photos tab's sort header shows it
    @NotNull
    public final String getSyncTypeTitle(@NotNull Context context, int syncType) {
        // With contentType fixed at 0, syncType 0, 1, 2 or 3 resolves to a label and any other
        // value throws. For example, syncType 2 takes the third branch of getFilterLabel.
        return getFilterLabel(context, syncType, 0);
    }

    // Label text for the current sync/content filter combination
    @NotNull
    public final String getFilterLabel(@NotNull Context context, int syncType, int contentType) {
        Intrinsics.checkNotNullParameter(context, "context");
        int textRes;
        // The pairs are checked in order and each resolves to exactly one resource. Valid pairs
        // are (0,0), (1,0), (2,0), (0,1), (0,2), (1,1) and (3,0).
        if (syncType == 0 && contentType == 0) {
            textRes = 2131952334;
        } else if (syncType == 1 && contentType == 0) {
            textRes = 2131952496;
        } else if (syncType == 2 && contentType == 0) {
            textRes = 2131952497;
        } else if (syncType == 0 && contentType == 1) {
            textRes = R.string.photos_vo_text;
        } else if (syncType == 0 && contentType == 2 || syncType == 1 && contentType == 1) {
            textRes = 2131952498;
        } else {
            // Only (3,0) can still be valid here; any other pair, such as (2,1), throws a
            // RuntimeException naming both values instead of returning a default.
            if (syncType != 3 || contentType != 0) {
                throw new RuntimeException("Wrong FilterType syncType=" + syncType + " contentType=" + contentType);
            }
            textRes = 2131953674;
        }
        String string = context.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    // Description text for the current sync/content filter combination
    @NotNull
    public final String getFilterDescription(@NotNull Context context, int syncType, int contentType) {
        Intrinsics.checkNotNullParameter(context, "context");
        int textRes;
        // Accepts the same seven pairs as getFilterLabel and throws on the rest, but groups them
        // differently: here (0,2) and (1,1) get separate texts.
        if (syncType == 0 && contentType == 0) {
            textRes = R.string.dialog_category_text;
        } else if (syncType == 1 && contentType == 0) {
            textRes = 2131953810;
        } else if (syncType == 2 && contentType == 0) {
            textRes = 2131953811;
        } else if (syncType == 0 && contentType == 1) {
            textRes = 2131954413;
        } else if (syncType == 1 && contentType == 1) {
            // Reuses the description of (1,0), so syncType 1 shows the same description with or
            // without contentType 1.
            textRes = 2131953810;
        } else if (syncType == 0 && contentType == 2) {
            textRes = 2131954415;
        } else {
            if (syncType != 3 || contentType != 0) {
                throw new RuntimeException("Wrong FilterType syncType=" + syncType + " contentType=" + contentType);
            }
            textRes = R.string.dialog_category_title;
        }
        String string = context.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    // Icon for the current sync/content filter combination
    @NotNull
    public final Drawable getFilterIcon(@NotNull Context context, int syncType, int contentType) {
        Intrinsics.checkNotNullParameter(context, "context");
        int iconRes;
        // Same seven accepted pairs and the same exception for any other pair as the label and
        // description helpers.
        if (syncType == 0 && contentType == 0) {
            iconRes = R.drawable.ic_dialog_category;
        } else if (syncType == 1 && contentType == 0) {
            iconRes = 2131231653;
        } else if (syncType == 2 && contentType == 0) {
            iconRes = 2131231654;
        } else if (syncType == 0 && contentType == 1) {
            iconRes = 2131231652;
        } else if (syncType == 0 && contentType == 2) {
            iconRes = 2131231655;
        } else if (syncType == 1 && contentType == 1) {
            // Shares the icon of (0,1), so both pairs with contentType 1 show one icon.
            iconRes = 2131231652;
        } else {
            if (syncType != 3 || contentType != 0) {
                throw new RuntimeException("Wrong FilterType syncType=" + syncType + " contentType=" + contentType);
            }
            iconRes = 2131231682;
        }
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        // Throws if the drawable cannot be loaded, which lets this method promise a non-null
        // result.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    /**
     * Uses only its arguments. Any pair except (0,0) counts as active, including pairs such as
     * (5,9) that the label helpers would reject.
     */
    public final boolean isFilterActive(int syncType, int contentType) {
        return (syncType == 0 && contentType == 0) ? false : true;
    }

    /**
     * Backup-all needs syncType 2 with auto sync off, loaded content, and no preparation, upload,
     * selection mode or empty view. isSelectionMode is the superclass field.
     */
    private final boolean canShowBackupAll() {
        return getSyncType() == 2 && !isAutoSyncEnabled() && !isPreparationInProgress() && !isSelectionMode && !isShowEmptyView() && !isUploading() && isContentLoaded();
    }

    /**
     * Delete-all needs syncType 3 and contentType 0, plus the same preparation, upload, selection,
     * empty-view and loaded checks as backup-all. Unlike backup-all, it ignores whether auto sync
     * is on.
     */
    private final boolean canShowDeleteAll() {
        return getSyncType() == 3 && getContentType() == 0 && !isPreparationInProgress() && !isSelectionMode && !isShowEmptyView() && !isUploading() && isContentLoaded();
    }

    @Nullable
    public final String getDeleteAllMessage(@NotNull Context context, int syncType, int contentType) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Matches the pair canShowDeleteAll requires but takes it from the arguments. Any other
        // pair returns null rather than throwing.
        if (syncType != 3 || contentType != 0) {
            return null;
        }
        return context.getString(R.string.photos_vo_text_9);
    }

    @Nullable
    public final Drawable getFloatingButtonIcon(@NotNull Context context, @Nullable FloatingBottomButtonType bottomButtonActionType) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null type, meaning no button, yields a null icon instead of an exception.
        if (bottomButtonActionType == null) {
            return null;
        }
        return ContextCompat.getDrawable(context, bottomButtonActionType.getIconRes());
    }

    @Nullable
    public final String getFloatingButtonText(@NotNull Context context, @Nullable FloatingBottomButtonType bottomButtonActionType) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null type yields null text, mirroring getFloatingButtonIcon.
        if (bottomButtonActionType == null) {
            return null;
        }
        return context.getString(bottomButtonActionType.getTextRes());
    }

    /**
     * The listed names are the properties whose change makes data binding re-evaluate this getter,
     * so any new input to canShowBackupAll or canShowDeleteAll belongs in this list too.
     */
    @Nullable
    @Bindable({"syncType", "contentType", "showEmptyView", "autoSyncEnabled", "preparationInProgress", "selectionMode", "uploading", "contentLoaded"})
    public final FloatingBottomButtonType getFloatingBottomButtonType() {
        // Delete-all is tested first. Since it needs syncType 3 and backup-all needs syncType 2,
        // both can never hold at once. Example: syncType 2, auto sync off, content loaded, no
        // upload, preparation, selection or empty view gives BACKUP_ALL; turning auto sync on
        // makes the result null.
        if (canShowDeleteAll()) {
            return FloatingBottomButtonType.DELETE_ALL_FROM_DEVICE;
        }
        if (canShowBackupAll()) {
            return FloatingBottomButtonType.BACKUP_ALL;
        }
        return null;
    }

    // 0 while the banner is shown, View.GONE otherwise
    @Bindable("outOfSyncExplanationBannerVisible")
    public final int getOutOfSyncBannerVisibility() {
        return isOutOfSyncExplanationBannerVisible() ? 0 : View.GONE;
    }

    /**
     * The names listed make data binding recompute this whenever any of those stored properties
     * change.
     */
    @Bindable({"syncType", "contentType", "autoSyncEnabled", "gracePeriod", "hasSuspendedPackage", "hasQuotaLimit", "deviceSettingsBannerDismissed"})
    public final boolean shouldShowAutoSyncBanner() {
        // Reads the stored properties, not arguments. It is true only for the unfiltered (0,0)
        // state with auto sync on, no quota limit, no grace period, no suspended package and the
        // banner not dismissed. Any one of those flags hides it.
        return getContentType() == 0 && getSyncType() == 0 && isAutoSyncEnabled() && !getHasQuotaLimit() && !isGracePeriod() && !getHasSuspendedPackage() && !isDeviceSettingsBannerDismissed();
    }

    /**
     * Returns pixels: the dimension resource's size plus the bottom inset from ActivityUtils. For
     * example, a 24 px margin and a 48 px inset give 72.
     */
    public final int getBottomButtonOffset(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDimensionPixelSize(R.dimen.content_view_bottom_margin_float_float) + ActivityUtils.getBottomInset(context);
    }

    /**
     * Plain field accessor; the value is returned exactly as last set, or 0 if never set.
     */
    public final long getMemoryFreeUpSpaceCardCancelTime() {
        return this.memoryFreeUpSpaceCardCancelTime;
    }

    public final void setMemoryFreeUpSpaceCardCancelTime(long memoryFreeUpSpaceCardCancelTime) {
        this.memoryFreeUpSpaceCardCancelTime = memoryFreeUpSpaceCardCancelTime;
    }

    /**
     * Overrides the superclass accessor so the sort type is read from this class's own field,
     * initialized to the newest-first menu id.
     */
    @Override
    public int getSortType() {
        return this.sortType;
    }

    @Override
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @NotNull
    public final Drawable getSyncIcon(@NotNull Context context, int syncType) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only syncType 3 selects the first drawable. Every other value, including ones the filter
        // helpers reject, gets the second one instead of throwing.
        Drawable drawable = ContextCompat.getDrawable(context, syncType == 3 ? R.drawable.ic_photos_4 : R.drawable.ic_photos_3);
        // Throws if the drawable cannot be loaded, so callers always get a non-null icon.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }
}
