/*
 * Configures the video media source. init fills in the labels, user-message keys, MediaStore
 * content and thumbnail URIs, and the UI classes of this package, then marks the source
 * configuration as set up. setupSyncSource builds the GallavioVideoSyncSource from the directory
 * methods and the thumbnail properties. Store, monitor and scan directories come from the DCIM
 * buckets reported by the controller's MediaUtils, and addSpecificMetadata adds a duration read
 * through the media provider. The remaining overrides fix per-source flags such as playability,
 * selective upload and multi-select support.
 */
package com.gallavio.android.source.media.video;

import android.provider.MediaStore;

import com.gallavio.android.activities.view.AndroidChronologicalSourceViewItem;
import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.client.controller.ChronologicalSourceViewController;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.FullSourceViewController;
import com.gallavio.client.source.GallavioVideoSyncSource;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.MediaTracker;
import com.gallavio.client.source.VideoMetadata;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SourceConfig;
import com.gallavio.sync.SyncSource;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;

import java.util.Vector;

public class VideoSourcePlugin extends MediaSourcePlugin {

    private static final String TAG_LOG = VideoSourcePlugin.class.getSimpleName();

    /**
     * Matched as a substring of the item URI in isMimeTypeOrUriSupported.
     */
    private final String VIDEO_URI = "video/media";

    public VideoSourcePlugin() {
        // 128 is the same id used by the navigation button and the chronological view; "videos" is
        // passed alongside it to the parent.
        super(128, "videos");
    }

    @Override
    public void init(Controller controller) {
        super.init(controller);
        setSapiDataType("video");
        setSaveOptionLabel(localization.getLanguage("share_option_save_to_gallery"));
        setEmptyHint(localization.getLanguageWithSource("placeholder_empty_view", getTag()));
        setSavingItemsUserMessageKey("share_option_save_to_gallery_user_message");
        setSaveItemsCompletedUserMessageKey("share_option_save_to_gallery_completed_user_message");
        setSaveItemsFailedUserMessageKey("share_option_save_to_gallery_failed_user_message");
        setProviderUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        setThumbnailsProviderUri(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI);
        setThumbnailsProviderItemIdColumn(MediaStore.Video.Thumbnails.VIDEO_ID);
        setThumbnailsProviderDataColumn(MediaStore.Video.Media.DATA);
        setSettingsUIClass(VideoSourceSettingsView.class);
        setOpenItemScreenControllerClass(AndroidOpenVideoScreenController.class);
        setThumbnailViewClass(VideoThumbnailView.class);
        setNavigationBarButtonViewClass(VideoNavigationBarButtonView.class);
        setSourceDetailedWidgetClass(VideoChronologicalView.class);
        setSelectiveUploadWidgetClass(VideoSelectiveUploadView.class);
        // Runs last, after every setter above has stored its value.
        getConfig().sourceSetupCompleted();
    }

    @Override
    protected SyncSource setupSyncSource(SourceConfig sc) {
        MediaUtils mediaUtils = controller.getMediaUtils();
        // Both calls go through this class's overrides. The store directory is therefore the most
        // recently used DCIM bucket, and the monitored list adds DCIM buckets to the parent's
        // list.
        String storeToDirectory = getStoreToDirectory();
        Vector<String> monitoredDirectories = getDirectoriesToMonitor();
        MediaTracker tracker = new MediaTracker(getMetadataTable());
        GallavioVideoSyncSource syncSource = new GallavioVideoSyncSource(sc, tracker, getDataDirectory(),
                                                                         getTempDirectory(), storeToDirectory,
                                                                         monitoredDirectories, getMediaMetadata(),
                                                                         controller.getLabels(), getLabelMembership(),
                                                                         controller);
        // Extensions are lower case and given without a leading dot.
        syncSource.setSupportedExtensions(new String[] {"wmv","mp4","mov","3g2", "3gp", "mpeg", "mpg", "asf", "movie", "avi", "mpa", "mp2", "m4u", "m4v", "swf", "flv", "qt"});
        syncSource.setDataTag(getTag());

        int w = getThumbnailProperties().pixelsWidth;
        int h = getThumbnailProperties().pixelsHeight;
        // If thumbnail properties are in dip, convert to pixels
        if(getThumbnailProperties().isDip == true) {
            w = mediaUtils.dipToPx(w);
            h = mediaUtils.dipToPx(h);
        } else {
            // The trace message is built only when trace logging is enabled, which avoids the
            // string concatenation otherwise.
            if(Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "thumbnailproperties is not in dip, no need to convert. using w = " +w+ " and h= " +h);
            }
        }
        syncSource.setThumbHeight(h);
        syncSource.setThumbWidth(w);

        return syncSource;
    }

    @Override
    public int getNumberOfItemsToImportOnVeryFirstSync() {
        return 2;
    }

    @Override
    public boolean getSupportsSelectiveUpload() {
        return true;
    }

    @Override
    public boolean isSourcePlayable() {
        return true;
    }

    @Override
    public boolean isSourcePlayableInMultiSelectMode() {
        return false;
    }

    @Override
    public boolean supportsEmptyItems() {
        return false;
    }

    protected long getMaxItemSize() {
        // The limit comes from the video-specific maximum in customization; the settings view
        // formats the same value for its description.
        return customization.getMaxAllowedFileSizeForVideos();
    }

    protected MediaMetadata createMediaMetadata() {
        return new VideoMetadata(this);
    }

    protected boolean createThumbnail(String inFile, String outFile, int width, int height, boolean cropToSquare) {
        // A new MediaUtils bound to the application context is created on each call instead of
        // using controller.getMediaUtils().
        MediaUtils utils = new MediaUtils(getAppContext());
        return utils.createVideoThumbnail(inFile, outFile, width, height);
    }

    @Override
    protected boolean createThumbnailUsingMediaProvider(long itemId, String outFile, int width, int height) {
        MediaUtils utils = new MediaUtils(getAppContext());
        return utils.createVideoThumbnailFromProvider(itemId, outFile, width, height);
    }

    @Override
    public void addSpecificMetadata(Tuple item) {
        super.addSpecificMetadata(item);
        // An id of -1 means no media provider id was found for the item. In that case duration
        // stays as it was and only a debug line is logged.
        long itemId = getItemIdForMediaProvider(item);
        if(itemId != -1) {
            MediaUtils utils = new MediaUtils(getAppContext());
            long duration = utils.getVideoDuration(itemId);
            item.setField(item.getColIndexOrThrow("duration"), duration);
        } else {
            if(Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Cannot obtain a valid media provider id for item");
            }
        }
    }

    @Override
    public boolean isItemViewUpdated(Tuple item) {
        // Any defined duration in the update counts as a view change, even if it equals the
        // current one. For example, a duration of 5000 that was already 5000 still makes this
        // true.
        boolean result = super.isItemViewUpdated(item);
        int durationIdx = item.getColIndexOrThrow("duration");
        result |=!item.isUndefined(durationIdx);
        return result;
    }

    @Override
    protected Class<? extends FullSourceViewController> getFullSourceViewItemControllerClass() {
        return ChronologicalSourceViewController.class;
    }

    @Override
    protected Class getFullSourceViewItemClass() {
        return AndroidChronologicalSourceViewItem.class;
    }

    @Override
    public boolean isMimeTypeOrUriSupported(String mimeType, String uri) {
        // mimeType may be null, but uri is dereferenced whenever the mime type is null or lacks
        // "video", so uri must be non-null then. Example: "video/mp4" returns true without reading
        // uri.
        return (mimeType != null && mimeType.contains("video")) || uri.contains(VIDEO_URI);
    }

    @Override
    public Vector<String> getDirectoriesToScan() {
        Vector<String> directoriesToMonitor = new Vector<String>();
        MediaUtils mediaUtils = controller.getMediaUtils();

        directoriesToMonitor.addAll(mediaUtils.getDCIMBuckets());
        // This calls super.getStoreToDirectory(), the parent's store directory, not the most
        // recent DCIM bucket that this class's override returns.
        directoriesToMonitor.add(super.getStoreToDirectory());
        return directoriesToMonitor;
    }

    /**
     * Returns the folders we need to find changes in, which are the DCIM buckets
     * plus the directories monitored by the parent
     */
    @Override
    public Vector<String> getDirectoriesToMonitor() {
        Vector<String> directoriesToMonitor = new Vector<String>();
        MediaUtils mediaUtils = controller.getMediaUtils();

        // Vector.addAll does not remove duplicates, so a folder that is both a DCIM bucket and in
        // the parent's list appears twice.
        directoriesToMonitor.addAll(mediaUtils.getDCIMBuckets());
        directoriesToMonitor.addAll(super.getDirectoriesToMonitor());
        return directoriesToMonitor;
    }

    /**
     * Returns all the storage cards available
     */
    @Override
    public Vector<String> getStoragesToMonitor() {
        MediaUtils mediaUtils = controller.getMediaUtils();
        return mediaUtils.getAllStorageCardsAvailable();
    }

    /**
     * Returns the directory to store files to, which is the DCIM bucket
     * with the most recent items
     */
    @Override
    public String getStoreToDirectory() {
        MediaUtils mediaUtils = controller.getMediaUtils();
        // The bucket is queried on every call rather than cached, so callers may see different
        // buckets over time.
        return mediaUtils.getDCIMBucketWithMostRecentItems();
    }

    @Override
    public boolean supportsMultiSelect() {
        return true;
    }
}
