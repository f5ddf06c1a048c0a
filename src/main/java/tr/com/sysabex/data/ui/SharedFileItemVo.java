/*
 * Describes one shared file item on top of the FileItemVo base. It holds a flag for whether the
 * current user shared the item, and it maps a content type to an icon and a background drawable.
 * Its reported album type follows that flag instead of the stored type field. The class is marked
 * for Parceler bean serialization, and the companion wrapper reads and writes it through these
 * getters and setters.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import org.parceler.Parcel;

import unnamed.AlbumType;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.MediaFileUtils;
import tr.com.sysabex.util.annotations.FilePermissionDef;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

/**
 * BEAN serialization tells Parceler to copy state through getters and setters, so the wrapper
 * calls setSharedByMe, setType and the other accessors.
 */
@Parcel(Parcel.Serialization.BEAN)
public class SharedFileItemVo extends FileItemVo {

    private boolean isSharedByMe;

    @NotNull
    private AlbumType type = AlbumType.UNDEFINED_TYPE;

    public final boolean isSharedByMe() {
        return isSharedByMe;
    }

    public final void setSharedByMe(boolean sharedByMe) {
        this.isSharedByMe = sharedByMe;
    }

    /**
     * Checks the content type against each category in a fixed order and returns the first match.
     * A type that matches none, and is not a Word document, gets the last default drawable.
     * Reordering the checks changes the icon for any type that more than one check accepts.
     */
    private final int getIconRes(String contentType) {
        if (MediaFileUtils.isVideoMime(contentType)) {
            return R.drawable.ic_shared_file_item_6;
        }

        if (MediaFileUtils.isAudioType(contentType)) {
            return R.drawable.ic_shared_file_item;
        }

        if (MediaFileUtils.isImageMime(contentType)) {
            return R.drawable.ic_shared_file_item_3;
        }

        if (MediaFileUtils.isPdfMime(contentType)) {
            return 2131231557;
        }

        if (MediaFileUtils.isZipMime(contentType)) {
            return R.drawable.ic_shared_file_item_8;
        }

        if (MediaFileUtils.isSpreadsheetMime(contentType)) {
            return R.drawable.ic_shared_file_item_7;
        }

        if (MediaFileUtils.isTextMime(contentType)) {
            return R.drawable.ic_shared_file_item_4;
        }

        if (MediaFileUtils.isPresentationMime(contentType)) {
            return R.drawable.ic_shared_file_item_2;
        }

        return MediaFileUtils.isWordDocument(contentType) ? R.drawable.ic_private_share_file_access_item : R.drawable.ic_shared_file_item_5;
    }

    @Nullable
    public final Drawable getBackground(@NotNull Context context, @Nullable String contentType) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Picks a background by the content type. Its check order differs from getIconRes: PDF,
        // Word, spreadsheet and presentation come before video, image, audio and zip. Any
        // unmatched type gets the last drawable. ContextCompat resolves the resource against the
        // given context.
        Drawable drawable = ContextCompat.getDrawable(context,
                MediaFileUtils.isPdfMime(contentType) ? R.drawable.ic_shared_file_item_11
                        :MediaFileUtils.isWordDocument(contentType) ? R.drawable.ic_shared_file_item_16
                            :MediaFileUtils.isSpreadsheetMime(contentType) ? R.drawable.ic_shared_file_item_10
                                : MediaFileUtils.isPresentationMime(contentType) ? R.drawable.ic_shared_file_item_12
                                        : MediaFileUtils.isVideoMime(contentType) ? R.drawable.ic_shared_file_item_15
                                        :MediaFileUtils.isImageMime(contentType) ? R.drawable.ic_shared_file_item_13
                                        : MediaFileUtils.isAudioType(contentType) ? R.drawable.ic_shared_file_item_9
                                        :MediaFileUtils.isZipMime(contentType) ? R.drawable.ic_shared_file_item_17 : R.drawable.ic_shared_file_item_14);
        return drawable;
    }

    @Nullable
    public final Drawable getIcon(@NotNull Context context, @Nullable String contentType) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Resolves the resource id chosen by getIconRes against the caller's context.
        Drawable drawable = ContextCompat.getDrawable(context, getIconRes(contentType));
        return drawable;
    }

    public final boolean hasPermission(@FilePermissionDef @NotNull String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Checks membership in the permissions list inherited from FileItemVo, using String.equals
        // on each entry.
        return permissions.contains(permission);
    }

    @Override
    @NotNull
    public AlbumType getType() {
        // Derives the type from isSharedByMe alone: true gives SHARED_BY_ME_TYPE and false gives
        // SHARED_WITH_ME_TYPE.
        return isSharedByMe ? AlbumType.SHARED_BY_ME_TYPE : AlbumType.SHARED_WITH_ME_TYPE;
    }

    @Override
    public void setType(@NotNull AlbumType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
