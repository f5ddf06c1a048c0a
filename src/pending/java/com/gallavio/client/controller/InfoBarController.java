package com.gallavio.client.controller;

import com.gallavio.client.engine.ItemDownloadTask;
import com.gallavio.client.engine.ItemUploadTask;
import com.gallavio.client.engine.Progress;
import com.gallavio.client.engine.ProgressListener;
import com.gallavio.client.engine.ProgressNotifier;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.GallavioFileSyncSource;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.view.InfoBarWidget;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;

/**
 * Is the controller of the InfoBar, a component that is present in different
 * views, that shows progress and messages relative to the currently shown item.
 * This is a separate component not shared by the Controller classes because the
 * logic can be shared between different controllers/contexts.
 * Each view with potentially one or more instances of RelatedItemsList and an
 * InfoBar should have an instance of InfoBarController.
 * 
 */
public class InfoBarController implements ProgressListener {

    private static final String TAG_LOG = InfoBarController.class.getSimpleName();
    
    // Information about the current source, used to show messages for items
    private SourcePlugin sourcePlugin;
    // Object controlled by this controller
    private InfoBarWidget infoBarWidget;
    /**
     * This guards infoBarWidget, which the UI can replace or clear while progress callbacks arrive
     * on other threads.
     */
    private final Object infoBarLock = new Object();
    // If the infobar shows a progress indicator and this indicator is needed
    // to be shared between different displays, this is the progress notifier
    private ProgressNotifier currentProgressNotifier;
    // For localization
    private Localization localization;
    // The controller of the parent controller
    private Controller controller;
    
    public InfoBarController(SourcePlugin sourcePlugin, Controller controller) {
        this.sourcePlugin = sourcePlugin;
        this.controller = controller;
        this.localization = controller.getLocalization();
    }
    
    public void setInfoBarWidget(InfoBarWidget infoBarWidget) {
        synchronized (infoBarLock) {
            this.infoBarWidget = infoBarWidget;
        }
    }
    
    // Progress listener: get the progress notifications and update the 
    // progress bar
    @Override
    public synchronized void notifyProgress(Progress progress) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Progress notified: " + progress);
        }
        setInfoBarProgress(progress);
        if (progress.isCompleted()) {
            // Hide the info bar
            hideInfoBar();
        }
    }

    /**
     * Shows in the info bar the progress of a pending download or upload of
     * the item, or a message about its upload state or remote availability.
     */
    public void attachToItem(Tuple item) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "attachToItem");
        }

        // Is there a pending download for this item?
        SaveItemsTrigger trigger = new SaveItemsTrigger(sourcePlugin, controller);
        ItemDownloadTask dt = trigger.getScheduledDownloadTask(item);
        if (dt != null) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Item download pending, attaching to it");
            }
            String message = localization.getLanguage("open_item_infobar_downloading");
            attachToProgressNotifier(dt, message);
        } else {
            GallavioFileSyncSource ssource = (GallavioFileSyncSource)sourcePlugin.getSyncSource();
            ItemUploadTask ut = ssource.getRunningUploadTaskForItem(item);
            if (ut != null) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Item upload pending, attaching to it");
                }
                String message = localization.getLanguage("open_item_infobar_uploading");
                attachToProgressNotifier(ut, message);
            } else {
                // No upload or download is running: check if it needs to be uploaded
                if (currentProgressNotifier != null) {
                    currentProgressNotifier.setProgressListener(null);
                    currentProgressNotifier = null;
                }
                Long uploadStatus = item.getLongFieldOrNullIfUndefined(item.getColIndexOrThrow("upload_content_status"));
                // Status values 2 and 6 mean no warning is shown and the code goes on to check for
                // a local copy. A null status also skips the warning.
                if (uploadStatus != null && uploadStatus.longValue() != 2L
                        && uploadStatus.longValue() != 6L) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Item is not uploaded");
                    }
                    String message;
                    Long syncStatus = item.getLongFieldOrNullIfUndefined(item.getColIndexOrThrow("sync_status"));
                    // A sync status of 2 gives the quota message, which takes precedence over the
                    // upload status 4 check below.
                    if (syncStatus != null && syncStatus.longValue() == 2L) {
                        // Check if subscriptions are enabled to show a proper message
                        if (controller.getConfiguration().getSubscriptionsEnabled()) {
                            message = localization.getLanguage("open_item_infobar_quota_exceeded_subscriptions_enabled");
                        } else {
                            message = localization.getLanguage("open_item_infobar_quota_exceeded");
                        }
                    } else if (uploadStatus.longValue() == 4L) {
                        message = localization.getLanguage("open_item_infobar_not_yet_validated");
                    } else {
                        message = localization.getLanguage("open_item_infobar_notuploaded");
                    }
                    setInfoBarMessage(message);
                    showInfoBar(false);
                } else {
                    // File was previously uploaded or does not need to be uploaded. Make
                    // sure that we have a local version of the file, otherwise warn the
                    // user that it can be accessed online
                    String itemPath = item.getStringField(item.getColIndexOrThrow("item_path"));
                    MediaUtils mediaUtils = controller.getMediaUtils();
                    if(!mediaUtils.itemExists(itemPath)) {
                        // The message is looked up per source tag, so each source can have its own
                        // wording.
                        String message = localization.getLanguageWithSource("open_item_infobar_remoteonly", sourcePlugin.getTag());
                        setInfoBarMessage(message);
                        showInfoBar(false);
                    } else {
                        hideInfoBar();
                    }
                }
            }
        }
    }

    private void attachToProgressNotifier(ProgressNotifier pn, String message) {
        // The listener is detached from the previous notifier first, so it stops driving this bar.
        // Reattaching to the same notifier leaves it in place.
        if (currentProgressNotifier != null && currentProgressNotifier != pn) {
            currentProgressNotifier.setProgressListener(null);
        }
        currentProgressNotifier = pn;
        currentProgressNotifier.setProgressListener(this);
        setInfoBarMessage(message);
        showInfoBar(true);
    }

    /**
     * Hides the info bar
     */
    public void hideInfoBar() {
        synchronized(infoBarLock) {
            if (infoBarWidget != null) {
                infoBarWidget.hideInfoBar();
            }
        }
    }

    /**
     * Shows the info bar
     * @param showProgressBar if showing the progress bar or not
     */
    private void showInfoBar(boolean showProgressBar) {
        synchronized(infoBarLock) {
            if (infoBarWidget != null) {
                if (showProgressBar) {
                    infoBarWidget.showInfoProgressBar();
                } else {
                    infoBarWidget.hideInfoProgressBar();
                }
                infoBarWidget.showInfoBar();
            }
        }
    }

    /**
     * Set the progress in the infobar
     * @param progress
     */
    private void setInfoBarProgress(Progress progress) {
        synchronized(infoBarLock) {
            if (infoBarWidget != null) {
                infoBarWidget.setInfoBarProgress(progress);
            }
        }
    }
    
    /**
     * Set a message in the infobar
     */
    private void setInfoBarMessage(String message) {
        synchronized(infoBarLock) {
            if (infoBarWidget != null) {
                infoBarWidget.setInfoBarMessage(message);
            }
        }
    }
}
