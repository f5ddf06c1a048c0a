package com.gallavio.client.ui;

import com.gallavio.client.source.Label;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;

import java.util.Vector;

/** The screen listing the labels of a source to pick one. */
public interface LabelsScreen extends Screen, ActionBarWidgetContainer {

    /**
     * The list holds Label objects, one of which the user picks.
     */
    void setLabels(Vector labels);

    void selectLabelAndClose(Label label);

    void close();
}
