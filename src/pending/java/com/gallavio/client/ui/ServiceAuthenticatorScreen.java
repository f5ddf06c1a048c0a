package com.gallavio.client.ui;

import com.gallavio.client.controller.ServiceAuthenticatorScreenController;
import com.gallavio.client.services.Service;
import com.gallavio.client.ui.view.ActionBarWidget;

/** The screen authorizing an external service (its web sign-in page). */
public interface ServiceAuthenticatorScreen extends Screen {

    ActionBarWidget getActionBarWidget();

    void startAuthentication(Service service, ServiceAuthenticatorScreenController.WebAuthenticationListener listener);
}
