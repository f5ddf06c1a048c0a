/*
 * Describes one shareable item (uri, display name, length, content type, hash key and an uploaded
 * flag) as a data-binding observable that Parceler can carry between Android components. The
 * no-arg constructor, which the Parcelable reader uses, only sets up the uploaded delegate and
 * leaves every other field to the setters. The four-argument constructor fills every field and
 * derives the hash from name and length through MediaFileUtils. Only changes to the uploaded flag
 * reach bound views; the other setters assign silently. getDefaultDrawable maps the content type
 * to a drawable.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.properties.Delegates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.MediaFileUtils;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.parceler.ParcelConstructor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import tr.com.sysabex.akillidepo.R;

/**
 * BEAN mode has Parceler go through the no-arg constructor and the getters and setters, as the
 * wrapper class does.
 */
@Parcel(Parcel.Serialization.BEAN)
@SourceDebugExtension("SMAP\nShareItemVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShareItemVo.kt\ntr/com/sysabex/data/ui/ShareItemVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,71:1\n33#2,3:72\n*S KotlinDebug\n*F\n+ 1 ShareItemVo.kt\ntr/com/sysabex/data/ui/ShareItemVo\n*L\n35#1:72,3\n*E\n")
public final class ShareItemVo extends BaseObservable {
    @Nullable
    private String displayName;
    private long length;
    @Nullable
    private String contentType;
    public Uri uri;
    @Nullable
    private String hash;

    /**
     * Property handle passed to the delegate on each get and set; its single entry is isUploaded.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[] { Reflection.mutableProperty1(new MutablePropertyReference1Impl(ShareItemVo.class, "isUploaded", "isUploaded()Z", 0)) };
    @NotNull
    private final ReadWriteProperty isUploaded$delegate;

    @ParcelConstructor
    public ShareItemVo() {
        super();
        final Delegates delegates = Delegates.INSTANCE;
        final boolean initialValue = false;
        // The flag has no plain field: the delegate holds the value, which starts at false.
        this.isUploaded$delegate = new ShareItemVo$special$$inlined$observable$1((Object)initialValue, this);
    }

    public ShareItemVo(@NotNull final Uri uri, @Nullable final String contentType, @Nullable final String displayName, final long length) {
        this();
        // A null uri throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter((Object)uri, "uri");
        this.setUri(uri);
        this.displayName = displayName;
        this.length = length;
        this.contentType = contentType;
        // A null displayName throws here, after the other fields are already assigned.
        Intrinsics.checkNotNull(displayName);
        // The hash comes only from displayName and length and is computed once, so later
        // setDisplayName or setLength calls leave it unchanged.
        this.hash = MediaFileUtils.buildHashKey(displayName, length);
    }

    @NotNull
    public final Uri getUri() {
        final Uri uri = this.uri;
        // uri stays null after the no-arg constructor until setUri runs, so an early read throws
        // instead of returning null.
        if (uri == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uri");
        }
        return uri;
    }

    public final void setUri(@NotNull final Uri uri) {
        this.uri = uri;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(@Nullable final String displayName) {
        this.displayName = displayName;
    }

    public final long getLength() {
        return this.length;
    }

    public final void setLength(final long length) {
        this.length = length;
    }

    @Nullable
    public final String getContentType() {
        return this.contentType;
    }

    public final void setContentType(@Nullable final String contentType) {
        this.contentType = contentType;
    }

    @Nullable
    public final String getHash() {
        return this.hash;
    }

    public final void setHash(@Nullable final String hash) {
        this.hash = hash;
    }

    @Nullable
    public final Drawable getDefaultDrawable(@NotNull Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        // contentType may be null and goes to the checks unchanged.
        final int n = this.getDefaultDrawableRes(this.contentType);
        return ContextCompat.getDrawable(context, n);
    }

    // Drawable resource id matching the content type.
    private final int getDefaultDrawableRes(final String contentType) {
        // Checks run in this order and the first match wins, so a type accepted by several checks
        // gets the earliest icon. Reordering them changes which icon shows.
        if (MediaFileUtils.isVideoMime(contentType)) {
            return R.drawable.ic_share_item_7;
        }
        if (MediaFileUtils.isAudioType(contentType)) {
            return R.drawable.ic_share_item;
        }
        if (MediaFileUtils.isImageMime(contentType)) {
            return R.drawable.ic_share_item_2;
        }
        if (MediaFileUtils.isDirectoryMime(contentType)) {
            return R.drawable.ic_sync_card;
        }
        if (MediaFileUtils.isArchiveMime(contentType)) {
            return R.drawable.ic_share_item_5;
        }
        if (MediaFileUtils.isZipMime(contentType)) {
            return R.drawable.ic_share_item_9;
        }
        if (MediaFileUtils.isCsvMime(contentType)) {
            return R.drawable.ic_share_item_6;
        }
        if (MediaFileUtils.isPresentationMime(contentType)) {
            return R.drawable.ic_share_item_4;
        }
        if (MediaFileUtils.isSpreadsheetMime(contentType)) {
            return R.drawable.ic_share_item_8;
        }
        if (MediaFileUtils.isPdfMime(contentType)) {
            return R.drawable.ic_share_item_3;
        }
        if (MediaFileUtils.isWordDocument(contentType)) {
            return R.drawable.ic_share;
        }
        // Fallback when no check accepts the type.
        return R.drawable.ic_settings_sync_card;
    }

    @Bindable
    public final boolean isUploaded() {
        // Reads through the delegate with index 0 of the property array.
        return (boolean)this.isUploaded$delegate.getValue((Object)this, ShareItemVo.$$delegatedProperties[0]);
    }

    public final void setUploaded(final boolean b) {
        this.isUploaded$delegate.setValue((Object)this, ShareItemVo.$$delegatedProperties[0], b);
    }
}
