package com.gallavio.client.controller;

import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;

/**
 * Asks the user through the DisplayManager on behalf of the controllers: a question with a list
 * of options, each of which may run a task when chosen.
 */
public class DialogController {

    protected final DisplayManager displayManager;
    protected final Controller controller;

    public DialogController(DisplayManager displayManager, Controller controller) {
        this.displayManager = displayManager;
        this.controller = controller;
    }

    public void promptSelection(Screen screen, String question, DialogOption[] options, int defaultIndex) {
        displayManager.promptSelection(screen, question, options, defaultIndex);
    }

    /** An option that runs its task when the user picks it. */
    public static class RunnableDialogOption extends DialogOption {

        private final Runnable task;

        public RunnableDialogOption(DisplayManager displayManager, Screen screen, String description, int value,
                                    Runnable task) {
            super(displayManager, screen, description, value);
            this.task = task;
        }

        @Override
        public void onClick() {
            if (task != null) {
                task.run();
            }
        }
    }
}
