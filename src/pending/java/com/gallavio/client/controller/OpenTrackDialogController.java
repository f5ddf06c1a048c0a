package com.gallavio.client.controller;

import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Screen;

import java.util.Vector;

/**
 * This class is used for creating and displaying the dialog associated
 * with the "Options" menu of an "Open Item" screen for a music controller.
 * The default behavior is overridden to offer only the save and delete
 * options.
 *
 */

public class OpenTrackDialogController extends OpenItemDialogController {

    public OpenTrackDialogController(Vector itemsIds,
                                     SourcePlugin sourcePlugin,
                                     Screen screen,
                                     Controller controller) {
        super(itemsIds, sourcePlugin, screen, controller);
    }

    /**
     * This is a list of the only options we offer, numbered starting from 0.
     *
     * Presently, this is: Save, Delete from device
     */
    protected DialogOption[] getDialogOptions() {
        // Indexes 0 and 1 match the array positions. The base class then appends Cancel at index
        // 2.
        DialogOption[] options = {
            getSaveOption(0),
            getDeleteOption(1)
        };
        return options;
    }
}
