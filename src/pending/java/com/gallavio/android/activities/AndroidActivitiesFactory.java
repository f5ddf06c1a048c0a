/*
 * Android ControllerDataFactory that supplies only a display manager: every screen getter returns
 * null. The factory keeps the application context rather than the context passed in, so an
 * activity handed to the constructor is not held by this field.
 */
package com.gallavio.android.activities;

import android.content.Context;

import com.gallavio.client.controller.ControllerDataFactory;
import com.gallavio.client.ui.AboutScreen;
import com.gallavio.client.ui.ConfigurationScreen;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.LoginScreen;
import com.gallavio.client.ui.MainScreen;
import com.gallavio.client.ui.SignupScreen;

public class AndroidActivitiesFactory extends ControllerDataFactory {

    private final Context appContext;

    private static final String TAG_LOG = "AndroidActivitiesFactory";

    public AndroidActivitiesFactory(Context context) {
        // getApplicationContext gives the process-wide context, which outlives any single
        // activity.
        appContext = context.getApplicationContext();
    }

    public MainScreen getMainScreen() {
        return null;
    }


    public AboutScreen getAboutScreen() {
        return null;
    }

    public ConfigurationScreen getConfigurationScreen() {
        return null;
    }

    public LoginScreen getLoginScreen() {
        return null;
    }

    public SignupScreen getSignupScreen() {
        return null;
    }

    public DisplayManager getDisplayManager() {
        // Each call builds a new AndroidDisplayManager, all sharing the same application context.
        return new AndroidDisplayManager(appContext);
    }
}
