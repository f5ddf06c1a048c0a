// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// A log event: a topic and its message.
package com.obsalio;

import com.google.gson.annotations.SerializedName;

public final class ObsalioLogEvent extends ObsalioEvent {
    private static final String EVENT_CODE = "n:log";

    @SerializedName("ea")
    private final String topic;
    @SerializedName("eb")
    private final String message;

    public ObsalioLogEvent(String topic, String message) {
        this.topic = topic;
        this.message = message;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    @Override
    public String toString() {
        return "ObsalioLogEvent(" + topic + "): " + message;
    }
}
