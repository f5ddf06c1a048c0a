package com.gallavio.client.ui;

import com.gallavio.client.ui.view.ActionBarWidgetContainer;

import java.util.Vector;

/** The screen listing the notifications kept by NotificationStorage. */
public interface NotificationScreen extends Screen, ActionBarWidgetContainer {

    /**
     * Expects the list as NotificationStorage.getAllNotifications gives it, kept in that order.
     */
    void setNotifications(Vector notifications);

    /** The options menu must be built again (e.g. the list changed). */
    void invalidateOptionsMenu();
}
