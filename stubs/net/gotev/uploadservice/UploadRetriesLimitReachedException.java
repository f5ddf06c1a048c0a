/*
 * Stand-in for the modified net.gotev upload service the app was built with (4.x names on the 3.x
 * API). No registry serves it (Maven Central has 3.3 only, which lacks these members). Only the
 * members the app calls; uploads go through OkHttp.
 */
package net.gotev.uploadservice;

/** Every attempt of an upload failed before the server answered. */
public class UploadRetriesLimitReachedException extends Exception {
    public UploadRetriesLimitReachedException(Throwable lastError) {
        super("Upload retries limit reached", lastError);
    }
}
