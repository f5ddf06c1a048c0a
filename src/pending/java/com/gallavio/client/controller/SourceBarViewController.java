package com.gallavio.client.controller;

import com.gallavio.client.customization.Customization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Widget;
import com.gallavio.client.ui.view.SourceBarView;

/**
 * Drives the bar that shows one source on the sources summary: a SourcePlugin creates it from
 * its registered class and inits it; the summary pairs it with the bar view and passes on the
 * screen's resume, pause and destroy.
 */
public interface SourceBarViewController {

    void init(SourcePlugin sourcePlugin, Customization customization, Controller globalController);

    void setSourceBarView(SourceBarView sourceBarView);

    void onResume(Widget widget);

    void onPause();

    void onDestroy();
}
