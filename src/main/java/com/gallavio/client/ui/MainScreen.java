package com.gallavio.client.ui;

/** The main screen (sources summary and tabs), with its help balloon. */
public interface MainScreen extends Screen {

    /**
     * Lets callers hide the help only when it is showing.
     */
    boolean isBalloonHelpVisible();

    void hideBalloonHelp();
}
