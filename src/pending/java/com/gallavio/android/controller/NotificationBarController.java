/*
 * Handles bus messages and view clicks for a bar on the main screen. The constructor takes the
 * main screen and localization from the given main screen controller and keeps them in protected
 * fields. RoamingBarController extends this class. The base versions of receiveMessage, onClick
 * and refresh take no action.
 */
package com.gallavio.android.controller;

import android.view.View;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.AndroidMainScreen;
import com.gallavio.client.localization.Localization;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;

public class NotificationBarController implements BusMessageHandler, View.OnClickListener {
    private static final String TAG_LOG = RoamingBarController.class.getSimpleName();

    protected AndroidMainScreenController mainScreenController;
    protected AndroidMainScreen mainScreen;
    protected Localization localization;




    public NotificationBarController(AndroidMainScreenController mainScreenController) {

        this.mainScreenController = mainScreenController;

        // The cast requires the controller's screen to be an AndroidMainScreen; any other type
        // throws ClassCastException.
        mainScreen = (AndroidMainScreen) mainScreenController.getMainScreen();

        localization = AppInitializer.i(mainScreen.getApplicationContext()).getLocalization();

    }



    @Override
    public boolean runOnSeparateThread() {
        return false;
    }

    @Override
    public void receiveMessage(BusMessage message) {

    }


    @Override
    public void onClick(View view) {

        return;
    }


    public void refresh() {
        return;
    }
}
