/*
 * Stand-in for the modified net.gotev upload service the app was built with (4.x names on the 3.x
 * API). No registry serves it (Maven Central has 3.3 only, which lacks these members). Only the
 * members the app calls; uploads go through OkHttp.
 */
package net.gotev.uploadservice;

import android.content.Context;

/** Receives the state of an upload on the main thread. */
public interface UploadStatusDelegate {
    void onProgress(Context context, UploadInfo uploadInfo);

    void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception);

    void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse);

    void onCancelled(Context context, UploadInfo uploadInfo);

    /** An upload whose connection failed starts its next attempt. */
    default void onUploadRestarted(String uploadId) {
    }
}
