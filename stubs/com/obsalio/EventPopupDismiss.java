// Stand-in for the push/in-app message SDK core (its core classes are not in the first commit, and no
// registry serves them): the event of a popup closed by the user, with the push's ids.
package com.obsalio;

import com.google.gson.annotations.SerializedName;

public final class EventPopupDismiss extends ObsalioEvent {
    private static final String EVENT_CODE = "n:pd";

    @SerializedName("pid")
    private final String pushId;
    @SerializedName("piid")
    private final String pushInstanceId;

    public EventPopupDismiss(String pushId, String pushInstanceId) {
        this.pushId = pushId;
        this.pushInstanceId = pushInstanceId;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    @Override
    public String toString() {
        return "EventPopupDismiss: " + pushId + " " + pushInstanceId;
    }
}
