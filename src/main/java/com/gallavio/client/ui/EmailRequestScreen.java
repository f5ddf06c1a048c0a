package com.gallavio.client.ui;

import com.gallavio.client.ui.view.ActionBarWidget;

/** The screen asking the user for an e-mail address. */
public interface EmailRequestScreen extends Screen {

    ActionBarWidget getActionBarWidget();

    /**
     * The address as typed in the field, which setEmail can prefill.
     */
    String getEmail();

    void setEmail(String email);
}
