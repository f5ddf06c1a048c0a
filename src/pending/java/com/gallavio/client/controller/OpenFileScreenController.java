/*
 * Controls the open-item screen for files with no dedicated viewer: it fills the details panel,
 * shows an icon chosen by file extension as the preview, and handles play requests. Local items go
 * straight to the player. Remote audio is prepared and then played from a background thread after
 * the item's locations are refreshed, while other remote files are offered for download after a
 * confirmation dialog, subject to the bandwidth saver. The playAfterPrepare flag connects the
 * remote-play thread with the play/pause toggle, so a pause issued while the item is loading stops
 * the pending playback.
 */
package com.gallavio.client.controller;

import com.gallavio.client.engine.DownloadTaskMessage;
import com.gallavio.client.engine.RenamingItemDownloadTask;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;

import java.util.Locale;
import java.util.Vector;

/**
 * Provides functionality to preview and play an item having an
 * unknown type to the media tagging application.
 *
 */
public abstract class OpenFileScreenController extends OpenItemScreenController {

    private static final String TAG_LOG = OpenFileScreenController.class.getSimpleName();

    /**
     * True from prepareToPlay until the remote-play thread either plays or gives up; a pause in
     * the toggle clears it.
     */
    private Boolean playAfterPrepare = Boolean.FALSE;

    public OpenFileScreenController() {
        // Disable items preloading
        previewsPreloading = false;
    }

    @Override
    protected void setDetails(Tuple itemLocationTuple) {
        // Size and last-modified rows are filled first, so they appear in this order ahead of the
        // export information.
        Vector<String> labels = new Vector<String>();
        Vector<String> values = new Vector<String>();

        addFileSizeToDetails(labels, values);
        addLastModToDetails(labels, values);

        String exportsLabel = null;
        String[] exportsValues = getExportsInfoForDetails(itemLocationTuple);
        // The exports label is set only when export values exist; otherwise both are passed as
        // null.
        if (exportsValues != null) {
            exportsLabel = localization.getLanguage("open_item_published_to");
        }

        // When no screen is attached, the collected details are dropped.
        if (screen != null) {
            screen.setDetails(name, labels, values, exportsLabel, exportsValues, MediaMetadata.isCopyrighted(itemLocationTuple));
        }
    }

    @Override
    protected void displayOpenItem() {
        // Locale.ENGLISH keeps lower-casing independent of the device language, so "MP3" and "mp3"
        // select the same icon.
        String extension = getFileExtensionFromUrl(name).toLowerCase(Locale.ENGLISH);
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Displaying preview for file with extension ." + extension);
        }
        // A name with no extension gets the default image.
        if (StringUtil.isNullOrEmpty(extension)) {
            Log.trace(TAG_LOG, "Displaying placeholder");
            screen.setImage(getDefaultImage());
        } else {
            if (isAudio()){
                setCoverArt(extension);
            } else {
                screen.setImage(getImageForExtension(extension));
            }
        }
    }

    /**
     * Returns the preview icon associated to a certain file extension.
     */
    protected Bitmap getImageForExtension(String extension) {
        // The icon is looked up from the customization by the lower-cased extension.
        return controller.getCustomization().getFilePreviewIcon(extension);
    }

    /**
     * Sets the image shown for an audio item as the background image of the
     * screen. The default icon for the extension is used.
     */
    protected void setCoverArt(String extension) {
        // Audio items also get the extension icon, so cover art is never shown here.
        Log.debug(TAG_LOG, "Using default music icon instead of cover art");
        screen.setImage(getImageForExtension(extension));
    }

    /**
     * Plays the current item: local items are played directly, remote audio
     * items are played remotely and other remote items are downloaded first.
     *
     * @return true if the request was handled
     */
    public boolean doPlay() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Playing " + getCurrentItemLocation().getFullItem().toString());
        }
        // A local item returns whatever the player reports. Remote items always return true at
        // once, because playback or download continues asynchronously.
        if (getCurrentItemLocation().getFullItem().isLocal()) {
            return player.play(screen);
        } else if (getCurrentItemLocation().getFullItem().isRemote()) {
            if (isAudio()) {
                playRemotely();
                return true;
            } else {
                promptForDownload();
                return true;
            }
        } else {
            Log.error(TAG_LOG, "Cannot open file " + getCurrentItemLocation().getFullItem().getPlayablePath());
            // This can never happen, only a remote or local location is visible in the
            // openItemScreen
            return false;
        }
    }

    private void promptForDownload() {
        // Confirming starts download(name), which is still subject to the bandwidth saver;
        // cancelling does nothing.
        controller.getDisplayManager().askGeneralTwoAnswersQuestion(screen,
                localization.getLanguage("open_file_download_to_play"),
                new Runnable() {
            public void run() {
                download(name);
            }
        },
                localization.getLanguage("dialog_download"),
                new Runnable() {
            public void run() {
                // Nothing to do on cancel
            }
        },
                localization.getLanguage("dialog_cancel"),
                10000L);
    }

    @Override
    public void onPlay() {
        // A false result is only logged; no message is shown to the user.
        boolean success = togglePlayOrPause();
        if (!success) {
            Log.error(TAG_LOG, "This item cannot be played");
        }
    }

    private boolean togglePlayOrPause() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "PLAY or PAUSE");
        }
        // When a play is already requested, the flag is cleared before the pause, so a remote-play
        // thread still refreshing locations logs an interruption instead of playing. A tap on play
        // for remote audio followed by a second tap before the refresh ends gives exactly that.
        if (player.isPlayRequested()) {
            synchronized (playAfterPrepare) {
                // Cancel any pending play request while item is still loading
                playAfterPrepare = Boolean.FALSE;
                player.pause();
                return true;
            }
        } else {
            return doPlay();
        }
    }

    private void downloadCore(final String fileName) {
        // The play control is hidden because the file is downloaded rather than played.
        hidePlayControl();
        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Launching download from " +
                    getCurrentItemLocation().getFullItem().getRemoteUrl() + " to " + fileName);
        }
        String url = getCurrentItemLocation().getFullItem().getRemoteUrl();
        RenamingItemDownloadTask task = new FileDownloadTask(url, fileName,
                getCurrentItemLocation().getId(),
                getGallavioMediaSyncSource().getStoreToDirectory(),
                getGallavioMediaSyncSource().getTempDirectory(),
                metadata);
        task.setSyncSource(sourcePlugin.getSyncSource());
        controller.getNetworkTaskExecutor().scheduleTaskWithPriority(task, 9);
        // The bus message carries the item id, the "item_path" column and the sync source so that
        // listeners can follow this download.
        DownloadTaskMessage dm = new DownloadTaskMessage(0, task.getBelongToSync());
        dm.setId(getCurrentItemLocation().getId());
        dm.setColumnName("item_path");
        dm.setSyncSource(sourcePlugin.getSyncSource());
        Bus.getInstance().sendMessage(dm);
    }

    /**
     * Starts playing the file remotely
     */
    protected void playRemotely() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.debug(TAG_LOG, "Starting remote play");
        }
        Runnable taskForContinue = new Runnable() {

            public void run() {
                synchronized (playAfterPrepare) {
                    // Preparing and setting the flag happen under one lock, so a toggle cannot run
                    // between them.
                    player.prepareToPlay();
                    playAfterPrepare = Boolean.TRUE;
                }
                Thread t = new Thread() {

                    @Override
                    public void run() {
                        // Refresh the item locations from the server
                        getCurrentItemLocation().refreshLocationsFromServer();
                        synchronized (playAfterPrepare) {
                            // Checked only after the location refresh, so a pause during the
                            // refresh prevents playback.
                            if (playAfterPrepare) {
                                player.play(screen);
                            } else {
                                Log.info(TAG_LOG, "Playback was interrupted before starting");
                            }
                            // Reset after both outcomes, so the next toggle starts from a cleared
                            // state.
                            playAfterPrepare = Boolean.FALSE;
                        }
                    }
                };
                t.start();
            }
        };
        Runnable taskForCancel = new Runnable() {

            public void run() {
                player.pause();
            }
        };

        // Playback starts only when the player's status is not 2 or it holds a different item;
        // otherwise nothing happens.
        if (player.getStatus() != 2
                || !player.getCurrentItem().getFullItem().equals(getCurrentItemLocation().getFullItem())) {
            taskForContinue.run();
        }
    }

    @Override
    protected String createScreenTitle() {
        return createScreenTitleWithName();
    }

    @Override
    protected boolean isPreviewImageZoomable() {
        // The preview is an extension icon, so zoom is turned off.
        return false;
    }

    @Override
    public void attach(Long itemId) {
        // The player is attached to the screen before loadUI builds the screen content.
        player.attach(getOpenItemScreen());

        loadUI();
    }

    protected void download(final String fileName) {
        Runnable taskForContinue = new Runnable() {
            public void run() {
                downloadCore(fileName);
            }
        };

        Runnable taskForCancel = new Runnable() {
            public void run() {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Download of the file was interrupted by the user because of bandwidth saver option");
                }
            }
        };
        BandwidthSaverController bwsc = controller.getBandwidthSaverController();
        // The bandwidth saver decides between starting the download and the cancel task, which
        // only logs.
        bwsc.performTaskUnderBandwidthSaverControl(getOpenItemScreen(), taskForContinue, taskForCancel, true, false, false);
    }

    /*
     * Download task that opens the file once it has been downloaded
     */
    private class FileDownloadTask extends RenamingItemDownloadTask {

        public FileDownloadTask(String url, String name, Long id, String directory, String interDirectory, Table metadata) {
            // Names the metadata columns handed to the parent task for the remote URL, the local
            // path and the dirty flag.
            super(url, name, id, directory, interDirectory, metadata, "item_remote_url", "item_path", "item_remote_dirty");
            // In order to automatically open files with associated editor
            setAutoOpen(true);
        }
    }
}
