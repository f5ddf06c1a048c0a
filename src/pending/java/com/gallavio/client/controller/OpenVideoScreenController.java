package com.gallavio.client.controller;

import com.gallavio.client.source.MediaMetadata;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.util.Vector;

public abstract class OpenVideoScreenController extends OpenFileScreenController {

    private static final boolean DISPLAY_FULL_SIZED_ITEM = !true;
    private static final String TAG_LOG = OpenVideoScreenController.class.getSimpleName();

    /**
     * Previews are marked for preloading from construction onward.
     */
    public OpenVideoScreenController() {
        // Previews will be downloaded all along on the open screen.
        this.previewsPreloading = true;
    }

    /**
     * The title of this screen should be of the form "name (num/tot)", like
     * photos and music.
     */
    protected String createScreenTitle() {
        // The title includes the item counter.
        return createScreenTitleWithCounter();
    }

    @Override
    protected void setDetails(Tuple item) {
        Vector labels = new Vector();
        Vector values = new Vector();

        // Duration
        if (!item.isUndefined(item.getColIndexOrThrow("duration"))) {
            Long duration = item.getLongField(item.getColIndexOrThrow("duration"));

            // A zero or negative duration adds no row.
            if (duration > 0) {
                values.add(StringUtil.getStringDuration(duration.longValue()));
                labels.add(localization.getLanguage("open_video_duration"));
            }
        }

        addFileSizeToDetails(labels, values);

        addLastModToDetails(labels, values);

        String servicesLabel = null;
        String [] servicesValues = getExportsInfoForDetails(item);
        if (servicesValues != null) {
            servicesLabel = localization.getLanguage("open_item_published_to");
        }

        // Set the details on the open item screen
        if (screen != null) {
            screen.setDetails(name, labels, values,
                    servicesLabel, servicesValues, MediaMetadata.isCopyrighted(item));
        }
    }

    @Override
    protected void displayOpenItem() {
       // The superclass display runs first, and the image is then chosen here.
       super.displayOpenItem();
       restoreLocallyMissingFiles();

       // The full-sized video is never used as the image. The order is preview, then thumbnail,
       // then placeholder.
       if (getCurrentItemLocation().getPreview().isLocal()) {
           Log.trace(TAG_LOG, "Displaying preview");
           screen.setImage(getCurrentItemLocation().getPreview().getLocalPath());
       } else if (getCurrentItemLocation().getThumbnail().isLocal()) {
           Log.trace(TAG_LOG, "Displaying thumbnail");
           screen.setImage(getCurrentItemLocation().getThumbnail().getLocalPath());
       } else {
           Log.trace(TAG_LOG, "Displaying placeholder");
           screen.setImage(getDefaultImage());
       }

       // Zoom is turned off after the image is set.
       screen.setImageZoomable(false);
    }

    /**
     * @see OpenItemScreenController.startDownloadIfRequired() for further
     *      details
     */
    @Override
    protected void startDownloadIfRequired(Tuple item) {
        // See if there is a file location for this item
        if (!item.isUndefined(item.getColIndexOrThrow("item_path"))) {
            // Set the item location for the full-sized item
            getCurrentItemLocation().setFullItem(FileLocation.createItemLocationFromTuple(item));

            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Found item path " + getCurrentItemLocation().getFullItem());
            }
            // The full item location is taken from the tuple before the local check. Without an
            // item_path, no download is started.
            if (!getCurrentItemLocation().getFullItem().isLocal()) {
                super.startDownloadIfRequired(item);
            }
        }
    }

    /**
     * Depending on the status of the video item play now, download & play
     * or cancel options are displayed to the user. These choices will only
     * be offered to the user if the currently open item is not local yet:
     * otherwise, invoking the player is the only reasonable action.
     */
    public void onPlay() {

        Log.debug(TAG_LOG, "PLAY pressed");

        // With no player the method returns early, and the play control is not hidden.
        if (player == null) {
            Log.error(TAG_LOG, "Player not found for source: " +
                               sourcePlugin.getLabel());
            return;
        }

        boolean success;

        // A local full item plays directly. A remote one asks the user how to proceed. Anything
        // else hides the play control.
        if (getCurrentItemLocation().getFullItem().isLocal()) {
            success = player.play(screen);
        } else if (getCurrentItemLocation().getFullItem().isRemote()) {
            DialogOption[] options = new DialogOption[] {
                new DialogOption (displayManager, screen, localization.getLanguage("open_video_play_now"), 0) {
                    public void onClick() {
                        Log.debug(TAG_LOG, "PLAY NOW selected");
                        playRemotely();
                    }
                },
                new DialogOption (displayManager, screen, localization.getLanguage("open_video_play_after_download"), 1) {
                    public void onClick() {
                        Log.debug(TAG_LOG, "DOWNLOAD & PLAY selected");
                        download(name);
                    }
                },
                new DialogOption (displayManager, screen, localization.getLanguage("open_video_play_cancel"), 2) {
                    public void onClick() {
                        Log.debug(TAG_LOG, "Cancelled");
                    }
                }
             };
             // Cancel, at index 2, is shown dark and is the preselected choice.
             options[2].setDark(true);
             String question = localization.getLanguage("open_video_play_question");
             displayManager.promptSelection(screen, question, options, 2);

             // Counted as success because the actual outcome is left to the dialog choice.
             success = true;

        } else {
            Log.error(TAG_LOG, "Cannot play the video");
            success = false;
        }

        if (!success) {
            Log.info(TAG_LOG, "This item cannot be played: hide the play control");
            hidePlayControlWithMessage();
        }
    }

    @Override
    protected void playRemotely() {

        // This runs only if the bandwidth saver allows it. Work moves to a new thread so the
        // message, the server refresh and the play call run off the calling thread.
        Runnable taskForContinue = new Runnable() {

            public void run() {
                Thread t = new Thread() {
                    public void run() {

                        // The message is shown before the server refresh and the play call.
                        displayManager.showMessage(screen,
                            localization.getLanguage("open_item_open_external_viewer"));

                        // First, refresh the item locations, so we catch any URL update the
                        // server may have provided us with.
                        getCurrentItemLocation().refreshLocationsFromServer();

                        player.play(screen);
                    }
                };
                t.start();
            }
        };

        BandwidthSaverController bwsc = controller.getBandwidthSaverController();

        // Is it ok to play the video?
        // Only under control of the BandwidthSaver
        bwsc.performTaskUnderBandwidthSaverControl(getOpenItemScreen(),
                taskForContinue, false, false, false);
    }

    @Override
    protected void showPlayControl(int playbackStatus) {
        if (screen != null) {
            // The playbackStatus argument is ignored, and 1 is always passed.
            screen.showPlayControl(this, 1);
        }
    }

    @Override
    protected void hidePlayControl() {
        // Hiding always goes through the variant that shows a message.
        hidePlayControlWithMessage();
    }

    @Override
    protected boolean isPreviewImageZoomable() {
        return false;
    }
}
