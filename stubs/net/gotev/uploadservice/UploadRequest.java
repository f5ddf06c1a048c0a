/*
 * Stand-in for the modified net.gotev upload service the app was built with (4.x names on the 3.x
 * API). No registry serves it (Maven Central has 3.3 only, which lacks these members). Only the
 * members the app calls; uploads go through OkHttp.
 */
package net.gotev.uploadservice;

import android.content.Context;
import android.content.Intent;
import java.net.MalformedURLException;
import java.net.URL;

/** An upload handed to UploadService: its id, target URL, retries and delegate. */
public abstract class UploadRequest {
    final Context context;
    final String uploadId;
    final String serverUrl;
    int maxRetries;
    UploadStatusDelegate delegate;
    UploadNotificationConfig notificationConfig;

    UploadRequest(Context context, String uploadId, String serverUrl) throws MalformedURLException {
        String protocol = new URL(serverUrl).getProtocol();
        if (!"http".equals(protocol) && !"https".equals(protocol)) {
            throw new MalformedURLException("Only http and https URLs can be uploaded to: " + serverUrl);
        }
        this.context = context.getApplicationContext();
        this.uploadId = uploadId;
        this.serverUrl = serverUrl;
    }

    /** Sends the request and returns the server's answer; an IOException lets the service retry. */
    abstract ServerResponse send(UploadService.ProgressListener listener) throws java.io.IOException;

    public String getUploadId() {
        return uploadId;
    }

    /** Hands the request to UploadService, which runs it in the background; returns the upload id. */
    public String startUpload() {
        UploadService.enqueue(this);
        // A plain service start with no foreground notification, unlike the library, which posts
        // one.
        context.startService(new Intent(context, UploadService.class).putExtra(UploadService.EXTRA_UPLOAD_ID, uploadId));
        return uploadId;
    }
}
