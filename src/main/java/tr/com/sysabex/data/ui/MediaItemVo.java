/*
 * Holds one media file or folder for the UI and derives what a grid cell shows from it: sync and
 * favourite icons, selection marks, overlay visibility, and image URL and cache-key pairs. Sync
 * state is held in a bindable delegate, so every write through setSyncState notifies data binding,
 * and getSyncState reads through the same delegate. isFreshSynced is a read-once flag that
 * setFreshSynced raises. The class is serialised by Parceler as a bean, through its getters and
 * setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import unnamed.AlbumType;
import tr.com.sysabex.util.annotations.FileSyncStateDef;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

@Parcel(Parcel.Serialization.BEAN)
public class MediaItemVo extends BaseSelectableItemVo {
    @NotNull
    private static final String CACHE_PREFIX_LARGE = "large_";
    @NotNull
    private static final String CACHE_PREFIX_MEDIUM = "medium_";
    @NotNull
    private static final String CACHE_PREFIX_SMALL = "small_";

    /**
     * Set by setFreshSynced and cleared by the first read of isFreshSynced.
     */
    private boolean isFreshSynced;
    @NotNull
    private AlbumType type = AlbumType.UNDEFINED_TYPE;
    /**
     * Appended to cache keys only when it is above zero, so raising it makes new keys for the same
     * file.
     */
    @JvmField
    public int cacheVersion;

    @JvmField
    @Nullable
    public String headerName;

    @JvmField
    public boolean isUploading;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void setType(@NotNull AlbumType albumType) {
        Intrinsics.checkNotNullParameter(albumType, "<set-?>");
        type = albumType;
    }

    @NotNull
    @Override
    public AlbumType getType() {
        return type;
    }

    public final boolean isEmptyType() {
        return getType() == AlbumType.EMPTY_TYPE;
    }

    public final boolean isProgressVisible(@FileSyncStateDef int syncState) {
        // Only state 2 shows the progress indicator; getSyncIcon returns no icon for state 2.
        return syncState == 2;
    }

    @Nullable
    @SuppressLint({"SwitchIntDef"})
    public final Drawable getSyncIcon(@NotNull Context context, boolean isSyncVisible, @FileSyncStateDef int syncState) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each of states 0, 1, 3 and 5 maps to its own drawable; any other state, or a hidden sync
        // indicator, gives null.
        if (isSyncVisible) {
            if (syncState == 0) {
                return ContextCompat.getDrawable(context, R.drawable.ic_media_item_4);
            } else if (syncState == 1) {
                return ContextCompat.getDrawable(context, R.drawable.ic_media_item_2);
            } else if (syncState == 3) {
                return ContextCompat.getDrawable(context, R.drawable.ic_media_item);
            } else if (syncState == 5) {
                return ContextCompat.getDrawable(context, R.drawable.ic_media_item_3);
            }
        }
        return null;
    }

    @Nullable
    public final Drawable getFavoriteIcon(@NotNull Context context, boolean isFav) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Picks one of two drawables depending on whether the item is a favourite.
        return ContextCompat.getDrawable(context, isFav ? R.drawable.ic_media_item_6 : R.drawable.ic_media_item_5);
    }

    public final boolean isHighlightForegroundVisible(@FileSyncStateDef int syncState, boolean isHighLightMode) {
        // Highlight mode shows the foreground only for the four states that have a sync icon in
        // getSyncIcon.
        return isHighLightMode && (syncState == 0 ||
                syncState == 5 ||
                syncState == 1 ||
                syncState == 3);
    }

    /** The bottom gradient keeps the sync icon readable, so it shows with the icon. */
    public final boolean isBottomGradientVisible(@FileSyncStateDef int syncState, boolean isSyncVisible) {
        return isHighlightForegroundVisible(syncState, isSyncVisible);
    }

    @Bindable
    @FileSyncStateDef
    public final int getSyncState() {
        // Reads through the delegate declared below, keyed by the syncState property reference in
        // delegatedProperties.
        return ((Number) this.syncStateDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    @Bindable
    public final boolean isFreshSynced() {
        // Returns true once after setFreshSynced and then false, because the read itself clears
        // the flag.
        if (isFreshSynced) {
            isFreshSynced = false;
            return true;
        }
        return false;
    }

    /**
     * Raises the read-once flag and notifies binding, so a bound view can react a single time.
     */
    public final void setFreshSynced() {
        isFreshSynced = true;
        notifyPropertyChanged(242);
    }

    public final void setSyncState(int syncState) {
        // Writing through the delegate is what triggers the data-binding notification for the sync
        // state.
        this.syncStateDelegate.setValue(this, delegatedProperties[0], syncState);
    }

    @NotNull
    private final BindableDelegate syncStateDelegate = BindableDelegateKt.bindable(0, 542);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Concatenates prefix, uuid and length, then the cache version if it is positive; for example,
     * "small_" with uuid "abc" and length 1200 gives "small_abc1200", or "small_abc12003" when
     * cacheVersion is 3. A null uuid is appended as the text "null".
     */
    private final String getCacheKey(String prefix) {
        StringBuilder key = new StringBuilder();
        key.append(prefix).append(uuid).append(length);
        if (cacheVersion > 0) {
            key.append(cacheVersion);
        }
        return key.toString();
    }

    @NotNull
    public final Pair<String, String> getLargeUrlWithCacheKey() {
        return new Pair<>(getThumbnailLarge(), getCacheKey(CACHE_PREFIX_LARGE));
    }

    @NotNull
    public final Pair<String, String> getMediumUrlWithCacheKey() {
        // Without a medium thumbnail it falls back to the large URL with the large-prefixed key,
        // so the key always matches the URL it is paired with.
        if (getThumbnailMedium() != null) {
            return new Pair<>(getThumbnailMedium(), getCacheKey(CACHE_PREFIX_MEDIUM));
        } else {
            return new Pair<>(getThumbnailLarge(), getCacheKey(CACHE_PREFIX_LARGE));
        }
    }

    @NotNull
    public final Pair<String, String> getSmallThumbnailWithCacheKey() {
        return new Pair<>(getThumbnailSmall(), getCacheKey(CACHE_PREFIX_SMALL));
    }

    /** The selection mark of the default grid (not the 6-column one). */
    @Nullable
    public final Drawable getSelectionDrawable(@NotNull Context context, boolean selectionMode, boolean isSelected) {
        // Passes 0 as the type, which takes the branches used for any type other than 6.
        return getSelectionDrawable(context, selectionMode, isSelected, 0);
    }

    @Nullable
    public final Drawable getSelectionDrawable(@NotNull Context context, boolean selectionMode, boolean isSelected, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Outside selection mode no mark is drawn; inside it, the selected state and whether type
        // is 6 choose between four drawables.
        if (selectionMode) {
            return ContextCompat.getDrawable(
                    context,
                    isSelected ?
                            type == 6 ?
                                    R.drawable.ic_media_item_7 :
                                    R.drawable.selection_icon_drawable :
                            type == 6 ?
                                    R.drawable.ic_media_item_8 :
                                    R.drawable.ic_music_item_row);
        }
        return null;
    }

    /**
     * Property reference used as the key for the sync-state delegate; index 0 is syncState.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MediaItemVo.class, "syncState", "getSyncState()I", 0))};
}
