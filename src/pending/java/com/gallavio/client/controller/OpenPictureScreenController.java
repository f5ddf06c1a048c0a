/*
 * Builds the picture version of the open-item screen. From the item's metadata tuple it fills a
 * details table: pixel dimensions, file size, date taken, device model and the services the item
 * was published to. It shows the best image it can find on the device and starts a download only
 * when the full-size file is not on the device. Play is not supported: onPlay only logs an error
 * and showPlayControl does nothing, while zoom is always allowed.
 */
package com.gallavio.client.controller;

import com.gallavio.client.source.MediaMetadata;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.util.Vector;

public abstract class OpenPictureScreenController extends OpenItemScreenController {

    private static final String TAG_LOG = "OpenPictureScreenController";

    /**
     * Sets the details that are visible in the relative dialog.
     * It shows a table with various informations about the fullsized
     * image:
     *
     *  - actual size
     *  - size
     *  - date taken
     *  - device
     */
    @Override
    protected void setDetails(Tuple item) {
        // Parallel lists: every value added is paired with its label, so index i of values matches
        // index i of labels on the screen.
        Vector labels = new Vector();
        Vector values = new Vector();

        // The size row needs both EXIF dimensions defined and positive; for example 4000 and 3000
        // replace ${W} and ${H} in the localized template.
        if(   !item.isUndefined(item.getColIndexOrThrow("exif_width"    ))
           && !item.isUndefined(item.getColIndexOrThrow("exif_height"   ))) {
            Long width  = item.getLongField(item.getColIndexOrThrow("exif_width"  ));
            Long height = item.getLongField(item.getColIndexOrThrow("exif_height" ));

            if (width > 0 && height > 0) {
                String actualSizeValue = localization.getLanguage("open_picture_actual_size_value");
                actualSizeValue = StringUtil.replaceAll(actualSizeValue, "${W}", width.toString());
                actualSizeValue = StringUtil.replaceAll(actualSizeValue, "${H}", height.toString());

                values.add(actualSizeValue);
                labels.add(localization.getLanguage("open_picture_actual_size"));
            }
        }

        addFileSizeToDetails(labels, values);

        //
        // Date taken
        //
        try {
            // A zero EXIF date means the photo has no date taken, so order_date is used instead;
            // if that is also zero, no date row is added.
            Long creationDate = item.getLongField(item.getColIndexOrThrow("exif_creation_date"));
            if (creationDate == 0) {
                // the item doesn't have taken date, we use order_date
                // as default of date taken
                creationDate = item.getLongField(item.getColIndexOrThrow("order_date"));;
            }
            if (creationDate != 0) {
                values.add(localization.getDate(creationDate.longValue()));
                labels.add(localization.getLanguage("open_picture_date_taken"));
            }
        } catch (IllegalArgumentException e) { }

        //
        // Device
        //
        if(!item.isUndefined(item.getColIndexOrThrow("exif_device_model"))) {
            String model = item.getStringField(item.getColIndexOrThrow("exif_device_model"));
            // A defined but null or empty model string adds no device row.
            if (model != null && model.length() != 0) {
                values.add(model);
                labels.add(localization.getLanguage("open_picture_device"));
            }
        }

        String servicesLabel = null;
        // When there is no export info, both the label and the values stay null and are passed to
        // the screen that way.
        String [] servicesValues = getExportsInfoForDetails(item);
        if (servicesValues != null) {
            servicesLabel = localization.getLanguage("open_item_published_to");
        }

        // Set the details on the open item screen
        if (screen != null) {
            // With no screen attached, the collected details are dropped.
            screen.setDetails(name, labels, values, servicesLabel, servicesValues, MediaMetadata.isCopyrighted(item));
        }
    }

    @Override
    protected void displayOpenItem() {

       // Runs before the location checks below, so they see the result of the restore.
       restoreLocallyMissingFiles();

       // Fallback order: the full item if it has a local path, then a local preview, then a local
       // thumbnail, and otherwise the default placeholder image.
       if (getCurrentItemLocation().getFullItem().getLocalPath() != null) {
           Log.trace(TAG_LOG, "Displaying full-sized item");
           screen.setImage(getCurrentItemLocation().getFullItem().getLocalPath());
       } else if (getCurrentItemLocation().getPreview().isLocal()) {
           if (Log.isLoggable(Log.TRACE)) {
               Log.trace(TAG_LOG, "Displaying preview " + getCurrentItemLocation().getPreview());
           }
           screen.setImage(getCurrentItemLocation().getPreview().getLocalPath());
       } else if (getCurrentItemLocation().getThumbnail().isLocal()) {
           if (Log.isLoggable(Log.TRACE)) {
               Log.trace(TAG_LOG, "Displaying thumbnail " + getCurrentItemLocation().getThumbnail());
           }
           screen.setImage(getCurrentItemLocation().getThumbnail().getLocalPath());
       } else {
           Log.trace(TAG_LOG, "Displaying placeholder");
           screen.setImage(getDefaultImage());
       }
    }



    /**
     * @see OpenItemScreenController.startDownloadIfRequired()
     */
    @Override
    protected void startDownloadIfRequired(Tuple item) {
        // Delegates only when there is a current item location and its full-size file is not
        // local; a picture already on the device is never fetched again.
        if (!ItemLocation.NO_ITEM_LOCATION.equals(getCurrentItemLocation())
                && !getCurrentItemLocation().getFullItem().isLocal()) {
            super.startDownloadIfRequired(item);
        }
    }

    /**
     * Picture sources do not support PLAY, therefore the PLAY method
     * should not be invoked for these controllers.
     */
    public void onPlay() {
        // Only logs; nothing is thrown and nothing plays.
        Log.error(TAG_LOG, "PLAY should not be available for this controller");
    }

    /**
     * Pictures can always be zoomed.
     */
    @Override
    protected boolean isPreviewImageZoomable() {
        return true;
    }

    /**
     * Picture screens do not show a PLAY control.
     */
    @Override
    protected void showPlayControl(int playbackStatus) {
        // Do nothing
    }
}
