package com.gallavio.client.ui;

/** A piece of the UI shown inside a screen, following the screen's lifecycle. */
public interface Widget {
    /** The platform screen holding this widget (on Android, its Activity). */
    Object getContainerUiScreen();

    /**
     * Called as the holding screen resumes; pause and destroy follow its lifecycle too.
     */
    void resume();

    void pause();

    void destroy();
}
