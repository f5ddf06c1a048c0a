package com.gallavio.client.controller;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.util.Log;

import java.util.Vector;

/**
 * This class handles UI interaction when removing media
 */
public class DeleteDialogController {

    private static final String TAG_LOG = DeleteDialogController.class.getSimpleName();

    private Vector itemsIds;
    private SourcePlugin sourcePlugin;
    private Screen screen;
    private Controller controller;
    private DisplayManager displayManager;
    private Localization localization;

    /**
     * Works on itemsIds directly: its size is used for the question text and the same vector is
     * passed to the deletion handler.
     */
    public DeleteDialogController(Vector itemsIds, SourcePlugin sourcePlugin, Screen screen, Controller controller) {
        this.itemsIds = itemsIds;
        this.sourcePlugin = sourcePlugin;
        this.screen = screen;
        this.controller = controller;
        this.displayManager = controller.getDisplayManager();
        this.localization = controller.getLocalization();
    }

    /**
     * Shows a dialog to ask the user whether to delete the item or not.
     * See also {@link #promptItemDeletion(java.lang.Runnable) }.
     */
    public void promptItemDeletion() {
        promptItemDeletion(null);
    }

    /**
     * Shows a dialog to ask the user whether to delete the item or not.
     * @param deleteConfirmedAction an action to perform when the deletion will
     * be performed. It is up to the caller to close the view for example once
     * the delete has been initiated, which is intended as the user has
     * confirmed the deletion and the item has been deleted from screen. This
     * can be null.
     */
    public void promptItemDeletion(final Runnable deleteConfirmedAction) {

        // Fire a confirmation dialog
        DialogOption[] options = new DialogOption[2];

        // Delete option
        options[0] = new DialogOption(displayManager, screen, localization.getLanguage("open_item_delete_confirm"), 0) {
            public void onClick() {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "DELETE confirmed");
                }
                // Deletion starts before deleteConfirmedAction runs, so the caller can close its
                // view right after.
                DeleteItemsHandler deleteItemsHandler = new DeleteItemsHandler(sourcePlugin, controller);
                deleteItemsHandler.deleteItems(itemsIds);
                if (deleteConfirmedAction != null) {
                    deleteConfirmedAction.run();
                }
            }
        };
        // Delete is marked critical and cancel is marked dark, so the two options look different.
        options[0].setCritical(true);

        // Cancel option: nothing happens
        options[1] = new DialogOption(displayManager, screen, localization.getLanguage("open_item_delete_cancel"), 1) {
            public void onClick() {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "DELETE cancelled");
                }
            }
        };
        options[1].setDark(true);
        
        // Prompt the selection and show the dialog to the user
        String question = localization.getLanguageWithNumber("open_item_delete_question", sourcePlugin.getTag(), itemsIds.size());
        // The last argument 1 is passed along with the options to promptSelection.
        displayManager.promptSelection(screen, question, options, 1);
    }
}
