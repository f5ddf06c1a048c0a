package com.gallavio.android.source;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.gallavio.client.engine.ItemDownloadToGalleryTask;
import com.gallavio.client.engine.RescheduleStrategy;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.storage.Table;
import com.gallavio.util.Log;

/**
 * This task download a media item from the server and put it into gallery.
 * Once the download is completed the android media scanner is asked to scan
 * the downloaded file, so that the media store gets updated.
 */
public class AndroidItemDownloadToGalleryTask extends ItemDownloadToGalleryTask {

    private static final String TAG_LOG = AndroidItemDownloadToGalleryTask.class.getSimpleName();

    protected Context appContext;

    public AndroidItemDownloadToGalleryTask(String url, String fileName, Long id, String galleryDirectory,
                                            String tempDirectory, Table metadata, boolean suspendable, Localization localization,
                                            SourcePlugin sourcePlugin, RescheduleStrategy rescheduleStrategy, Context appContext) {
        super(url, fileName, id, galleryDirectory, tempDirectory, metadata, suspendable, localization, sourcePlugin, rescheduleStrategy);

        this.appContext = appContext;
    }

    /**
     * This method is called when the download task is completed
     */
    @Override
    protected void downloadCompleted() {
        super.downloadCompleted();

        // Scan the file
        MediaScannerConnection msc = null;
        try {
            // No client is passed, so completion of the scan is never reported back; any failure
            // here is only logged and never undoes the completed download.
            msc = new MediaScannerConnection(appContext, null);
            msc.connect();
            
            // Wait a bit after connecting before using the scanner
            try {
                // The scanner connects asynchronously, so this pause gives the connection a chance
                // to come up; if it has not by then, the scan is requested asynchronously instead.
                Thread.sleep(200);
            } catch (Exception e) {}

            if (msc.isConnected()) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Requesting scan for file " + fullName);
                }
                msc.scanFile(fullName, null);
            } else {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Media scanner not connected yet, requesting an asynchronous scan for " + fullName);
                }
                MediaScannerConnection.scanFile(appContext, new String[] { fullName }, null, null);
            }
        } catch (Exception e) {
            Log.error(TAG_LOG, "Cannot scan file " + fullName, e);
        } finally {
            // Disconnect on every path, including when connect or scanFile threw, so the service
            // binding is not leaked.
            if (msc != null) {
                msc.disconnect();
            }
        }
    }
}
