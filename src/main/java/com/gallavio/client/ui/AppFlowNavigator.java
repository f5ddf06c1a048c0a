package com.gallavio.client.ui;

/**
 * Knows the order of the screens of the application's flow (intro, login, subscription, ...):
 * which screen id comes after or before a given one (Controller's *_SCREEN_ID constants).
 */
public interface AppFlowNavigator {

    int getNextScreenInFlow(int screenId);

    int getNextScreenInFlow(Screen screen);

    /**
     * Steps back in the same order that getNextScreenInFlow steps forward.
     */
    int getPreviousScreenInFlow(int screenId);
}
