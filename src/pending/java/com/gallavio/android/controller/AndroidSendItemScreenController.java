package com.gallavio.android.controller;

import android.app.Activity;

import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.SendItemScreenController;
import com.gallavio.concurrent.TaskExecutor;

/**
 * Android implementation of the send item screen controller.
 */
public class AndroidSendItemScreenController extends SendItemScreenController {

    /**
     * Tag used for logging
     */
    private static final String TAG_LOG = AndroidSendItemScreenController.class.getSimpleName();

    /**
     * Constructor
     *
     * @param controller the main controller
     * @param taskExecutor the task executor
     * @param sendTaskPriority the priority of the send task
     */
    public AndroidSendItemScreenController(Controller controller,
            TaskExecutor taskExecutor, int sendTaskPriority) {
        super(controller, taskExecutor, sendTaskPriority);
    }

    @Override
    protected void updateAlbums(final boolean fromUI) {
        // When not called from the UI thread, post the update on it
        if (!fromUI) {
            Activity activity = (Activity) screen.getUiScreen();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same fromUI value is passed on, so the super implementation still sees
                    // false even though it now runs on the UI thread.
                    AndroidSendItemScreenController.super.updateAlbums(fromUI);
                }
            } );
        } else {
            super.updateAlbums(fromUI);
        }        
    }

}
