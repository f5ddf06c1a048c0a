/*
 * Describes one file or folder entry for display and derives its subtitle, background and
 * placeholder icon from the content type, duration, child count, thumbnail and selection state
 * that it inherits from BaseSelectableItemVo. getSubtitleText feeds isSubtitleVisible, and each
 * drawable getter first resolves a resource id, through a private helper where needed, and then
 * loads it with ContextCompat.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import org.parceler.Parcel;

import unnamed.AlbumType;
import unnamed.DateFormatUtil;
import kotlin.jvm.JvmField;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

/**
 * Bean serialization makes Parceler move properties through getters and setters, which is why the
 * parcel wrapper calls setType, setAlbums and the other setters.
 */
@Parcel(Parcel.Serialization.BEAN)
public class FileItemVo extends BaseSelectableItemVo {

    /**
     * Not null on a fresh instance because the constructor sets FILE_TYPE; a parcel carrying a
     * null type name still passes null to setType.
     */
    @NotNull
    private AlbumType type;

    /**
     * Public field read by isSubtitleVisible; the parcel wrapper does not read or write it
     * directly.
     */
    @JvmField
    public boolean isDynamicLink;

    public FileItemVo() {
        super();
        type = AlbumType.FILE_TYPE;
    }

    /**
     * Video and audio items show their formatted duration, and folders show a count string with
     * singular and plural forms; for example childCount 1 picks file_item_vo_text and 3 picks
     * file_item_vo_text_2, both formatted with the count. Any other type has no subtitle. The
     * media checks run before the folder check.
     */
    @Override
    @Nullable
    public String getSubtitleText(@NotNull Context context) {
        if (MediaFileUtils.isVideoMime(getContentType()) || MediaFileUtils.isAudioType(getContentType())) {
            return DateFormatUtil.formatDuration(getDuration());
        } else if (MediaFileUtils.isDirectoryMime(getContentType())) {
            Resources resources = context.getResources();
            long childCount = getChildCount();
            return resources.getString(childCount == 1 ? R.string.file_item_vo_text : R.string.file_item_vo_text_2, childCount);
        }
        return null;
    }

    @Override
    public boolean isSubtitleVisible(@NotNull Context context) {
        // A dynamic-link item hides the subtitle even when subtitle text exists.
        if (isDynamicLink) return false;
        return getSubtitleText(context) != null;
    }

    @NotNull
    @Override
    public AlbumType getType() {
        return type;
    }

    @Override
    public void setType(@NotNull AlbumType value) {
        type = value;
    }

    @Nullable
    public Drawable getRootBackground(@NotNull Context context, boolean forGrid) {
        return ContextCompat.getDrawable(context, getRootBackgroundRes(forGrid));
    }

    @Nullable
    public Drawable getDefaultDrawable(@NotNull Context context) {
        return ContextCompat.getDrawable(context, getDefaultDrawableRes(getContentType()));
    }

    @Nullable
    public final Drawable getSelectionDrawable(@NotNull Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_file_item_3);
    }

    public final boolean isDirectory() {
        return MediaFileUtils.isDirectoryMime(getContentType());
    }

    public final boolean isPlayable() {
        return MediaFileUtils.isVideoMime(getContentType());
    }

    /**
     * With a thumbnail, a selected item in grid mode gets ic_file_item_2 and every other case gets
     * ic_my_stream_item; without a thumbnail, ic_file_item is used whatever the selection.
     */
    private int getRootBackgroundRes(boolean forGrid) {
        if (getThumbnailSmall() != null) {
            return forGrid && isSelected() ? R.drawable.ic_file_item_2 : R.drawable.ic_my_stream_item;
        } else {
            return R.drawable.ic_file_item;
        }
    }

    /**
     * The checks run in order and the first match wins; text and rich text share one icon, and a
     * type that matches none of them falls back to the last resource.
     */
    private int getDefaultDrawableRes(String contentType) {
        if (MediaFileUtils.isVideoMime(contentType)) {
            return R.drawable.ic_file_item_8;
        } else if (MediaFileUtils.isAudioType(contentType)) {
            return R.drawable.ic_file_item_4;
        } else if (MediaFileUtils.isImageMime(contentType)) {
            return R.drawable.ic_file_item_6;
        } else if (MediaFileUtils.isDirectoryMime(contentType)) {
            return R.drawable.ic_file_item_10;
        } else if (MediaFileUtils.isTextMime(contentType)) {
            return R.drawable.ic_file_item_11;
        } else if (MediaFileUtils.isRichTextMime(contentType)) {
            return R.drawable.ic_file_item_11;
        } else if (MediaFileUtils.isPdfMime(contentType)) {
            return R.drawable.ic_file_item_9;
        } else if (MediaFileUtils.isSpreadsheetMime(contentType)) {
            return R.drawable.ic_file_item_12;
        } else if (MediaFileUtils.isPresentationMime(contentType)) {
            return R.drawable.ic_file_item_7;
        } else if (MediaFileUtils.isDocumentMime(contentType)) {
            return R.drawable.ic_file_item_5;
        } else if (MediaFileUtils.isArchiveMime(contentType)) {
            return R.drawable.ic_base_file_item;
        } else if (MediaFileUtils.isImageMime(contentType)) {
            return R.drawable.ic_file_item_6;
        }
        return R.drawable.ic_settings_sync_card;
    }
}
