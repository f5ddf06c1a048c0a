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
import unnamed.Intrinsics;

/**
 * Parceled as a bean: the generated parcelable reads and writes every property through its getter
 * and setter pair.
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
     * Checks run in a fixed order and the first MIME match wins; the doc check falls last, so
     * anything unmatched gets the generic icon.
     */
    private final int getIconRes(String contentType) {
        if (MediaFileUtils.isVideoMime(contentType)) {
            return 2131231839;
        }

        if (MediaFileUtils.isAudioType(contentType)) {
            return 2131231424;
        }

        if (MediaFileUtils.isImageMime(contentType)) {
            return 2131231695;
        }

        if (MediaFileUtils.isPdfMime(contentType)) {
            return 2131231557;
        }

        if (MediaFileUtils.isZipMime(contentType)) {
            return 2131231844;
        }

        if (MediaFileUtils.isSpreadsheetMime(contentType)) {
            return 2131231843;
        }

        if (MediaFileUtils.isTextMime(contentType)) {
            return 2131231733;
        }

        if (MediaFileUtils.isPresentationMime(contentType)) {
            return 2131231691;
        }

        return MediaFileUtils.isWordDocument(contentType) ? 2131231513 : 2131231827;
    }

    @Nullable
    public final Drawable getBackground(@NotNull Context context, @Nullable String contentType) {
        Intrinsics.p(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context,
                MediaFileUtils.isPdfMime(contentType) ? 2131231870
                        :MediaFileUtils.isWordDocument(contentType) ? 2131231875
                            :MediaFileUtils.isSpreadsheetMime(contentType) ? 2131231869
                                : MediaFileUtils.isPresentationMime(contentType) ? 2131231871
                                        : MediaFileUtils.isVideoMime(contentType) ? 2131231874
                                        :MediaFileUtils.isImageMime(contentType) ? 2131231872
                                        : MediaFileUtils.isAudioType(contentType) ? 2131231868
                                        :MediaFileUtils.isZipMime(contentType) ? 2131231876 : 2131231873);
        return drawable;
    }

    @Nullable
    public final Drawable getIcon(@NotNull Context context, @Nullable String contentType) {
        Intrinsics.p(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, getIconRes(contentType));
        return drawable;
    }

    public final boolean hasPermission(@FilePermissionDef @NotNull String permission) {
        Intrinsics.p(permission, "permission");
        // The permissions list inherited from FileItemVo is assumed non-null here; a null list
        // would throw.
        return permissions.contains(permission);
    }

    /**
     * Derived only from isSharedByMe; the stored type field never affects what this returns.
     */
    @Override
    @NotNull
    public AlbumType getType() {
        return isSharedByMe ? AlbumType.SHARED_BY_ME_TYPE : AlbumType.SHARED_WITH_ME_TYPE;
    }

    /**
     * Stores the value, but getType ignores it, so setting a type has no visible effect.
     */
    @Override
    public void setType(@NotNull AlbumType type) {
        Intrinsics.p(type, "<set-?>");
        this.type = type;
    }
}
