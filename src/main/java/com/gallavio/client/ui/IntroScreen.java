package com.gallavio.client.ui;

import com.gallavio.client.ui.view.ActionBarWidget;

/** The introduction screens shown on the first start. */
public interface IntroScreen extends Screen {

    /**
     * The screen's action bar, for the controller to put actions on.
     */
    ActionBarWidget getActionBarWidget();
}
