package com.gallavio.client.ui.view;

import com.gallavio.client.ui.Bitmap;

/** An action shown on the action bar: its label, image and id, and what it does when pressed. */
public interface ActionBarAction {
    String getText();

    Bitmap getActionBitmap();

    int getActionId();

    void executeAction();
}
