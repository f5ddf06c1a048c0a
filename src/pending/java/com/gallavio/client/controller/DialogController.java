package com.gallavio.client.controller;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;

import java.util.Enumeration;
import java.util.Vector;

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

    /**
     * Asks which way to refresh all the data (0 from the server, 1 from the device, as
     * SourcePlugin.prepareRefresh takes it) and resets the enabled sources that support it.
     */
    public void showRefreshDirectionDialog(Screen screen) {
        Localization localization = controller.getLocalization();
        DialogOption[] options = new DialogOption[] {
                new RunnableDialogOption(displayManager, screen, localization.getLanguage("dialog_refresh_from_server"),
                        0, refreshTask(0)),
                new RunnableDialogOption(displayManager, screen, localization.getLanguage("dialog_refresh_from_client"),
                        1, refreshTask(1))};
        promptSelection(screen, localization.getLanguage("dialog_refresh_direction"), options, 0);
    }

    private Runnable refreshTask(final int direction) {
        return new Runnable() {
            public void run() {
                Vector sources = new Vector();
                Enumeration e = controller.getSourcePluginManager().getEnabledAndWorkingSources();
                while (e.hasMoreElements()) {
                    SourcePlugin source = (SourcePlugin) e.nextElement();
                    if (source.isRefreshSupported(direction)) {
                        sources.addElement(source);
                    }
                }
                controller.getRefreshTrigger().reset(sources, direction);
            }
        };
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
