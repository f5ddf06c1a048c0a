/*
 * Abstract list-item view model for files and media that adds selection state, grid size, a
 * fast-scroll title and a cache version to BaseFileItemVo. Placeholder icons and subtitles are
 * derived from the item's contentType through MediaFileUtils predicates, and durations are
 * formatted by DateFormatUtil. The selected, selection-mode and three-dots flags are @Bindable,
 * and their setters notify data-binding observers so bound views refresh; the other setters send
 * no notification. Type checks compare getType().typeId against the integer constants declared
 * here.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import tr.com.sysabex.akillidepo.R;

import unnamed.DateFormatUtil;
import unnamed.MediaFileUtils;

public abstract class BaseSelectableItemVo extends BaseFileItemVo {
    /**
     * Item type ids compared against getType().typeId; for example isHeader matches HEADER_TYPE
     * (0), and isPhoto matches PHOTO_TYPE (2) or PHOTO_LOCAL_TYPE (4).
     */
    public static final int ACTION_EVENT = 10;
    public static final int ALBUM_TYPE = 8;
    public static final int ANIMATION_TYPE = 30;
    public static final int CATEGORY_TYPE = 16;
    public static final int COLLAGES_TYPE = 29;
    public static final int DOCUMENT_TYPE = 1;
    public static final int EMPTY_TYPE = 23;
    public static final int FACE_TYPE = 12;
    public static final int FAVORITE_TYPE = 31;
    public static final int FILE_TYPE = 7;
    public static final int FOOTER_TYPE = 20;
    public static final int HEADER_TYPE = 0;
    public static final int HIDDEN_BIN_TYPE = 24;
    public static final int INSTAPICK_TYPE = 17;
    public static final int MUSIC_TYPE = 6;
    public static final int PHOTO_LOCAL_TYPE = 4;
    public static final int PHOTO_TYPE = 2;
    public static final int PLACE_TYPE = 14;
    public static final int PROGRESS = 11;
    public static final int SHARED_BY_ME_TYPE = 26;
    public static final int SHARED_WITH_ME_PLUS_TYPE = 27;
    public static final int SHARED_WITH_ME_TYPE = 25;
    public static final int STORIES_TYPE = 28;
    public static final int STORY_TYPE = 9;
    public static final int THING_TYPE = 13;
    public static final int TIME_TYPE = 15;
    public static final int VIDEO_LOCAL_TYPE = 5;
    public static final int VIDEO_TYPE = 3;
    String fastScrollTitle;
    boolean isSelected;
    boolean isSelectionMode;
    /**
     * A new item shows the three-dots menu and uses the small grid until a setter changes these
     * flags.
     */
    boolean isThreeDotsMenuEnabled = true;
    boolean isGridBig = false;
    /**
     * In this class cacheVersion is only stored and returned; nothing here reads it to decide
     * anything.
     */
    protected int cacheVersion = 0;

    /**
     * The checks run in order and the first match wins, so a content type matched by more than one
     * predicate gets the earliest icon. Archives and zips map to the same archive icon.
     */
    private int getPlaceholderDrawableRes() {
        if (MediaFileUtils.isAudioType(this.contentType)) {
            return R.drawable.ic_iconmusic;
        }
        if (MediaFileUtils.isDirectoryMime(this.contentType)) {
            return R.drawable.ic_icon_folder;
        }
        if (MediaFileUtils.isArchiveMime(this.contentType)) {
            return R.drawable.ic_iconfilerar;
        }
        if (MediaFileUtils.isZipMime(this.contentType)) {
            return R.drawable.ic_iconfilerar;
        }
        if (MediaFileUtils.isCsvMime(this.contentType)) {
            return R.drawable.ic_iconfiletxt;
        }
        if (MediaFileUtils.isPresentationMime(this.contentType)) {
            return R.drawable.ic_icon_file_ppt;
        }
        if (MediaFileUtils.isSpreadsheetMime(this.contentType)) {
            return R.drawable.ic_icon_file_xls;
        }
        if (MediaFileUtils.isPdfMime(this.contentType)) {
            return R.drawable.ic_icon_file_pdf;
        }
        if (MediaFileUtils.isWordDocument(this.contentType)) {
            return R.drawable.ic_icon_file_doc;
        }
        if (MediaFileUtils.isImageMime(this.contentType)) {
            return R.drawable.ic_icon_file_photo;
        }
        // generic file icon
        return R.drawable.ic_base_selectable_item;
    }

    public int getCacheVersion() {
        return this.cacheVersion;
    }

    /**
     * Returns the music icon whatever the content type, unlike getPlaceholderDrawable, which picks
     * the icon by type.
     */
    public Drawable getDefaultDrawable(@NonNull Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_iconmusic);
    }

    /**
     * Formats the duration for any content type; only getSubtitleText applies the video-or-audio
     * filter.
     */
    public String getDurationVideo() {
        return DateFormatUtil.formatDuration(this.duration);
    }

    public String getFastScrollTitle() {
        return this.fastScrollTitle;
    }

    public boolean getGridBig() {
        return this.isGridBig;
    }

    public Drawable getPlaceholderDrawable(@NonNull Context context) {
        int placeholderDrawableRes = getPlaceholderDrawableRes();
        // A non-positive resource id yields null instead of a call to ContextCompat.
        if (placeholderDrawableRes > 0) {
            return ContextCompat.getDrawable(context, placeholderDrawableRes);
        }
        return null;
    }

    @Nullable
    public String getSubtitleText(@NonNull Context context) {
        // Only video and audio get a subtitle, and it is the formatted duration.
        // Every other type returns null, which hides the subtitle.
        if (!MediaFileUtils.isVideoMime(this.contentType) && !MediaFileUtils.isAudioType(this.contentType)) {
            return null;
        }
        return DateFormatUtil.formatDuration(this.duration);
    }

    public boolean isDataItem() {
        // Header (0) and footer (20) rows are layout rows; every other type id counts as a data
        // item.
        return (getType().typeId == 0 || getType().typeId == 20) ? false : true;
    }

    public boolean isHeader() {
        return getType().typeId == 0;
    }

    public boolean isPhoto() {
        return getType().typeId == 2 || getType().typeId == 4;
    }

    @Bindable
    public boolean isSelected() {
        return this.isSelected;
    }

    @Bindable
    public boolean isSelectionMode() {
        return this.isSelectionMode;
    }

    public boolean isSubtitleVisible(@NonNull Context context) {
        // The subtitle is hidden when getBaseDynamicLink() is true, even if a duration exists;
        // otherwise it shows exactly when getSubtitleText is non-null, which means video or audio.
        return !getBaseDynamicLink() && getSubtitleText(context) != null;
    }

    @Bindable
    public boolean isThreeDotsMenuEnabled() {
        return this.isThreeDotsMenuEnabled;
    }

    public void setCacheVersion(int cacheVersion) {
        this.cacheVersion = cacheVersion;
    }

    public void setFastScrollTitle(String headerTitle) {
        this.fastScrollTitle = headerTitle;
    }

    public void setGridBig(boolean isGridBig) {
        this.isGridBig = isGridBig;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
        // Notifies data-binding observers after the field changes so that bound views re-read
        // isSelected.
        notifyPropertyChanged(331);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.isSelectionMode = selectionMode;
        // Notifies observers so that bound views re-read isSelectionMode and can switch between
        // selection and normal display.
        notifyPropertyChanged(385);
    }

    public void setThreeDotsMenuEnabled(boolean threeDotsMenuEnabled) {
        this.isThreeDotsMenuEnabled = threeDotsMenuEnabled;
        // Notifies observers so that bound views re-read isThreeDotsMenuEnabled and show or hide
        // the menu.
        notifyPropertyChanged(455);
    }
}
