package com.gallavio.client.ui;

import com.gallavio.client.ui.view.ActionBarWidget;

/** The first-run setup screen of the app flow. */
public interface SetupScreen extends Screen {

    /**
     * The setup screen's action bar, for the controller's actions.
     */
    ActionBarWidget getActionBarWidget();
}
