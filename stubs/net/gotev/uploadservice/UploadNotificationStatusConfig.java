/*
 * Stand-in for the modified net.gotev upload service the app was built with (4.x names on the 3.x
 * API). No registry serves it (Maven Central has 3.3 only, which lacks these members). Only the
 * members the app calls; uploads go through OkHttp.
 */
package net.gotev.uploadservice;

/** What the notification shows in one state of an upload. */
public class UploadNotificationStatusConfig {
    public String title;
    public String message;
    public int iconResourceID;
    public int largeIcon;
    private boolean autoClear;

    public boolean isAutoClear() {
        return autoClear;
    }

    public void setAutoClear(boolean autoClear) {
        this.autoClear = autoClear;
    }
}
