/*
 * Abstract factory that hands the controller its login, signup, main, about and configuration
 * screens and its display manager; a subclass implements each getter, and setController stores the
 * controller in a protected field so those implementations can reach it.
 */
package com.gallavio.client.controller;

import com.gallavio.client.ui.AboutScreen;
import com.gallavio.client.ui.ConfigurationScreen;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.LoginScreen;
import com.gallavio.client.ui.MainScreen;
import com.gallavio.client.ui.SignupScreen;

public abstract class ControllerDataFactory {
    protected Controller controller;

    public void setController(Controller controller) {
        this.controller = controller;
    }

    public abstract LoginScreen getLoginScreen();
    public abstract SignupScreen getSignupScreen();
    public abstract MainScreen getMainScreen();
    public abstract AboutScreen getAboutScreen();
    public abstract DisplayManager getDisplayManager();
    public abstract ConfigurationScreen getConfigurationScreen();
}
