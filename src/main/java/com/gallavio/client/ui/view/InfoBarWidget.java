package com.gallavio.client.ui.view;

import com.gallavio.client.engine.Progress;
import com.gallavio.client.ui.Widget;

/**
 * Message, progress and visibility of the info bar. The bar and its progress bar are shown and
 * hidden separately.
 */
public interface InfoBarWidget extends Widget {

    /**
     * Set the message in the InfoBar
     */
    public void setInfoBarMessage(String msg);

    /**
     * Set the progress shown in the InfoBar
     */
    public void setInfoBarProgress(Progress p);

    /**
     * Show the InfoBar
     */
    public void showInfoBar();

    /**
     * Hide the InfoBar
     */
    public void hideInfoBar();
    
    /**
     * Show the infoProgress Bar
     */
    public void showInfoProgressBar();

    /**
     * Hide the infoProgress Bar
     */
    public void hideInfoProgressBar();    
}
