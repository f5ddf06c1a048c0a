package com.gallavio.client.ui.view;

import com.gallavio.client.ui.Bitmap;

/**
 * An action shown on the action bar: its label, image and id, what it does when pressed, and
 * whether it is enabled (it is until set otherwise).
 */
public abstract class ActionBarAction {
    /**
     * Enabled from construction; only setEnabled changes it.
     */
    private boolean enabled = true;

    public abstract String getText();

    public abstract Bitmap getActionBitmap();

    public abstract int getActionId();

    /**
     * Runs when the user presses the action.
     */
    public abstract void executeAction();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
