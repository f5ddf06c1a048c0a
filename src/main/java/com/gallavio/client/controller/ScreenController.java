package com.gallavio.client.controller;

import com.gallavio.client.ui.Screen;

/** The controller of a screen, told of the screen's lifecycle. */
public interface ScreenController {

    /**
     * Called with the screen each time it comes to the front.
     */
    void onResume(Screen screen);

    void onPause();

    void onDestroy();
}
