package com.gallavio.client.ui;

/** A screen of the app, seen in a platform-neutral way. */
public interface Screen {
    /** The platform object of the screen (on Android, its Activity). */
    Object getUiScreen();

    /** The screen's id in the app flow. */
    int getScreenId();
}
