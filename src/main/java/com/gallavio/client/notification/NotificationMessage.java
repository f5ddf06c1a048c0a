package com.gallavio.client.notification;

import com.gallavio.util.bus.BusMessage;

/** Carries a Notification on the bus; NotificationStorage keeps the ones it receives. */
public class NotificationMessage extends BusMessage {

    public NotificationMessage(Notification notification) {
        super(notification);
    }

    public Notification getNotification() {
        // The cast assumes the bus payload is the Notification given to the constructor.
        return (Notification) getMessage();
    }
}
