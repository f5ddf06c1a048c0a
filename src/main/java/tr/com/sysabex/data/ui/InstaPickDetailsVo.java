/*
 * Holds one scored photo pick: its media item, score, rank, hash tags, id and photo count, plus
 * two observable selection flags. The flags live in BindableDelegate objects, and each one is read
 * and written with a Kotlin property reference that $$delegatedProperties supplies by a fixed
 * index. The static block fills that array in the matching order. Instances sort by descending
 * score, and the thumbnail getters turn a missing media item or URL pair into an empty string. The
 * Parceler BEAN annotation makes the generated wrapper copy state through the public no-argument
 * constructor and these getters and setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.akillidepo.R;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class InstaPickDetailsVo extends BaseInstaPickHistoryItemVo implements Comparable<InstaPickDetailsVo> {

    /**
     * Index 0 is isSelected and index 1 is isSelectionMode, and the accessors below rely on that
     * order.
     */
    static final KProperty<?>[] $$delegatedProperties;

    @Nullable
    private MediaItemVo mediaItemVo;
    @NotNull
    private final BindableDelegate isSelected$delegate;
    @NotNull
    private final BindableDelegate isSelectionMode$delegate;
    private float score;
    @NotNull
    private List<String> hashTags = new ArrayList();
    private float rank;
    @NotNull
    private String id = "";
    private int photoCount;

    @Keep
    public InstaPickDetailsVo() {
        super(0);
        Boolean falseValue = Boolean.FALSE;
        // the second argument is the data binding id notified on change
        isSelected$delegate = BindableDelegateKt.bindable(falseValue, 467);
        // Both flags start false.
        isSelectionMode$delegate = BindableDelegateKt.bindable(falseValue, 474);
    }

    @Nullable
    public final MediaItemVo getMediaItemVo() {
        return this.mediaItemVo;
    }

    public final void setMediaItemVo(@Nullable MediaItemVo mediaItemVo) {
        this.mediaItemVo = mediaItemVo;
    }

    public final float getScore() {
        return this.score;
    }

    public final void setScore(float score) {
        this.score = score;
    }

    @NotNull
    public final List<String> getHashTags() {
        return this.hashTags;
    }

    public final void setHashTags(@NotNull List<String> hashTags) {
        Intrinsics.checkNotNullParameter(hashTags, "<set-?>");
        this.hashTags = hashTags;
    }

    public final float getRank() {
        return this.rank;
    }

    public final void setRank(float rank) {
        this.rank = rank;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    @Bindable
    public final boolean isSelected() {
        // The delegate stores a boxed Boolean, so the value is cast and unboxed.
        return ((Boolean)this.isSelected$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public final void setSelected(boolean selected) {
        // Assigning through the delegate is what reports the change to data binding, unlike the
        // plain fields such as score.
        this.isSelected$delegate.setValue(this, $$delegatedProperties[0], selected);
    }

    @Bindable
    public final boolean isSelectionMode() {
        return ((Boolean)this.isSelectionMode$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final void setSelectionMode(boolean selectionMode) {
        this.isSelectionMode$delegate.setValue(this, $$delegatedProperties[1], selectionMode);
    }

    @Override
    public int compareTo(@NotNull InstaPickDetailsVo other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The arguments are swapped so higher scores sort first: with this at 0.9 and other at
        // 0.4, Float.compare(0.4, 0.9) is negative, so this comes before other.
        return Float.compare(other.score, this.score);
    }

    public final int getPhotoCount() {
        return this.photoCount;
    }

    public final void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    @NotNull
    public final String getThumbnailUrl() {
        String result;
        MediaItemVo mediaItemVo = this.mediaItemVo;
        if (mediaItemVo != null) {
            // The pair's first element is the medium URL, and a null media item, pair or URL each
            // fall through to the empty string.
            Pair it = mediaItemVo.getMediumUrlWithCacheKey();
            if (it != null) {
                String url = (String)it.first;
                if (url != null) {
                    result = url;
                    return result;
                }
            }
        }

        result = "";
        return result;
    }

    @NotNull
    public final String getThumbnailCacheKey() {
        String result;
        MediaItemVo mediaItemVo = this.mediaItemVo;
        if (mediaItemVo != null) {
            Pair it = mediaItemVo.getMediumUrlWithCacheKey();
            if (it != null) {
                // Same lookup as getThumbnailUrl, but it takes the pair's second element, the
                // cache key.
                String cacheKey = (String)it.second;
                if (cacheKey != null) {
                    result = cacheKey;
                    return result;
                }
            }
        }

        result = "";
        return result;
    }

    @Nullable
    public final Drawable getSelectionDrawable(@NotNull Context context, boolean isSelected, boolean isSelectionMode) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Works from the flags passed in rather than the fields, so a binding can supply the
        // observed values. Unselected items get no drawable; selected ones get the circle check
        // icon in selection mode and the selected-item icon otherwise.
        if (isSelected) {
            return isSelectionMode ? ContextCompat.getDrawable(context, R.drawable.ic_circle_cb_selected) : ContextCompat.getDrawable(context, R.drawable.ic_selected_item);
        } else {
            return null;
        }
    }

    static {
        // The order of the entries sets the indices used by isSelected and isSelectionMode.
        KProperty<?>[] properties = new KProperty<?>[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickDetailsVo.class, "isSelected", "isSelected()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InstaPickDetailsVo.class, "isSelectionMode", "isSelectionMode()Z", 0))};
        $$delegatedProperties = properties;
    }
}
