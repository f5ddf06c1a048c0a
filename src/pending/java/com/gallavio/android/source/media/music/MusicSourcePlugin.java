/*
 * Defines the music source. init sets the user-message keys, the MediaStore audio provider URI and
 * the UI classes, then marks setup as complete. setupSyncSource builds a GallavioMusicSyncSource
 * on a MediaTracker over the metadata table; it stores into and monitors a single directory and
 * accepts mp3, aac and m4a files. setupSourcePluginConfig loads a FileSourcePluginConfig, applies
 * the max item size and creates the store directory when it is missing. addSpecificMetadata reads
 * tag data from the file and writes the non-empty values into the item's track columns.
 */
package com.gallavio.android.source.media.music;

import android.provider.MediaStore;

import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.android.source.media.file.FileSourcePluginConfig;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.FullSourceViewController;
import com.gallavio.client.controller.ItemPlayer;
import com.gallavio.client.controller.MusicFullViewController;
import com.gallavio.client.source.GallavioMusicSyncSource;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.MediaTracker;
import com.gallavio.client.source.MusicMetadata;
import com.gallavio.client.source.SourcePluginConfig;
import com.gallavio.client.ui.view.FullSourceViewItem;
import com.gallavio.platform.FileAdapter;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SourceConfig;
import com.gallavio.sync.SyncSource;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;
import com.gallavio.util.StringUtil;

import java.io.IOException;
import java.util.Vector;

public class MusicSourcePlugin extends MediaSourcePlugin {

    private static final String TAG_LOG = MusicSourcePlugin.class.getSimpleName();

    /**
     * Matched as a substring of content URIs in isMimeTypeOrUriSupported.
     */
    private final String AUDIO_URI = "audio/media";
    
    /**
     * Codecs reported as unsupported. isCodecSupported matches them exactly and case-sensitively.
     */
    private final String[] codecsNotSupported = new String[]{ "alac" };

    public MusicSourcePlugin() {
        super(512, "music");
    }

    @Override
    protected ItemPlayer createItemPlayer() {
        return new LinkToBackgroundMediaPlayer(controller, this);
    }

    @Override
    public void init(Controller controller) {
        super.init(controller);

        setSapiDataType("audio");

        setSaveOptionLabel(localization.getLanguage("share_option_save_to_device"));
        setEmptyHint(localization.getLanguageWithSource("placeholder_empty_view", getTag()));
        setSavingItemsUserMessageKey("share_option_save_to_device_user_message");
        setSaveItemsCompletedUserMessageKey("share_option_save_to_device_completed_user_message");
        setSaveItemsFailedUserMessageKey("share_option_save_to_device_failed_user_message");

        // Specific init data for Audio
        setProviderUri(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);

        // Setup UI Components
        setSettingsUIClass(MusicSourceSettingsView.class);
        setSourceDetailedWidgetClass(MusicFullView.class);
        setSelectiveUploadWidgetClass(MusicSelectiveUploadView.class);
        setNavigationBarButtonViewClass(MusicNavigationBarButtonView.class);
        setThumbnailViewClass(MusicSquareThumbnailView.class);
        setOpenItemScreenControllerClass(AndroidOpenTrackScreenController.class);

        // Called last, after every setter above has run.
        getConfig().sourceSetupCompleted();
    }

    @Override
    protected SyncSource setupSyncSource(SourceConfig sc) {

        MediaTracker tracker = new MediaTracker(getMetadataTable());
        String storeToDirectory = getStoreToDirectory();

        // The store directory is also the only monitored directory, so downloaded tracks land in
        // the folder that is watched.
        Vector<String> monitorDirectories = new Vector<String>();
        monitorDirectories.add(storeToDirectory);

        GallavioMusicSyncSource syncSource = new GallavioMusicSyncSource(sc, tracker,
                getDataDirectory(), getTempDirectory(), storeToDirectory,
                monitorDirectories, getMediaMetadata(), controller.getLabels(),
                getLabelMembership(), controller);

        // Only these three extensions are set as supported on the sync source.
        syncSource.setSupportedExtensions(new String[] {"mp3", "aac", "m4a"});
        syncSource.setDataTag("audios");
        syncSource.setChangeOrderDateOnUpdates(true);

        return syncSource;
    }

    @Override
    protected SourcePluginConfig setupSourcePluginConfig(SourceConfig sc) {
        // Retrieve the path where the client stores the files.
        String filesDirectory = getStoreToDirectory();

        FileSourcePluginConfig sourceConfig =
            new FileSourcePluginConfig(getAppContext(), this, customization, configuration);

        // Load the default configuration
        sourceConfig.load(sc);
        // The limit comes from getMaxItemSize and is stored in the config next to the loaded
        // defaults.
        sourceConfig.setMaxItemSize(getMaxItemSize());

        // An IOException is only logged. The config is still returned with this directory as its
        // base.
        try {
            FileAdapter adapter = new FileAdapter(filesDirectory);
            if (!adapter.exists()) {
                adapter.mkdirs();
            }
            adapter.close();
        } catch (IOException ex) {
            Log.error(TAG_LOG, "Cannot create directory: " + filesDirectory, ex);
        }

        // Set the path of the main folder, the one where items are stored
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Path for music sync is " + filesDirectory);
        }
        sourceConfig.setBaseDirectory(filesDirectory);
        return sourceConfig;
    }

    @Override
    public boolean isSourcePlayable() {
        return true;
    }

    @Override
    public boolean isSourcePlayableInMultiSelectMode() {
        return true;
    }

    @Override
    public boolean isSourceSharable() {
        return false;
    }

    @Override
    public boolean supportsEmptyItems() {
        return false;
    }

    @Override
    protected MediaMetadata createMediaMetadata() {
        return new MusicMetadata(this);
    }

    @Override
    public boolean isCodecSupported(String codec) {
        // Linear scan of codecsNotSupported. For example, "alac" gives false, while "ALAC" and
        // null give true, because equals matches neither.
        boolean supports = true;
        for (String itemCodec : codecsNotSupported) {
            if(itemCodec.equals(codec)) {
                supports = false;
                break;
            }
        }
        return supports;
    }
    
    /**
     * Adds the music specific metadata (title, album, artist, track number,
     * genre and duration) read from the item's file to the given item.
     *
     * @param item the item whose metadata must be retrieved
     */
    @Override
    public void addSpecificMetadata(Tuple item) {
        super.addSpecificMetadata(item);

        // Both columns are read with getStringField, so every item passed in is expected to carry
        // a path and a name.
        String itemPath = item.getStringField(item.getColIndexOrThrow("item_path"));
        String itemName = item.getStringField(item.getColIndexOrThrow("name"));

        if ( itemPath.startsWith("file://")) {
            itemPath = itemPath.substring("file://".length());
        }
        
        String title = null;
        String album  = null;
        String artist = null;
        String duration = null;
        String trackNumber = null;
        String genre = null;
        
        MediaUtils mediaUtils = new MediaUtils(getAppContext());
        MediaUtils.MusicContentMetadata musicMetadata = mediaUtils.getMusicMetadata(itemPath);
        // When no metadata is returned, all six values stay null and only the title fallback below
        // supplies a value.
        if (musicMetadata != null) {
            if(Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Retrieved music metadata from file: " + itemPath);
            }
            title = musicMetadata.title;
            album = musicMetadata.album;
            artist = musicMetadata.artist;
            duration = musicMetadata.duration;
            trackNumber = musicMetadata.trackNumber;
            genre = musicMetadata.genre;
        } 
               
        // If the title is not available, we use the item name
        if (StringUtil.isNullOrEmpty(title)) {
            // For example, the name "live.set.mp3" gives the title "live.set".
            title = stripExtension(itemName);
        }

        Table metadata = getMetadataTable();
        // Empty values are skipped, so any existing field for that column is left as it is.
        addFieldIfNotEmpty(metadata, item, "trackTitle", title);
        addFieldIfNotEmpty(metadata, item, "trackAlbum", album);
        addFieldIfNotEmpty(metadata, item, "trackArtist", artist);
        addFieldIfNotEmpty(metadata, item, "trackNumber", trackNumber);
        addFieldIfNotEmpty(metadata, item, "trackGenre", genre);
        // An unparsable duration such as "3:20" is stored as 0, while "215000" is stored as
        // 215000.
        if (StringUtil.isNotNullNorEmpty(duration)) {
            long durationLong = 0;
            try {
                durationLong = Long.parseLong(duration);
            } catch (Exception e) {}
            item.setField(metadata.getColIndexOrThrow("trackDuration"), durationLong);
        }
    }
    
    /**
     * Returns null for a null or empty name and the name unchanged when there is no dot. It cuts
     * at the last dot, so ".mp3" gives an empty string.
     */
    private String stripExtension(String fileName) {
        String itemNameWithoutExtension = null;
        if (StringUtil.isNullOrEmpty(fileName)) {
            itemNameWithoutExtension = null;
        } else {
            itemNameWithoutExtension = fileName;
            int pos =  itemNameWithoutExtension.lastIndexOf(".");
            if ( pos != -1 ) {
                itemNameWithoutExtension = itemNameWithoutExtension.substring(0, pos);
            }
        }
        return itemNameWithoutExtension;
    }

    @Override
    public boolean getSupportsSelectiveUpload() {
        return true;
    }

    @Override
    public int getNumberOfItemsToImportOnVeryFirstSync() {
        return 0;
    }

    @Override
    public boolean getIgnoreOlderItemsOnFirstSync() {
        return true;
    }

    /**
     * The column index comes from the metadata table but is applied to the item, so items must
     * follow that table's column layout.
     */
    private void addFieldIfNotEmpty(Table metadata, Tuple item, String column, String value) {
        if (StringUtil.isNotNullNorEmpty(value)) {
            item.setField(metadata.getColIndexOrThrow(column), value);
        }
    }
    
    @Override
    public boolean supportsMultiSelect() {                
        return true;
    }

    /**
     * Get the SourceFullViewItem class used to render the items of this source.
     *
     * @return the item view class for this source
     */
    @Override
    protected Class<? extends FullSourceViewItem> getFullSourceViewItemClass() {
        return AndroidMusicFullViewItem.class;
    }

    /**
     * Get the SourceFullViewItemController class.
     *
     * @return the item controller class for this source
     */
    @Override
    protected Class<? extends FullSourceViewController> getFullSourceViewItemControllerClass() {
        return MusicFullViewController.class;
    }

    
    @Override
    public boolean isMimeTypeOrUriSupported(String itemMimeType, String uri) {
        return (itemMimeType != null && itemMimeType.contains("audio"))
                || uri.contains(AUDIO_URI);
    }    
}
