/*
 * Tracks an upload run for data-bound views: files uploaded out of a total, the current file's
 * name, path and content type, a started flag and a progress value. Progress lives in a
 * BindableDelegate. The started flag, name, path and content type live in Kotlin observable
 * delegates that notify bound views when set. uploadedCount and totalFilesCount are plain fields
 * whose setters notify nothing. Each accessor reaches its delegate with the matching entry of
 * $$delegatedProperties. getPlaceholderDrawable turns the content type into an icon, and Parceler
 * moves instances through the no-arg constructor and the setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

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
 * Parceler restores instances through the no-arg constructor and the setters, matching the
 * wrapper's calls.
 */
@Parcel(Parcel.Serialization.BEAN)
@SourceDebugExtension("SMAP\nShareVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShareVo.kt\ntr/com/sysabex/data/ui/ShareVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,102:1\n33#2,3:103\n33#2,3:106\n33#2,3:109\n33#2,3:112\n*S KotlinDebug\n*F\n+ 1 ShareVo.kt\ntr/com/sysabex/data/ui/ShareVo\n*L\n27#1:103,3\n32#1:106,3\n39#1:109,3\n46#1:112,3\n*E\n")
public final class ShareVo extends BaseObservable {
    /**
     * Starts at 1 in the constructor, not 0; the Parcelable reader overwrites it with the sent
     * value.
     */
    private int uploadedCount;
    @NotNull
    private final ReadWriteProperty uploadFileName$delegate;
    @NotNull
    private final ReadWriteProperty uploadFilePath$delegate;
    @NotNull
    private final BindableDelegate uploadProgress$delegate;
    /**
     * Index order is fixed: 0 uploadProgress, 1 uploadStarted, 2 uploadFileName, 3 uploadFilePath,
     * 4 contentType. Each accessor hardcodes its index, so inserting or reordering entries would
     * hand a delegate the wrong property.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[] {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ShareVo.class, "uploadProgress", "getUploadProgress()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ShareVo.class, "uploadStarted", "getUploadStarted()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ShareVo.class, "uploadFileName", "getUploadFileName()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ShareVo.class, "uploadFilePath", "getUploadFilePath()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ShareVo.class, "contentType", "getContentType()Ljava/lang/String;", 0)) };
    @NotNull
    private final ReadWriteProperty contentType$delegate;
    @NotNull
    private final ReadWriteProperty uploadStarted$delegate;
    /**
     * Stays 0 until set; like uploadedCount, changing it notifies no bound view.
     */
    private int totalFilesCount;

    @ParcelConstructor
    public ShareVo() {
        super();
        this.uploadedCount = 1;
        // 437 is the data binding id notified on upload progress changes
        this.uploadProgress$delegate = BindableDelegateKt.bindable(0, 437);
        final Delegates delegates = Delegates.INSTANCE;
        final boolean initialValue = false;
        // Every observable delegate gets a reference to this, which its afterChange uses to
        // notify.
        this.uploadStarted$delegate = new ShareVo$special$$inlined$observable$1((Object)initialValue, this);
        final String initialFileName = "";
        // The string delegates start as empty strings and their setters reject null, so the string
        // getters never return null.
        this.uploadFileName$delegate = new ShareVo$special$$inlined$observable$2((Object)initialFileName, this);
        final String initialFilePath = "";
        this.uploadFilePath$delegate = new ShareVo$special$$inlined$observable$3((Object)initialFilePath, this);
        final String initialContentType = "";
        this.contentType$delegate = new ShareVo$special$$inlined$observable$4((Object)initialContentType, this);
    }

    @Bindable
    @NotNull
    public final String getUploadFileName() {
        return (String)this.uploadFileName$delegate.getValue((Object)this, ShareVo.$$delegatedProperties[2]);
    }

    public final void setUploadFileName(@NotNull final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "<set-?>");
        this.uploadFileName$delegate.setValue((Object)this, ShareVo.$$delegatedProperties[2], (Object)s);
    }

    @Bindable
    @NotNull
    public final String getUploadFilePath() {
        return (String)this.uploadFilePath$delegate.getValue((Object)this, ShareVo.$$delegatedProperties[3]);
    }

    public final void setUploadFilePath(@NotNull final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "<set-?>");
        this.uploadFilePath$delegate.setValue((Object)this, ShareVo.$$delegatedProperties[3], (Object)s);
    }

    public final int getTotalFilesCount() {
        return this.totalFilesCount;
    }

    public final void setTotalFilesCount(final int totalFilesCount) {
        this.totalFilesCount = totalFilesCount;
    }

    @Bindable
    public final int getUploadProgress() {
        // The delegate returns a boxed Number, which is unboxed here; its start value is 0.
        return ((Number)this.uploadProgress$delegate.getValue(this, ShareVo.$$delegatedProperties[0])).intValue();
    }

    public final void setUploadProgress(final int n) {
        // The int is boxed before it reaches the delegate, which is addressed with index 0 of the
        // property array.
        this.uploadProgress$delegate.setValue(this, ShareVo.$$delegatedProperties[0], (Object)n);
    }

    // Drawable resource id matching the content type.
    private final int getPlaceholderDrawableRes() {
        // Each check re-reads contentType and the first match decides. Unlike ShareItemVo there is
        // no video check and image comes last, so a type that passes an earlier check and the
        // image check gets the earlier icon.
        if (MediaFileUtils.isAudioType(this.getContentType())) {
            return R.drawable.ic_account_details;
        }
        if (MediaFileUtils.isDirectoryMime(this.getContentType())) {
            return R.drawable.ic_share_2;
        }
        if (MediaFileUtils.isArchiveMime(this.getContentType())) {
            return R.drawable.ic_file_item_11;
        }
        // Archive and zip types get the same icon.
        if (MediaFileUtils.isZipMime(this.getContentType())) {
            return R.drawable.ic_file_item_11;
        }
        if (MediaFileUtils.isCsvMime(this.getContentType())) {
            return R.drawable.ic_file_item_12;
        }
        if (MediaFileUtils.isPresentationMime(this.getContentType())) {
            return R.drawable.ic_file_item_7;
        }
        if (MediaFileUtils.isSpreadsheetMime(this.getContentType())) {
            return R.drawable.ic_file_item_9;
        }
        if (MediaFileUtils.isPdfMime(this.getContentType())) {
            return R.drawable.ic_file_item_5;
        }
        if (MediaFileUtils.isWordDocument(this.getContentType())) {
            return R.drawable.ic_share;
        }
        if (MediaFileUtils.isImageMime(this.getContentType())) {
            return R.drawable.ic_file_item_6;
        }
        // Fallback when no check accepts the type.
        return R.drawable.ic_settings_sync_card;
    }

    public final int getUploadedCount() {
        return this.uploadedCount;
    }

    public final void setUploadedCount(final int uploadedCount) {
        this.uploadedCount = uploadedCount;
    }

    @Bindable
    public final boolean getUploadStarted() {
        return (boolean)this.uploadStarted$delegate.getValue((Object)this, ShareVo.$$delegatedProperties[1]);
    }

    public final void setUploadStarted(final boolean b) {
        // Every set notifies bound views, even with an unchanged value.
        this.uploadStarted$delegate.setValue((Object)this, ShareVo.$$delegatedProperties[1], b);
    }

    @Bindable
    @NotNull
    public final String getContentType() {
        return (String)this.contentType$delegate.getValue((Object)this, ShareVo.$$delegatedProperties[4]);
    }

    @Nullable
    public final Drawable getPlaceholderDrawable(@NotNull Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        final int n = this.getPlaceholderDrawableRes();
        final Drawable drawable;
        // Only a positive resource id is looked up; anything else yields null.
        if (n > 0) {
            drawable = ContextCompat.getDrawable(context, n);
        } else {
            drawable = null;
        }
        return drawable;
    }

    public final void setContentType(@NotNull final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "<set-?>");
        // Setting the same type again notifies nothing, since the delegate compares the old and
        // new values.
        this.contentType$delegate.setValue((Object)this, ShareVo.$$delegatedProperties[4], (Object)s);
    }
}
