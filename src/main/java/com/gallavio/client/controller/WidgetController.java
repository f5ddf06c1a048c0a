package com.gallavio.client.controller;

import com.gallavio.client.ui.Widget;

/** The controller of a widget, told of the widget's lifecycle (BasicFragment maps it on these). */
public interface WidgetController {

    /**
     * The widget is handed in on each resume; pause and destroy take no argument.
     */
    void onResume(Widget widget);

    void onPause();

    void onDestroy();
}
