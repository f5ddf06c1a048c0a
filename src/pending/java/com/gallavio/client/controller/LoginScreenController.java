/*
 * Controls the login screen on top of the shared account screen logic. initScreen runs the parent
 * setup and then registers the screen's action bar widget. backPressed hides the login screen and
 * shows the previous screen in the app flow if there is one.
 */
package com.gallavio.client.controller;

import com.gallavio.client.ui.AppFlowNavigator;
import com.gallavio.client.ui.LoginScreen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.util.Log;

/**
 * This is the controller of the LoginScreen.
 */
public class LoginScreenController extends AccountScreenController {
    
    private static final String TAG_LOG = LoginScreenController.class.getSimpleName();
    
    /**
     * The same value 1 is passed to the flow navigator in backPressed to find the screen before
     * this one.
     */
    protected int getScreenId() {
        return 1;
    }

    public LoginScreenController(Controller controller, LoginScreen loginScreen, NetworkStatus networkStatus) {
        super(controller, loginScreen, networkStatus);
    }

    @Override
    public void initScreen() {
        super.initScreen();
        initializeActionBar();
    }

    public LoginScreen getLoginScreen() {
        return (LoginScreen)screen;
    }

    /**
     * This method is called in order to initialize the action bar.
     */
    private void initializeActionBar() {
        LoginScreen loginScreen = getLoginScreen();
        ActionBarWidget actionBarWidget = loginScreen.getActionBarWidget();
        
        // Register the actionBarWidget with all actions
        ActionBarController actionBarController = new ActionBarController(localization);
        actionBarController.registerActionBarWidget(actionBarWidget, 2);
    }

    public boolean backPressed() {
        boolean backPressedHandled = true;
        AppFlowNavigator appFlowNavigator = controller.appFlowNavigator;
        int previous = appFlowNavigator.getPreviousScreenInFlow(1);
        try {
            displayManager.hideScreen(getLoginScreen());
            // A previous screen of -1 means none exists: the login screen is hidden and nothing is
            // shown in its place.
            if(previous != -1)
                displayManager.showScreen(previous);
        } catch (Exception e) {
            Log.error(TAG_LOG, "Cannot show previous screen: " + previous);
            // A failure while hiding or showing reports the back press as not handled.
            backPressedHandled = false;
        }
        return backPressedHandled;
    }
    
}
