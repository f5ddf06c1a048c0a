package com.gallavio.client.controller;

import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;

/**
 * One choice of a selection dialog (DisplayManager.promptSelection): its label, its value
 * (progressive and unique within the dialog) and what choosing it does (onClick, nothing by default).
 * A dark option is drawn as the secondary one, a critical one as a warning (e.g. delete); a disabled
 * one is shown but can't be chosen.
 */
public class DialogOption {

    /**
     * These are kept for subclasses, whose onClick acts on them.
     */
    protected final DisplayManager displayManager;
    protected final Screen screen;
    private final String description;
    private final int value;
    private boolean dark;
    private boolean critical;
    /**
     * An option starts enabled, neither dark nor critical.
     */
    private boolean enabled = true;

    public DialogOption(DisplayManager displayManager, Screen screen, String description, int value) {
        this.displayManager = displayManager;
        this.screen = screen;
        this.description = description;
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public int getValue() {
        return value;
    }

    public boolean isDark() {
        return dark;
    }

    public void setDark(boolean dark) {
        this.dark = dark;
    }

    public boolean isCritical() {
        return critical;
    }

    public void setCritical(boolean critical) {
        this.critical = critical;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The default does nothing; subclasses override it to act on the choice.
     */
    public void onClick() {
    }
}
