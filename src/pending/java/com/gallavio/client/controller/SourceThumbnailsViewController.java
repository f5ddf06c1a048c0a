package com.gallavio.client.controller;

import com.gallavio.client.customization.Customization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Widget;
import com.gallavio.client.ui.view.SourceBarView;

/**
 * The source bar controller a SourcePlugin falls back to when it registers none: it holds the
 * plugin, the customization, the application controller and the bar view it is paired with,
 * and the summary asks it for its plugin.
 */
public class SourceThumbnailsViewController implements SourceBarViewController {

    protected SourcePlugin sourcePlugin;
    protected Customization customization;
    protected Controller globalController;
    protected SourceBarView sourceBarView;
    protected boolean paused = true;

    public void init(SourcePlugin sourcePlugin, Customization customization, Controller globalController) {
        this.sourcePlugin = sourcePlugin;
        this.customization = customization;
        this.globalController = globalController;
    }

    public SourcePlugin getSourcePlugin() {
        return sourcePlugin;
    }

    public void setSourceBarView(SourceBarView sourceBarView) {
        this.sourceBarView = sourceBarView;
    }

    public void onResume(Widget widget) {
        if (widget instanceof SourceBarView) {
            sourceBarView = (SourceBarView) widget;
        }
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        paused = true;
        sourceBarView = null;
    }
}
