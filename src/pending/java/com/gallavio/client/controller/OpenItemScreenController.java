package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.engine.DownloadTaskMessage;
import com.gallavio.client.engine.ItemDownloadTask;
import com.gallavio.client.engine.UploadTaskMessage;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.ExportsInfoHandler;
import com.gallavio.client.source.GallavioFileSyncSource;
import com.gallavio.client.source.GallavioMediaSyncSource;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.MediaSetView;
import com.gallavio.client.source.MetadataBusMessage;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.OpenItemScreen;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;
import com.gallavio.concurrent.Task;
import com.gallavio.concurrent.TaskExecutor;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SyncSource;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

import java.io.IOException;
import java.util.Vector;

/**
 * Controller for the screen that shows a single item of a media set. It listens on the bus for
 * metadata, download, upload and player status messages, and keeps the title, the play control and
 * the details panel in step with the item the player currently points to.
 */
public abstract class OpenItemScreenController implements BusMessageHandler,
                OpenItemScreen.OnPlayListener {

    private static final String TAG_LOG = OpenItemScreenController.class.getSimpleName();

    // Objects on the screen
    protected OpenItemScreen screen;

    protected Configuration configuration;

    protected InfoBarController infoBarController;

    protected ActionBarController actionBarController;

    protected Runnable onCancelAction;
    
    private Runnable onScreenReady;

    // Player handling playback
    protected ItemPlayer player;

    // Clients controller object
    protected Controller controller;

    // Display and localization objects
    protected DisplayManager displayManager;
    protected Localization localization;

    protected SourcePlugin sourcePlugin;

    // Metadata table from where we get information about items
    protected Table metadata;

    // True to preload future and previous preview images
    protected boolean previewsPreloading = true;

    // Attributes of the item currently shown
    protected Tuple currentItemTuple;
    protected Long currentTimestamp;
    protected String name;
    protected Long size;

    protected boolean countersValid = false;

    // True if this controller is waiting for a preview to be downloaded
    protected boolean waitingForPreview;

    // Id of the progress dialog which is shown when we are waiting for the
    // preview
    private int progressDialogId = -1;

    protected final Object downloadPreviewLock = new Object();


    private long previewsItemId = -1;
    private boolean stickyPrepareUntilNext = false;

    public static class ActionBarIds {
        public static final int INFO            = 1;
        public static final int SHARE           = 2;
        public static final int ALL_SOURCES     = 3;
    }

    /**
     * Registration happens at construction, so messages can arrive before a screen, source or
     * player is set. The handlers check for a null screen where they need one.
     */
    public OpenItemScreenController() {
        Bus.getInstance().registerMessageHandler(MetadataBusMessage.class, this);
        Bus.getInstance().registerMessageHandler(DownloadTaskMessage.class, this);
        Bus.getInstance().registerMessageHandler(UploadTaskMessage.class, this);
        Bus.getInstance().registerMessageHandler(ItemPlayer.ItemPlayerStatusChangeMessage.class, this);
    }

    private Playback getPlayback() {
        return player.getPlayback();
    }

    /**
     * Initializes the screen action bar and resets the id of the last
     * paused item.
     */
    public void initScreen(boolean firstStartOfScreen) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "initScreen firstStartOfScreen=" + firstStartOfScreen);
        }

        ActionBarWidget actionBarWidget = screen.getActionBarWidget();

        // Actions are registered just on the first start
        if (firstStartOfScreen) {
            setActionbarActions(screen);
        }

        // Enable widget immediately on screen start
        actionBarController.registerActionBarWidget(actionBarWidget, 2, true);

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "initScreen end");
        }

        previewsItemId = -1;
    }

    /**
     * Sets the source associated to this screen.
     */
    public void setSourcePlugin(SourcePlugin sourcePlugin) {
        this.sourcePlugin = sourcePlugin;
        this.player = sourcePlugin.getItemPlayer();
        this.metadata = sourcePlugin.getMetadataTable();
    }

    /**
     * Sets the controller.
     */
    public void setController(Controller controller) {
        this.controller = controller;

        this.localization = controller.getLocalization();
        this.displayManager = controller.getDisplayManager();
        this.configuration = controller.getConfiguration();

        this.actionBarController = new ActionBarController(localization);

        this.infoBarController = new InfoBarController(sourcePlugin, controller);
    }

    /**
     * Sets the screen instance used by UI Observers
     */
    public void setOpenItemScreen(OpenItemScreen screen) {
        this.screen = screen;
        if (infoBarController != null) {
            infoBarController.setInfoBarWidget(screen);
        }
        if (screen == null) {
            onScreenReady = null;
        } else {
            // Reset counters so that we can update the whole title
            countersValid = false;

            // If we are currently waiting for a preview to be downloaded and
            // we are pointing to a fresh screen, we must restart the 
            // operation
            synchronized(downloadPreviewLock) {
                // A new screen does not know that a preview download is still pending, so its
                // progress indicator is turned back on under the same lock that clears
                // waitingForPreview.
                if (waitingForPreview && !screen.isProgressVisible()) {
                    screen.setProgressVisibility(true);
                }
            }
            
            onCreateScreen();
            screen.setImageZoomable(isPreviewImageZoomable());
            loadUI();
        }
    }

    /**
     * Only one action is kept. A second call before screenReady replaces the first.
     */
    public void postponeUntilScreenReady(Runnable toDoOnce) {
        onScreenReady = toDoOnce;
    }
    
    /**
     * The action runs at most once and is then cleared. Calling this with nothing pending does
     * nothing.
     */
    public void screenReady() {
        if (onScreenReady != null) {
            onScreenReady.run();
            onScreenReady = null;
        }
    }

    /**
     * Returns the screen instance used by UI Observers
     */
    public OpenItemScreen getOpenItemScreen() {
        return screen;
    }

    /**
     * Gets the item's ID.
     */
    public Long getId() {
        // Returns null when the player has no current item location.
        return getCurrentItemLocation() == null ? null : getCurrentItemLocation().getId();
    }

    
    /**
     * Load the item indicated with playlist position
     */
    protected void loadItem() {

        Long id = player.getCurrentItem().getId();
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "loadItem with ID " + id);
        }

        QueryResult qr = null;
        try {
            metadata.open();
            QueryFilter qf = metadata.createQueryFilter(id);
            qr = metadata.query(qf);
            if (qr.hasMoreElements()) {
                Tuple item = (Tuple) qr.nextElement();

                // Always request the minimal representation being downloaded
                startDownloadIfRequired(item);

                // If the underlying model has changed, updating the ui
                if (hasTupleChanged(item, currentItemTuple)) {
                    Log.trace(TAG_LOG, "Current item has changed, refresh UI");
                    currentItemTuple = item;

                    loadUI();

                    // Starting the preloader for adiacent items after the UI has been loaded
                    if(previewsPreloading) {
                        // Neighbour previews are fetched on a separate thread so loadItem does not
                        // wait on metadata queries. Indexes wrap around the playback: with 5 items
                        // and track 0, previous is taken at position 4.
                        Thread preloaderThread = new Thread(new Runnable() {
                            public void run() {
                               int p = getPlayback().getPosition().getTrack();
                               if (p == (getPlayback().size() - 1)) {
                                   p = -1;
                               }
                               Long next = getPlayback().getItemAt(new Playback.Position(p + 1)).getId();
                               p = getPlayback().getPosition().getTrack();
                               if (getPlayback().getPosition().getTrack() == 0) {
                                   p = getPlayback().size();
                               }
                               Long previous = getPlayback().getItemAt(new Playback.Position(p-1)).getId();
                               if (next != null) {
                                   preloadPreview(next);
                               }
                               if (previous != null) {
                                   preloadPreview(previous);
                               }
                            }
                        });
                        preloaderThread.start();
                    }
                    
                } else {
                    // Even if the row has not changed, we must keep the counter
                    // updated. For instance a counter may point to an item which
                    // has no name (a new photo not downloaded yet) but if the
                    // user moved away and then back we must recompute the
                    // counter index
                    if (!countersValid) {
                        updateCounters();
                    }
                }

            } else {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "This id (" + id + ") does not correspond to any item");
                }
                // Clearing these makes loadUI and the details code see no name, size or timestamp
                // for an id that no longer has a row.
                getCurrentItemLocation().forgetPreviewAndThumbnail();
                currentTimestamp = null;
                name = null;
                size = null;
            }
        } catch (IOException ioe) {
            Log.error(TAG_LOG, "Cannot get item meta information", ioe);
            getCurrentItemLocation().forgetPreviewAndThumbnail();
            currentTimestamp = null;
            name = null;
            size = null;
        } finally {
            if (qr != null) {
                qr.close();
            }
            try {
                metadata.close();
            } catch (IOException ex) {
            }
        }
    }

    /**
     * Sets the media set to handle. Calling this method causes the virtual
     * playback list to be reset.
     */
    public void setMediaSetView(MediaSetView mediaSetView, Long id) {
        if (player == null) {
            player = new NoItemPlayer(sourcePlugin, configuration);
        }
        player.setPlayback(createPlayback(mediaSetView, id));
    }
    
    /**
     * An id missing from the media set (position -1) starts the playback at position 0 instead of
     * failing.
     */
    private Playback createPlayback(MediaSetView mediaSetView, Long id) {
        Playback p = new Playback();
        for (int i = 0; i < mediaSetView.getCount(); ++i) {
            ItemLocation itemLocation = new ItemLocation(mediaSetView.getItemAt(i), sourcePlugin);
            p.add(itemLocation);
        }
        int position = mediaSetView.getItemPosition(id);
        if (position == -1) {
            Log.info(TAG_LOG, "Unable to find given id " + id + " in the mediaset passed ("
                    + "sized " + mediaSetView.getCount() + ")"
                    + " starting from position 0");
            position = 0;
        }
        p.moveTo(new Playback.Position(position));
        return p;
    }

    /**
     * Replaces the cached tuple with a fresh read of the current item's row.
     */
    private void loadCurrentItemTuple() {
        currentItemTuple = MediaMetadata.getTuple(metadata, getCurrentItemLocation().getId());
    }

    /**
     * Increment index to point to the next item in the playlist. If a player
     * thread is running, it is asked to switch to the new item.
     */
    public synchronized void next() {
        // With the player in status 1 before moving on, the flag makes the status handler ignore
        // the next -2 status, so the play control is not reset while switching items.
        if (player.getStatus() == 1) {
            stickyPrepareUntilNext = true;
        }
        player.next();
    }

    /**
     * Decrement index to point to the previous item in the channel. If a player
     * thread is running, it is asked to switch to the new item.
     */
    public synchronized void previous() {
        player.previous();
    }

    /**
     * Called when the more button is selected in more actions dialog.
     */
    public void moreButtonSelected() {
        Vector items = new Vector();
        items.addElement(getCurrentItemLocation().getId());
        OpenItemDialogController sd = new ShareDialogController(items, sourcePlugin,
                screen, controller, true, MediaMetadata.isCopyrighted(currentItemTuple));
        sd.promptOptions();
    }
    
    /**
     * Called when the delete button is selected in the more actions dialog.
     */
    public void deleteButtonSelected() {
        Vector items = new Vector();
        items.addElement(getCurrentItemLocation().getId());
        
        // This is captured before the dialog, while the item is still in the playback. If it was
        // the only item, confirming pauses the player and closes the screen instead of moving to a
        // neighbour.
        final boolean isLastItem = getPlayback().size() == 1;
        DeleteDialogController dc = new DeleteDialogController(items, sourcePlugin, screen, controller);
        dc.promptItemDeletion(new Runnable() {
            public void run() {
                if (isLastItem) {
                    if (player != null) {
                        player.pause();
                    }
                    if (screen != null) {
                        screen.close();
                    }
                } else {
                    // Reload the screen to point to an adjacent item
                    reload();
                }
            }
        });
    }
    
    /**
     * Same sticky handling as next(). The player reloads at the current position, which after a
     * deletion points to an adjacent item.
     */
    private void reload() {
        if (player.getStatus() == 1) {
            stickyPrepareUntilNext = true;
        }
        player.reload(getPlayback().getPosition());
    }
    
    /**
     * Throws IllegalStateException for any other source type, because preview downloads need that
     * source's directories.
     */
    protected GallavioMediaSyncSource getGallavioMediaSyncSource() {
        if (!(sourcePlugin.getSyncSource() instanceof GallavioMediaSyncSource)) {
            throw new IllegalStateException("Invalid source type: " + sourcePlugin.getSyncSource());
        }
        return (GallavioMediaSyncSource)sourcePlugin.getSyncSource();
    }
    
    /**
     * Messages are filtered by source and by current item id before they change anything on
     * screen.
     */
    public void receiveMessage(BusMessage message) {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "receiveMessage " + message.toString());
        }

        if (message instanceof MetadataBusMessage) {
            
            // If there is no UI showing this item is not usefull to load that
            // meta data
            if (screen == null) {
                return;
            }

            MetadataBusMessage metadataMessage = (MetadataBusMessage) message;
            if (Log.isLoggable(Log.DEBUG)) {
                String s = sourcePlugin == null ? null : sourcePlugin.getLabel();
                Log.debug(TAG_LOG, "Detected metadata message about source " + s);
            }

            if (metadataMessage.getSource() != sourcePlugin) {
                return;
            }

            // Actions 0 and 2 trigger a recount and a reload. Action 2 also carries the key of a
            // removed row, which can be a Long or a numeric String. A String that is not a number
            // throws NumberFormatException.
            if (metadataMessage.getAction() == 0 || metadataMessage.getAction() == 2) {
                
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Metadata table modification detected, updating UI counters");
                }

                // Counters must be recomputed to update the title too
                countersValid = false;
                
                if (metadataMessage.getAction() == 2) {
                    Object key = metadataMessage.getKey();
                    
                    Long id = null;
                    if (key instanceof Long) {
                        id =  (Long)key;
                    } else if (key instanceof String) {
                        id = new Long(Long.parseLong((String)key));
                    } else if (Log.isLoggable(Log.ERROR)) {
                        Log.error(TAG_LOG, "Unknown key type " + key);
                    }
                    
                    // Did we delete ourself?
                    if (id != null && id.equals(getCurrentItemLocation().getId())) {
                        // Move to the next item
                        Log.info(TAG_LOG, "The current item has been deleted!");
                        next();
                    }
                    
                    // Remove this item from the playback
                    getPlayback().removeItem(id, sourcePlugin);
                }
                                
                loadItem();
                
            } else if (metadataMessage.getAction() == 1) {

                Tuple modification = metadataMessage.getTuple();

                // Action 1 is a row update. A non-zero deleted flag is treated as a soft delete
                // and drops the item from the playback immediately.
                Long deleted = modification.getLongFieldOrNullIfUndefined(metadata.getColIndexOrThrow("deleted"));
                if (deleted != null && deleted.longValue() != 0) {
                    countersValid = false;
                    try {
                        getPlayback().removeItem((Long) modification.getKey(), metadataMessage.getSource());
                        updateCounters();
                    } catch (IOException ioe) {
                        Log.error(TAG_LOG, "Cannot update counters on item soft delete", ioe);
                    }
                }

                // Verify if we have changed the item we are currently
                // pointing to
                if (getCurrentItemLocation().getId().equals(modification.getKey())) {

                    // Was the export property modified?
                    String exports = modification.getStringFieldOrNullIfUndefined(metadata.getColIndexOrThrow("exported"));
                    if (StringUtil.isNotNullNorEmpty(exports)) {
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "The exports info for current "
                                    + "item was updated to "
                                    + exports.replace('\u001f', '#'));
                        }
                        loadCurrentItemTuple();
                        setDetails(currentItemTuple);
                    }
                }
            }
        } else if (message instanceof DownloadTaskMessage) {

            DownloadTaskMessage dm = (DownloadTaskMessage) message;
            // Only messages for this source's sync source and the current item id are handled.
            // Messages about other items are ignored.
            if (dm.getSyncSource() == sourcePlugin.getSyncSource() &&
                dm.getId().equals(getCurrentItemLocation().getId())) {

                // Notify the client if the device is full
                if (dm.isDeviceFull()) {
                    controller.notifyClientFull();
                }

                // If the download task is about item download or failed
                if ("item_path".equals(dm.getColumnName())) {
                    // If download is started then display the info bar with the
                    // initial infoText
                    if (dm.getMessageCode() == 0) {

                        // Log download started
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Item download begins for " + dm.getFullName());
                        }

                        // Attach the item to the info bar to load the needed
                        // things
                        attachItemToInfoBar();
                    } else if (dm.getMessageCode() == 2) {

                        // Log download succeded
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Item download succeeded for " + dm.getFullName());
                        }

                        // Hide the info bar now that download is completed
                        infoBarController.hideInfoBar();

                        // When item download is complete we have just to update
                        // the current tuple item path
                        loadCurrentItemTuple();
                        // The downloaded file path is written into the cached tuple right away.
                        // loadItem then compares it with the stored row and refreshes if they
                        // differ.
                        int fieldIdx = currentItemTuple.getColIndexOrThrow("item_path");
                        currentItemTuple.setField(fieldIdx, dm.getFullName());

                        // We may have a problem that an old preview is still
                        // associated and a not a new preview (or thumb) is
                        // retrieved (e.g. wrong preloading) so we must reload
                        // the item to verify this
                        loadItem();

                        // Now that the item has been succesfully
                        // downloaded, we can play the item
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Playing item after download");
                        }
                        if (dm.isAutoOpen()) {
                            // Playback starts only for downloads that asked to be opened
                            // automatically.
                            onPlay();
                        }
                    } else if (dm.getMessageCode() == 3) {

                        // Log download failed
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Item download failed for " + dm.getFullName());
                        }

                        // Hide the info bar now that download is completed
                        infoBarController.hideInfoBar();

                        // Reload the item data and reset the play control
                        loadCurrentItemTuple();
                        showPlayControl(-2);

                        // Warn the user
                        if (screen != null) {
                            String errMsg = localization.getLanguage("open_item_download_failed");
                            displayManager.showMessage(screen, errMsg);
                        }
                        
                        // We still have to handle the Notifications
                        String shortMessage = localization.getLanguage("save_to_gallery_failed_notification");
                        String detailedMessage = localization.getLanguage("save_to_gallery_failed_notification_generic");
                        // The failure notification is sent even when no screen is showing.
                        Notification notification = new Notification(2, shortMessage, detailedMessage);
                        BusService.sendMessage(new NotificationMessage(notification));
                    }
                }

                // If we were waiting for a preview when the download task happened
                synchronized(downloadPreviewLock) {

                    // If we were waiting for a preview and now the download has been completed
                    if (waitingForPreview && "preview_path".equals(dm.getColumnName())) {
                        // Codes 2 and 3 (success and failure) both end the wait and hide the
                        // progress. Only code 2 stores the path and shows the image.
                        if (dm.getMessageCode() == 2 ||
                            dm.getMessageCode() == 3) {

                            // Reset the flag
                            waitingForPreview = false;

                            // Close the progress bar
                            if (screen != null && screen.isProgressVisible()) {
                                screen.setProgressVisibility(false);
                            }

                            if (dm.getMessageCode() == 2) {
                                if (Log.isLoggable(Log.TRACE)) {
                                    Log.trace(TAG_LOG, "Setting preview path after downloading at " + dm.getFullName());
                                }
                                int fieldIdx = currentItemTuple.getColIndexOrThrow("preview_path");
                                currentItemTuple.setField(fieldIdx, dm.getFullName());

                                if (screen != null) {
                                    screen.setImage(dm.getFullName());
                                }
                            } else {
                                // Log download failed
                                if (Log.isLoggable(Log.INFO)) {
                                    Log.info(TAG_LOG, "Item download failed for " + dm.getFullName());
                                }
                                
                                // Warn the user
                                if (screen != null) {
                                    String errMsg = localization.getLanguage("open_item_download_failed");
                                    displayManager.showMessage(screen, errMsg);
                                }
                            }
                        }
                    } else if (dm.getMessageCode() == 2) {

                        // A download about the current item has been
                        // completed, reload the item
                        loadItem();
                    }
                }


            }
        } else if (message instanceof UploadTaskMessage) {
            UploadTaskMessage um = (UploadTaskMessage)message;
            // Same filter as downloads: this sync source and the current item only.
            if (um.getSyncSource() == sourcePlugin.getSyncSource() &&
                um.getId().equals(getCurrentItemLocation().getId())) {

                    if (um.getMessageCode() == 0) {

                        // Log upload started
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Item upload begins");
                        }

                        // Attach the item to the info bar to load the needed things
                        // this happens only when uploading new added items
                        attachItemToInfoBar();
                    } else if (um.getMessageCode() == 2) {

                        // Log upload succeded
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Item upload succeeded");
                        }

                        // Hide the info bar now that upload is completed
                        infoBarController.hideInfoBar();

                        // Force reloading data from metadata
                        // this happens only when uploading new added items
                        loadCurrentItemTuple();
                    } else if (um.getMessageCode() == 3) {

                        // Log upload failed
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Item upload failed");
                        }

                        // Hide the info bar now that upload is completed
                        infoBarController.hideInfoBar();

                        // Force reloading data from metadata
                        // this happens only when uploading new added items
                        loadCurrentItemTuple();
                    }
            }
        } else if (message instanceof ItemPlayer.ItemPlayerStatusChangeMessage) {
            ItemPlayer.ItemPlayerStatusChangeMessage msg = (ItemPlayer.ItemPlayerStatusChangeMessage)message;
            if (this.sourcePlugin == msg.getSourcePlugin()) {

                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Status of player changed " + msg);
                }
                int newStatus = msg.getStatus();
                if (this.screen == null) {
                    // Exiting with other programs may result in a play control display in the next sourcePlugin
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Screen is null, not changing button layout");
                    }
                } else {
                    // While the sticky flag is set, a -2 status is dropped and the flag stays set.
                    // Any other status clears the flag before being handled.
                    if (stickyPrepareUntilNext && newStatus == -2) {
                        Log.debug(TAG_LOG, "Sticky prepare, ignore stop");
                    } else {
                        stickyPrepareUntilNext = false;
                        switch(newStatus) {
                        case 1:
                            if (sourcePlugin.isSourcePlayable()) {
                                showPlayControl(1);
                            }
                            loadItem();
                            break;
                        case 2:
                            if (sourcePlugin.isSourcePlayable()) {
                                showPlayControl(2);
                            }
                            // Remembers that this item reached status 2. showCorrectDialog uses
                            // this to tell a playback failure apart from an unsupported codec.
                            previewsItemId = getCurrentItemLocation().getId();
                            break;
                        case -2:
                            showPlayControl(-2);
                            break;
                        case -1:
                            loadItem();
                            break;
                        case 0:
                            Log.error(TAG_LOG, "There must have been an error while preparing, show alert message");
                            showCorrectDialog();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses first, then picks a message. For a local item that was played before or has a
     * supported codec, it warns and skips to the next item. A local item with an unsupported codec
     * gets the compatible-player dialog. A remote item offers a download only when online,
     * unplayed and the codec is unsupported, and only if no download of it is already queued. A
     * remote item while offline just reloads.
     */
    private void showCorrectDialog() {
        // First stop the playback, then we must choose the dialog to display 
        player.pause();
        NetworkStatus nStatus = new NetworkStatus();
        String codec = currentItemTuple.getStringFieldOrNullIfUndefined(currentItemTuple.getColIndexOrThrow("trackCodec"));
        boolean isSupported = sourcePlugin.isCodecSupported(codec);
        Long currentId = getCurrentItemLocation().getId();
        boolean playedBefore = currentId != null && previewsItemId == currentId.longValue();
        if (MediaMetadata.isLocalItem(currentItemTuple)) {
            if (playedBefore || isSupported) {
                // Item is on the local file system but we do not manage to play
                if (player != null) {
                    displayManager.showMessage(screen, localization.getLanguage("open_item_music_cannot_play"));
                    player.setStatus(0);
                    next();
                } else {
                    Log.error(TAG_LOG, "Severe player failure, closing the screen");
                    screen.close();
                }
            } else {
                // We couldn't start this playback course because the player is not supported
                DialogController dc = new DialogController(displayManager, controller);
                dc.showOkDialog(screen, localization.getLanguage("open_item_music_compatible_player"));
            }
        } else {
            if (nStatus.isConnected()) {
                if (!playedBefore && !isSupported) {
                    // codec is not supported: ask if user wants to download the file
                    player.pause();
                    if (!checkIfDownloadIsRunning()) {
                        // if download is not running, ask if user wants to download item
                        showDownloadDialog();
                    }
                } else {
                    // The item cannot be played, move to the next one
                    if (player != null) {
                        displayManager.showMessage(screen, localization.getLanguage("open_item_music_cannot_play"));
    
                        player.setStatus(0);
                        next();
                    } else {
                        Log.error(TAG_LOG, "Severe player failure, closing the screen");
                        screen.close();
                    }
                }
            } else {
                // We couldn't start this playback course because of the network
                displayManager.showMessage(screen, localization.getLanguage("open_item_music_cannot_play"));
                loadItem();
            }
        }
    }
    
    /**
     * Only the positive answer has an action. Cancelling does nothing.
     */
    private void showDownloadDialog() {
        // Ask if user wants to download file from server
        displayManager.askGeneralTwoAnswersQuestion(screen, localization.getLanguage("open_item_music_download_player"), 
            new Runnable() {
                public void run() {
                    Vector itemId = new Vector();
                    itemId.add(getCurrentItemLocation().getId());

                    // And now we launch the download of the item
                    SaveItemsTrigger trigger = new SaveItemsTrigger(sourcePlugin, controller);
                    trigger.saveItems(screen, itemId);

                }
            },
            localization.getLanguage("dialog_download"),
            null, localization.getLanguage("dialog_cancel"), -1L);
    }
    
    /**
     * Scans the network executor's queue for an ItemDownloadTask with the current item id. Ids are
     * compared as long values, so different Long instances still match.
     */
    private boolean checkIfDownloadIsRunning() {
        TaskExecutor taskExecutor = controller.getNetworkTaskExecutor();
        Vector tasks = taskExecutor.getTasks();
        Task task;
        for (int i = 0; i < tasks.size(); i++) {
            task = (Task)tasks.elementAt(i);
            if (task instanceof ItemDownloadTask) {
                ItemDownloadTask downloadTask = (ItemDownloadTask)task;
                if (getCurrentItemLocation().getId().longValue() == downloadTask.getItemId().longValue()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Returns false, so the bus delivers messages to this handler on the sending thread.
     */
    public boolean runOnSeparateThread() {
        return false;
    }

    // -------------------------------------------------- Protected methods ---
    /**
     * Determine whether to download the item to view or the item is already
     * locally available.
     */
    protected void startDownloadIfRequired(Tuple item) {

        FileLocation previewLocation = FileLocation.createPreviewLocationFromTuple(item);
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "startDownloadIfRequired for previewLocation " + previewLocation);
        }

        if (previewLocation.isRemoteOnly()) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Requesting preview download");
            }

            Task downloadTask = downloadRequestedPreview(previewLocation);
            // Handle the case where we have a progress dialog shown
            if (downloadTask != null) {

                // The progress flag and waitingForPreview change together under the lock, so
                // receiveMessage never sees one without the other.
                synchronized(downloadPreviewLock) {
                    if (screen != null && !screen.isProgressVisible()) {
                        // Display the progress dialog
                        screen.setProgressVisibility(true);
                    }
                    // Set the waiting to true since we want to know when the
                    // task is completed and then we must close the dialog
                    waitingForPreview = true;
                }
            }
        }

        FileLocation thumbnailLocation = FileLocation.createThumbnailLocationFromTuple(item);
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "startDownloadIfRequired for thumbnailLocation " + thumbnailLocation);
        }

        if (thumbnailLocation.isRemoteOnly()) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Requesting thumbnail download");
            }

            downloadRequestedThumbnail(thumbnailLocation);
        }
    }

    /**
     * The flag only records that the counters were recomputed. The title is always rebuilt and
     * set, even when counters were already valid.
     */
    protected void updateCounters() throws IOException {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "updateCounters with countersValid = " + countersValid);
        }
        if (!countersValid) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Updating counters using position " + getPlayback().getPosition());
            }
            countersValid = true;
        }
        String title = createScreenTitle();
        if (screen != null) {
            screen.setTitle(title);
        }
    }

    protected String createScreenTitle() {
        return createScreenTitleWithCounter();
    }

    /**
     * A position of -1 gives an empty title. Otherwise the 0-based track is shown 1-based: track 2
     * of 7 gives "3" for ${I}, with the total passed to the localized string.
     */
    protected String createScreenTitleWithCounter() {
        int position = getPlayback().getPosition().getTrack();
        int total = getPlayback().size();
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "createScreenTitle " + (position+1) + "/" + total);
        }
        String s = "";
        if (position != -1) {
            String title = localization.getLanguageWithNumber("open_item_i_of_n",
                sourcePlugin.getTag(), total);

            s = StringUtil.replaceAll(title, "${I}", String.valueOf(position + 1));
        }
        return s;
    }

    protected String createScreenTitleWithName() {
        return name;
    }

    /**
     * Both helpers name the file and download for the player's current item, not for an arbitrary
     * id.
     */
    protected Task downloadRequestedPreview(FileLocation fileLocation) {
        String fileName = composePreviewFileName(String.valueOf(getCurrentItemLocation().getId()));
        return downloadRequestedImage(fileLocation, "preview_remote_url", "preview_path", "preview_remote_dirty", fileName, getCurrentItemLocation().getId());
    }

    protected Task downloadRequestedThumbnail(FileLocation fileLocation) {
        String fileName = composeThumbnailFileName(String.valueOf(getCurrentItemLocation().getId()));
        return downloadRequestedImage(fileLocation, "thumbnail_remote_url", "thumbnail_path", "thumbnail_remote_dirty", fileName, getCurrentItemLocation().getId());
    }

    /**
     *
     * @param fileLocation the location of the image to download
     * @param remoteUrlColumn the metadata table column with the remote URL
     * @param localPathColumn the metadata table column with the local path
     * @param remoteDirtyColumn the metadata table column with the remote url
     *        dirty flag
     * @param fileName The local file name to save the file to
     * @param itemId The id of the item for which we want to download the image
     * @return the scheduled or already existing task, or null if no download
     *         is needed
     */
    protected Task downloadRequestedImage(FileLocation fileLocation, String remoteUrlColumn,
            String localPathColumn, String remoteDirtyColumn, String fileName, Long itemId) {
        Task task = null;

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Requested download for item " + itemId + " with name " + fileName);
        }

        QueryResult itemRows = null;
        try {
            metadata.open();
            QueryFilter qf = metadata.createQueryFilter(itemId);
            itemRows = metadata.query(qf);
            // We should only have one element
            if (itemRows.hasMoreElements()) {
                Tuple item = (Tuple)itemRows.nextElement();
                if (fileLocation.isLocal()) {

                    // The image exists locally so we have nothing to do
                } else if (fileLocation.isRemote()) {

                    int guidIdx = item.getColIndexOrThrow("guid");
                    String guid = item.getStringFieldOrNullIfUndefined(guidIdx);
                    OpenItemDownloadTask openTask = new OpenItemDownloadTask(fileLocation.getRemoteUrl(), fileName, itemId,
                            guid, getGallavioMediaSyncSource().getDirectory(), getGallavioMediaSyncSource().getTempDirectory(),
                            metadata, remoteUrlColumn, localPathColumn, remoteDirtyColumn, false);
                    task = openTask;
                    openTask.setSyncSource(sourcePlugin.getSyncSource());
                    // Give it a high priority so that it is the next one to be processed
                    TaskExecutor networkTaskExecutor = controller.getNetworkTaskExecutor();
                    // findTask returns an existing equal task. Reusing it avoids downloading the
                    // same file twice, and the returned task is the one the caller should track.
                    Task existingTask = networkTaskExecutor.findTask(task);
                    if(existingTask == null) {
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Scheduling a high priority task to get item thumb or preview");
                        }
                        networkTaskExecutor.scheduleTaskWithPriority(task, 9);
                    } else {
                        // A task already exists, raise its priority so that
                        // it gets executed first
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Changing the priority of an existing task");
                        }
                        networkTaskExecutor.changePriority(existingTask, 9);
                        task = existingTask;
                    }
                } else {
                    if (Log.isLoggable(Log.ERROR)) {
                        Log.error(TAG_LOG, "Item " + itemId + " cannot be located");
                    }
                }
            }
        } catch (IOException ioe) {
            Log.error(TAG_LOG, "Cannot access metadata table", ioe);
            String errMsg = localization.getLanguage("open_item_download_failed");
            displayManager.showMessage(screen, errMsg);
        } finally {
            if (itemRows != null) {
                itemRows.close();
            }
            try {
                metadata.close();
            } catch (IOException ex) {
            }
        }

        return task;
    }

    /**
     * The player's tuple replaces the cached one only when it is non-null. Otherwise the previous
     * tuple is used for name, size and timestamp.
     */
    private void refreshFieldsFromCurrentItemTuple() {
        // Update the current item tuple from the SourcePlugin
        Tuple t = player.getCurrentItem().getTuple();
        if (t != null) {
            currentItemTuple = t;
        }

        // Compute values for all info
        // Get the timestamp for displaying in the dialog
        int currentTSIdx = currentItemTuple.getColIndexOrThrow("order_date");
        int nameIdx = currentItemTuple.getColIndexOrThrow("name");
        int sizeIdx = currentItemTuple.getColIndexOrThrow("size");
        currentTimestamp  = currentItemTuple.getLongField(currentTSIdx);
        name = currentItemTuple.getStringField(nameIdx);
        size = currentItemTuple.getLongField(sizeIdx);
    }

    /**
     * Get and display the item alongwith all the required data.
     */
    protected void loadUI() {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "loadUI begin");
        }

        // Nothing to display without a screen or a tuple
        if (screen != null && currentItemTuple != null) {

            refreshFieldsFromCurrentItemTuple();

            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Showing representation of item named " + name);
                Log.debug(TAG_LOG, getCurrentItemLocation().toString());
            }

            // The play control is shown only when both the source and the item are playable. Its
            // state follows the player's current status.
            if (sourcePlugin.isSourcePlayable() && getCurrentItemLocation().isPlayable()) {
                showPlayControl(player.getStatus());
            } else {
                hidePlayControl();
            }

            // Display title of the item
            displayOpenItem();

            // Attach current item to info bar to start listen for possible background tasks
            attachItemToInfoBar();

            // The title also displays the current counter
            try {
                updateCounters();
            } catch (IOException ioe) {
                if (Log.isLoggable(Log.ERROR)) {
                    Log.error(TAG_LOG, "Cannot update counters", ioe);
                }
            }

            // Set details panel content
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Setting details");
            }
            setDetails(currentItemTuple);
        }

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "loadUI end");
        }
    }

    protected void attachItemToInfoBar() {
        if (infoBarController != null) {
            infoBarController.attachToItem(currentItemTuple);
        }
    }

    protected abstract boolean isPreviewImageZoomable();

    protected void showPlayControl(int playbackStatus) {
        if (screen != null) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Showing play control for playback status " + playbackStatus);
            }
            // Statuses 1 and 2 map to fixed control modes. Any other status picks between resume
            // and play for audio, depending on whether the file is local and has a saved position
            // above 0 ms, and a separate mode for non-audio items.
            switch (playbackStatus) {
                case 1:
                    screen.showPlayControl(this, 5);
                    break;
                case 2:
                    screen.showPlayControl(this, 4);
                    break;
                default:
                    if (isAudio()) {
                        boolean canResume = getPlayback().getCurrentItemLocation().getFullItem().isLocal();
                        if (canResume && getPlayback().getPosition().getMilliseconds() > 0) {
                            screen.showPlayControl(this, 6);
                        } else {
                            screen.showPlayControl(this, 1);
                        }
                    } else {
                        screen.showPlayControl(this, 2);
                    }
                    break;
            }
        }
    }

    protected void hidePlayControl() {
        if (screen != null) {
            screen.hidePlayControl(null);
        }
    }

    /**
     * Unlike hidePlayControl, this does not check screen for null.
     */
    protected void hidePlayControlWithMessage() {
        String message = localization.getLanguageWithSource("open_item_unplayable",
           sourcePlugin.getTag());
        screen.hidePlayControl(message);
    }

    /**
     * Check if the file is an audio file, judging by the extension.
     */
    protected boolean isAudio() {
        String extension = getFileExtensionFromUrl(name);
        return controller.getCustomization().isAudio(extension);
    }

    /**
     * The simplest way to determine the file type is to look at the file
     * extension.
     *
     * @param url the file name or URL.
     */
    protected String getFileExtensionFromUrl(String url) {
        if (url == null) {
            return "";
        } else {
            int lastDot = url.lastIndexOf(".");
            if (lastDot+1 < url.length()) {
                return url.substring(lastDot+1);
            } else {
                return "";
            }
        }
    }

    
    /**
     * If the source is not a GallavioFileSyncSource, the item key itself is used as the file name.
     */
    private String composePreviewFileName(String key) {
        SyncSource ss = sourcePlugin.getSyncSource();
        if (ss instanceof GallavioFileSyncSource) {
            GallavioFileSyncSource fss = (GallavioFileSyncSource)ss;
            key = fss.getPreviewFileName(key);
        } else if (Log.isLoggable(Log.ERROR)) {
            Log.error(TAG_LOG, "Cannot get a preview file name for an unknown source, fallback to item key");
        }
        return key;
    }

    /**
     * Same fallback as for previews: an unknown source uses the item key as the file name.
     */
    private String composeThumbnailFileName(String key) {
        SyncSource ss = sourcePlugin.getSyncSource();
        if (ss instanceof GallavioFileSyncSource) {
            GallavioFileSyncSource fss = (GallavioFileSyncSource)ss;
            key = fss.getThumbnailFileName(key);
        } else if (Log.isLoggable(Log.ERROR)) {
            Log.error(TAG_LOG, "Cannot get a thumbnail file name for an unknown source, fallback to item key");
        }
        return key;
    }


    //------------------------------------------------- Abstract methods -------
    /**
     * Set details panel content.
     */
    protected abstract void setDetails(Tuple item);

    /**
     * Toggles details panel.
     */
    public void toggleDetails() {
        screen.toggleDetails();
    }

    /**
     * Gets the default item image appearing for an item.
     */
    protected Bitmap getDefaultImage() {
        return controller.getCustomization().getSourcePlaceHolderIcon(sourcePlugin.getId());
    }

    /**
     * Check all the locally missing files (if any) and restore them.
     */
    protected void restoreLocallyMissingFiles() {
        if (sourcePlugin.getSyncSource() instanceof GallavioMediaSyncSource) {
            ((GallavioMediaSyncSource)sourcePlugin.getSyncSource()).restoreLocallyMissingFiles(currentItemTuple);
        }
    }

    public void setTitle(String title) {
        if (actionBarController != null) {
            actionBarController.setTitle(title);
        }
    }

    /**
     * Registers the info action only, at the same slot index 2 used for the widget. Executing it
     * toggles the details panel.
     */
    protected void setActionbarActions(final ActionBarWidgetContainer actionBarContainer) {
        ActionBarAction actionClearAll = new ActionBarAction() {
            public String getText() {
                return localization.getLanguage("actionbar_action_iteminfo");
            }
            public Bitmap getActionBitmap() {
                return actionBarContainer.getActionBitmap(getActionId());
            }
            public int getActionId() {
                return ActionBarIds.INFO;
            }
            public void executeAction() {
                toggleDetails();
            }
        };
        actionBarController.setAction(actionClearAll, 2);
    }

    /**
     * The details panel has a common piece: the file size. This method
     * allows this common detail to be set. The labels and values vectors
     * are updated adding the item size entry.
     * @param labels the vector of labels to which the label should be added
     * @param values the vector of values to which the value should be added
     */
    protected void addFileSizeToDetails(Vector labels, Vector values) {
        if (size != null) {
            String fileSizeValue;
            long gigabytesTenths = size / 107374182L;
            // This is true for any size under ten GB-tenths, that is under about 1 GB.
            if (gigabytesTenths == 0 || gigabytesTenths < 10) {
                long megabytesTenths = size / 104857;
                if (megabytesTenths == 0) {
                    long kilobytesTenths = size / 102;

                    if (kilobytesTenths == 0) {
                        fileSizeValue = localization.getLanguage("open_item_file_size_value_in_bytes");
                        fileSizeValue = StringUtil.replaceAll(fileSizeValue,"${N}",String.valueOf(size));
                    } else {
                        fileSizeValue = localization.getLanguage("open_item_file_size_value_in_kilobytes");
                        fileSizeValue = StringUtil.replaceAll(fileSizeValue,"${N}",String.valueOf(kilobytesTenths / 10));
                        fileSizeValue = StringUtil.replaceAll(fileSizeValue,"${D}",String.valueOf(kilobytesTenths % 10));
                    }
                } else {
                    fileSizeValue = localization.getLanguage("open_item_file_size_value_in_megabytes");
                    fileSizeValue = StringUtil.replaceAll(fileSizeValue,"${N}",String.valueOf(megabytesTenths / 10));
                    fileSizeValue = StringUtil.replaceAll(fileSizeValue,"${D}",String.valueOf(megabytesTenths % 10));
                }
            } else {
                fileSizeValue = localization.getLanguage("open_item_file_size_value_in_gigabytes");
                fileSizeValue = StringUtil.replaceAll(fileSizeValue,"${N}",String.valueOf(gigabytesTenths / 10));
                fileSizeValue = StringUtil.replaceAll(fileSizeValue,"${D}",String.valueOf(gigabytesTenths % 10));
            }
            values.add(fileSizeValue);
            labels.add(localization.getLanguage("open_item_file_size"));
        }
    }

  /**
     * The details panel has a common piece: the last modified date. This method
     * allows this common detail to be set. The labels and values vectors
     * are updated adding the item last modified date.
     * @param labels the vector of labels to which the label should be added
     * @param values the vector of values to which the value should be added
     */
    protected void addLastModToDetails(Vector labels, Vector values) {
        try {
            if (currentTimestamp.longValue() != 0) {
                values.add(localization.getDate(currentTimestamp.longValue()));
                labels.add(localization.getLanguage("open_item_date_modified"));
            }
        } catch (IllegalArgumentException ex) {
        }
    }

    /**
     * Returns null when the exports column is undefined or empty. Otherwise it returns the decoded
     * service names.
     */
    protected String[] getExportsInfoForDetails(Tuple item) {
        String[] servicesValues = null;

        // Only defined and non empty exports info is decoded
        if(!item.isUndefined(item.getColIndexOrThrow("exported"))) {
            String exported = item.getStringField(item.getColIndexOrThrow("exported"));
            if (exported != null && exported.length() != 0) {
                servicesValues = ExportsInfoHandler.decodeServices(exported);
            }
        }

        return servicesValues;
    }

    /**
     * Runs on the preloader thread. It only schedules a download for a preview that is
     * remote-only. downloadRequestedImage opens and closes the same table itself.
     */
    private void preloadPreview(Long previewId) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Preloading preview " + previewId);
        }
        Tuple item;
        QueryResult qr = null;
        try {
            metadata.open();
            QueryFilter qf = metadata.createQueryFilter(previewId);
            qr = metadata.query(qf);
            if (qr.hasMoreElements()) {
                item = (Tuple) qr.nextElement();
                // Is the preview not available?
                FileLocation previewLocation = FileLocation.createPreviewLocationFromTuple(item);
                if (previewLocation.isRemoteOnly()) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Preview is not available for adjacent item, start downloading it");
                    }
                    String fileName = composePreviewFileName(String.valueOf(previewId));
                    downloadRequestedImage(previewLocation, "preview_remote_url", "preview_path", "preview_remote_dirty", fileName, previewId);
                }
            }
            qr.close();
        } catch (IOException ioe) {
            Log.error(TAG_LOG, "Cannot retrieve item position", ioe);
        } finally {
            try {
                metadata.close();
            } catch (IOException ex) {
            }
        }
    }


    /**
     * Returns true if the two given tuple are different
     */
    private boolean hasTupleChanged(Tuple oldTuple, Tuple newTuple) {
        return !MediaMetadata.areTheSameTuple(oldTuple, newTuple);
    }

    /**
     * Attaches the player to the screen. Called when the screen is created.
     */
    public void onCreateScreen() {
        Log.debug(TAG_LOG, "onCreateScreen");
        if (player != null) {
            player.attach(screen);
        }
    }

    /**
     * Called when leaving the item's screen.
     */
    public void onDestroyScreen() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "onDestroyScreen");
        }
        if (player != null) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Player status is " + player.getStatus() + ", quitting the player");
            }
            player.quit(screen);
        }

        setOpenItemScreen(null);
    }

    /**
     * Resets the playback to the given ids and loads the item at id, or the first item if id is
     * not in the set.
     */
    public void open(Vector<Long> mediaSet, Long id) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "open method called with mediaset vector of size " + mediaSet.size() + " and id " + id);
        }
        
        setMediaSetView(new MediaSetView(mediaSet), id);
        loadItem();
    }

    protected ItemLocation getCurrentItemLocation() {
        return player.getCurrentItem();
    }
    
    
    protected abstract void displayOpenItem();
    
    public abstract Class getOpenItemScreenClass();
    
    /**
     * The id parameter is not used. This reattaches the player to the current screen and redraws.
     */
    public void attach(Long id) {
        player.attach(getOpenItemScreen());
        loadUI();
    }


    /**
     * Cancelling only lowers the task's priority to 0, so it can still run later. The screen-side
     * wait is cleared either way.
     */
    private class OnDownloadCancelAction implements Runnable {

        // The task we want to cancel. If it is null we don't need to do
        // anything
        private Task downloadTask;

        public OnDownloadCancelAction(Task downloadTask) {
            this.downloadTask = downloadTask;
        }

        public void run() {

            String msg = localization.getLanguage("open_item_screen_download_canceled");
            displayManager.showMessage(screen, msg);
            // If we have a download task we have to cancel it
            if (downloadTask != null) {

                // Cancel the download task by lowering its priority
                TaskExecutor networkTaskExecutor = controller.getNetworkTaskExecutor();
                networkTaskExecutor.changePriority(downloadTask, 0);
            }

            // Make sure that we stop any waiting operation
            synchronized (downloadPreviewLock) {
                if (waitingForPreview && screen != null && screen.isProgressVisible()) {
                    screen.setProgressVisibility(false);
                }
                waitingForPreview = false;
                progressDialogId = -1;
            }
        }
    }

    /**
     * Download task for previews and thumbnails which refreshes the remote
     * url of the item before downloading it.
     */
    private class OpenItemDownloadTask extends ItemDownloadTask {

        private String guid;

        public OpenItemDownloadTask(String url, String fileName, Long id,
                String guid, String directory, String tempDirectory,
                Table metadata, String remoteUrlColumn,
                String localPathColumn, String remoteDirtyColumn,
                boolean autoOpen) {

            super(url, fileName, id, directory, tempDirectory, metadata, remoteUrlColumn,
                localPathColumn, remoteDirtyColumn, autoOpen);

            this.guid = guid;
        }

        /**
         * This string does not include the item id, so two tasks compare by their target file name
         * in anything that uses getId.
         */
        public String getId() {
            StringBuffer res = new StringBuffer("ItemDownloadTask from ");
            res.append("OpenItemDownloadTask downloading to ").append(fullName);
            return res.toString();
        }


        public void run() {
            // Reload the metadata and refresh the remote URL
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Refreshing remote url");
            }
            try {
                GallavioMediaSyncSource fms = (GallavioMediaSyncSource)sourcePlugin.getSyncSource();
                fms.refreshMetadataTemporaryInfo(id, guid);

                QueryResult qr = null;
                try {
                    metadata.open();
                    QueryFilter qf = metadata.createQueryFilter(id);
                    qr = metadata.query(qf);
                    if (qr.hasMoreElements()) {
                        Tuple refreshed = (Tuple) qr.nextElement();
                        url = refreshed.getStringField(metadata.getColIndexOrThrow(remoteUrlColumn));
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Remote url refreshed to " + url);
                        }
                    }
                } finally {
                    if (qr != null) {
                        qr.close();
                    }
                    try {
                        metadata.close();
                    } catch (IOException ex) {
                    }
                }
            } catch (Exception ex) {
                // Any exception, including a ClassCastException for a different source type, falls
                // back to the URL given at construction.
                Log.error(TAG_LOG, "Cannot refresh metadata, try using the old one", ex);
            }

            // Proceed with download
            super.run();
        }

    }

}
