package com.gallavio.client.ui;

import com.gallavio.client.controller.SelectiveUploadScreenController;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;

/** The screen where the user picks items of a source to upload. */
public interface SelectiveUploadScreen extends Screen, ActionBarWidgetContainer {

    SelectiveUploadScreenController getController();

    void setUploadEnabled(boolean enabled);
}
