package com.gallavio.client.ui;

import com.gallavio.client.ui.view.ActionBarWidget;

/** The screen where the user signs in. */
public interface LoginScreen extends Screen {

    /**
     * The login screen's action bar, for the controller's actions.
     */
    ActionBarWidget getActionBarWidget();
}
