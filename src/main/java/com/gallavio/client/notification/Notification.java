package com.gallavio.client.notification;

/** A notice for the user: a type, a short message and a detailed one. */
public class Notification {
    private final int type;
    private final String shortMessage;
    private final String detailedMessage;

    /**
     * Nothing is checked: either message may be null, and the type is any int the caller picks.
     */
    public Notification(int type, String shortMessage, String detailedMessage) {
        this.type = type;
        this.shortMessage = shortMessage;
        this.detailedMessage = detailedMessage;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public String getDetailedMessage() {
        return detailedMessage;
    }
}
