package com.gallavio.client.controller;

/**
 * What every application controller has: the controller of the system notifications.
 */
public abstract class BasicController {

    protected NotificationController notificationController;

    public NotificationController getNotificationController() {
        return notificationController;
    }
}
