package com.gallavio.android.controller;

import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.LabelsScreenController;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.LabelsScreen;

/**
 * Android implementation of the Labels screen controller
 */
public class AndroidLabelsScreenController extends LabelsScreenController {

    /**
     * Tag used for logging
     */
    private static final String TAG_LOG = AndroidLabelsScreenController.class.getSimpleName();

    /**
     * Constructor
     *
     * @param labelsScreen the controlled screen
     * @param source the source for which the screen is controlled
     * @param controller the main controller
     */
    public AndroidLabelsScreenController(LabelsScreen labelsScreen, SourcePlugin source, Controller controller) {
        // No Android-specific behaviour; everything is inherited.
        super(labelsScreen, source, controller);
    }
}
