/*
 * Mutable, data-binding-observable model for the sync-and-upload card. update copies an
 * UploadProgressInfoEvent and a connection type into six bindable properties. Five of them live in
 * BindableDelegate instances looked up through the $$delegatedProperties array, while
 * uploadProgress is a plain field whose setter raises the change notification itself. Further
 * helpers turn the current path and a given connection type into drawables and status text, and
 * formatProgress renders two counts for display.
 */
package tr.com.sysabex.data.ui.cards;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import tr.com.sysabex.synchronization.UploadProgressInfoEvent;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.util.network.NetworkUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.MediaFileUtils;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class SyncCardVo extends CardVo {
    /**
     * Property references at indexes 0 to 4 are uploadedFilesCount, totalFilesCount, isAutoSync,
     * path and connectionType. Each getter and setter passes the entry at its own index, so this
     * order must stay in step with those accessors.
     */
    static final KProperty<?>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SyncCardVo.class, "uploadedFilesCount", "getUploadedFilesCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SyncCardVo.class, "totalFilesCount", "getTotalFilesCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SyncCardVo.class, "isAutoSync", "isAutoSync()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SyncCardVo.class, "path", "getPath()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SyncCardVo.class, "connectionType", "getConnectionType()Ltr/com/sysabex/util/network/NetworkUtils$ConnectionType;", 0))};
    /**
     * Holds the raw progress exactly as last set; clamping happens only when read.
     */
    private int uploadProgress;
    @NotNull
    private final BindableDelegate uploadedFilesCount$delegate = BindableDelegateKt.bindable(0, 585);
    @NotNull
    private final BindableDelegate totalFilesCount$delegate = BindableDelegateKt.bindable(0, 569);
    @NotNull
    private final BindableDelegate isAutoSync$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 42);
    @NotNull
    private final BindableDelegate path$delegate = BindableDelegateKt.bindable(null, 379);
    @NotNull
    private final BindableDelegate connectionType$delegate = BindableDelegateKt.bindable(null, 102);

    public SyncCardVo() {
        super("SYNC_AND_UPLOAD");
    }

    // Drawable resource matching the file type of the current path
    private final int getIconResource() {
        String path = getPath();
        if (path != null) {
            String mimeType = MediaFileUtils.getMimeTypeFromName(path);
            if (MediaFileUtils.isVideoMime(mimeType)) {
                return R.drawable.ic_share_item_7;
            }
            if (MediaFileUtils.isAudioType(mimeType)) {
                return R.drawable.ic_share_item;
            }
            if (MediaFileUtils.isImageMime(mimeType)) {
                return R.drawable.ic_share_item_2;
            }
            if (MediaFileUtils.isDirectoryMime(mimeType)) {
                return R.drawable.ic_sync_card;
            }
            if (MediaFileUtils.isArchiveMime(mimeType)) {
                return R.drawable.ic_share_item_5;
            }
            if (MediaFileUtils.isZipMime(mimeType)) {
                return R.drawable.ic_share_item_9;
            }
            if (MediaFileUtils.isCsvMime(mimeType)) {
                return R.drawable.ic_share_item_6;
            }
            if (MediaFileUtils.isPresentationMime(mimeType)) {
                return R.drawable.ic_share_item_4;
            }
            if (MediaFileUtils.isSpreadsheetMime(mimeType)) {
                return R.drawable.ic_share_item_8;
            }
            if (MediaFileUtils.isPdfMime(mimeType)) {
                return R.drawable.ic_share_item_3;
            }
            if (MediaFileUtils.isWordDocument(mimeType)) {
                return R.drawable.ic_share;
            }
        }
        return R.drawable.ic_settings_sync_card;
    }

    @Bindable
    @Nullable
    public final NetworkUtils.ConnectionType getConnectionType() {
        return (NetworkUtils.ConnectionType) connectionType$delegate.getValue(this, $$delegatedProperties[4]);
    }

    @Bindable
    @Nullable
    public final String getPath() {
        return (String) path$delegate.getValue(this, $$delegatedProperties[3]);
    }

    @Bindable
    public final int getTotalFilesCount() {
        return ((Number) totalFilesCount$delegate.getValue(this, $$delegatedProperties[1])).intValue();
    }

    /**
     * Caps the value at 100, so a stored 130 reads as 100; anything lower, negatives included,
     * passes through unchanged.
     */
    @Bindable
    public final int getUploadProgress() {
        return Math.min(this.uploadProgress, 100);
    }

    @Bindable
    public final int getUploadedFilesCount() {
        return ((Number) uploadedFilesCount$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    @Bindable
    public final boolean getIsAutoSync() {
        return ((Boolean) isAutoSync$delegate.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    public final void setAutoSync(boolean z11) {
        isAutoSync$delegate.setValue(this, $$delegatedProperties[2], Boolean.valueOf(z11));
    }

    public final void setConnectionType(@Nullable NetworkUtils.ConnectionType connectionType) {
        connectionType$delegate.setValue(this, $$delegatedProperties[4], connectionType);
    }

    public final void setPath(@Nullable String str) {
        path$delegate.setValue(this, $$delegatedProperties[3], str);
    }

    public final void setTotalFilesCount(int i11) {
        totalFilesCount$delegate.setValue(this, $$delegatedProperties[1], Integer.valueOf(i11));
    }

    /**
     * This property has no delegate, so the notification is raised here by hand after the value is
     * stored.
     */
    public final void setUploadProgress(int i11) {
        this.uploadProgress = i11;
        notifyPropertyChanged(582);
    }

    public final void setUploadedFilesCount(int i11) {
        uploadedFilesCount$delegate.setValue(this, $$delegatedProperties[0], Integer.valueOf(i11));
    }

    /**
     * Applies one progress event through the setters: connection type (stored as given, null
     * allowed), auto-sync flag, total progress, path, uploaded count and total count.
     */
    public final void update(@NotNull UploadProgressInfoEvent progressInfo, @Nullable NetworkUtils.ConnectionType connectionType) {
        Intrinsics.checkNotNullParameter(progressInfo, "progressInfo");
        setConnectionType(connectionType);
        setAutoSync(progressInfo.isAutoSync());
        setUploadProgress(progressInfo.getTotalProgress());
        setPath(progressInfo.getPath());
        setUploadedFilesCount(progressInfo.getUploadedCount());
        setTotalFilesCount(progressInfo.getTotalFilesCount());
    }

    /**
     * Returns the file-type icon that getIconResource chooses for the current path;
     * ContextCompat.getDrawable may yield null.
     */
    @Nullable
    public final Drawable getErrorDrawable(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.getDrawable(context, getIconResource());
    }

    /**
     * Uses the connectionType argument, not the stored property: WIFI picks ic_sync_card_3, and
     * any other value, null included, picks ic_sync_card_2.
     */
    @Nullable
    public final Drawable getIconDrawable(@NotNull Context context, @Nullable NetworkUtils.ConnectionType connectionType) {
        Intrinsics.checkNotNullParameter(context, "context");
        return connectionType == NetworkUtils.ConnectionType.WIFI ? ContextCompat.getDrawable(context, R.drawable.ic_sync_card_3) : ContextCompat.getDrawable(context, R.drawable.ic_sync_card_2);
    }

    /**
     * Picks one of two texts depending on whether connectionType is WIFI, then passes it as the
     * format argument to another string resource; checkNotNull throws if the chosen text is null.
     */
    @NotNull
    public final String getStatusText(@NotNull Context context, @Nullable NetworkUtils.ConnectionType connectionType) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = connectionType == NetworkUtils.ConnectionType.WIFI ? context.getString(R.string.sync_card_vo_text_2) : context.getString(R.string.sync_card_vo_text);
        Intrinsics.checkNotNull(string);
        String string2 = context.getString(2131953568, string);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return string2;
    }

    /**
     * Joins the two numbers with a slash, so 3 and 10 give "3/10"; no range or order check is
     * made.
     */
    @NotNull
    public final String formatProgress(int i11, int i12) {
        return i11 + "/" + i12;
    }
}
