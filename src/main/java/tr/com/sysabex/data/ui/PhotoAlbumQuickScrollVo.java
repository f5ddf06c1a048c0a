/*
 * Observable state for a photo album quick-scroll view, built on SortAndAllocationVo. Name,
 * show-empty, status, scrolled-to-top and preparation-in-progress go through BindableDelegate
 * properties for data binding, while uuid, albumType and recognitionAlbumId are plain fields.
 * albumType drives getAlbumPath, which maps it to a path string. getAlbumLabel picks one of two
 * string resources by its isShort flag and resolves it through the given Context. The no-argument
 * constructor sets albumType to ALBUM_TYPE, so its non-null getter has a value from the start.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.Bindable;

import unnamed.AlbumType;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.ResId;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class PhotoAlbumQuickScrollVo extends SortAndAllocationVo {
    /**
     * Accessors index this array by position, from 0 for name through 4 for
     * isPreparationInProgress, so the order and the indexes must stay in step.
     */
    static final KProperty<?>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoAlbumQuickScrollVo.class, "name",
            "getName()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoAlbumQuickScrollVo.class, "isShowEmpty", "isShowEmpty()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoAlbumQuickScrollVo.class, "status", "getStatus()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoAlbumQuickScrollVo.class, "isScrolledToTop", "isScrolledToTop()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PhotoAlbumQuickScrollVo.class, "isPreparationInProgress", "isPreparationInProgress()Z", 0))};

    /**
     * Unlike the other delegates, this one starts as null, so getName can return null before any
     * setName call.
     */
    @NotNull
    private final BindableDelegate name$delegate = BindableDelegateKt.bindable(null, 360);

    @Nullable
    private String uuid;

    @NotNull
    private final BindableDelegate isShowEmpty$delegate = BindableDelegateKt.bindable(false, 495);

    @NotNull
    private final BindableDelegate status$delegate = BindableDelegateKt.bindable(0, 528);

    @NotNull
    private final BindableDelegate isScrolledToTop$delegate = BindableDelegateKt.bindable(false, 459);

    @NotNull
    private final BindableDelegate isPreparationInProgress$delegate = BindableDelegateKt.bindable(false, 419);

    /**
     * This field has no initializer; the constructor assigns it before any getter can be called.
     */
    @NotNull
    private AlbumType albumType;

    @Nullable
    private Long recognitionAlbumId;

    @Bindable
    @Nullable
    public final String getName() {
        return (String) name$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setName(@Nullable String name) {
        name$delegate.setValue(this, $$delegatedProperties[0], name);
    }

    @Nullable
    public final String getUuid() {
        return uuid;
    }

    public final void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    @Bindable
    public final boolean isShowEmpty() {
        return (Boolean) isShowEmpty$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setShowEmpty(boolean showEmpty) {
        isShowEmpty$delegate.setValue(this, $$delegatedProperties[1], showEmpty);
    }

    @ResId
    @Bindable
    public final int getStatus() {
        // The value is stored boxed, and the Number cast with intValue unboxes it.
        return ((Number) status$delegate.getValue(this, $$delegatedProperties[2])).intValue();
    }

    public final void setStatus(int status) {
        status$delegate.setValue(this, $$delegatedProperties[2], status);
    }

    @Bindable
    public final boolean isScrolledToTop() {
        return (Boolean) isScrolledToTop$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final void setScrolledToTop(boolean scrolledToTop) {
        isScrolledToTop$delegate.setValue(this, $$delegatedProperties[3], scrolledToTop);
    }

    @Bindable
    public final boolean isPreparationInProgress() {
        return (Boolean) isPreparationInProgress$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setPreparationInProgress(boolean preparationInProgress) {
        isPreparationInProgress$delegate.setValue(this, $$delegatedProperties[4], preparationInProgress);
    }

    @NotNull
    public final String getAlbumPath() {
        String str;
        // For example, FACE_TYPE gives "album/person", PLACE_TYPE gives "album/location" and
        // THING_TYPE gives "album/object". ALBUM_TYPE and every other value fall through to
        // "album/photo".
        switch (getAlbumType()) {
            case FACE_TYPE:
                str = "album/person";
                break;
            case PLACE_TYPE:
                str = "album/location";
                break;
            case THING_TYPE:
                str = "album/object";
                break;
            default:
                str = "album/photo";
                break;
        }
        return str;
    }

    @NotNull
    public final AlbumType getAlbumType() {
        return albumType;
    }

    public final void setAlbumType(@NotNull AlbumType albumType) {
        Intrinsics.checkNotNullParameter(albumType, "<set-?>");
        this.albumType = albumType;
    }

    @NotNull
    public final String getAlbumLabel(@NotNull Context context, boolean isShort) {
        int i;
        Intrinsics.checkNotNullParameter(context, "context");
        // true selects photo_album_quick_scroll_vo_text and false selects base_action_mvp_message;
        // the album type plays no part in the choice.
        if (isShort) {
            i = R.string.photo_album_quick_scroll_vo_text;
        } else {
            i = R.string.base_action_mvp_message;
        }
        String string = context.getString(i);
        // Checks that getString did not return null, which keeps the @NotNull return contract.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Nullable
    public final Long getRecognitionAlbumId() {
        return recognitionAlbumId;
    }

    public final void setRecognitionAlbumId(@Nullable Long recognitionAlbumId) {
        this.recognitionAlbumId = recognitionAlbumId;
    }

    public PhotoAlbumQuickScrollVo() {
        // Assigning through the setter means the non-null check runs here as well.
        setAlbumType(AlbumType.ALBUM_TYPE);
    }
}
