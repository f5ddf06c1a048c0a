package com.gallavio.client.controller;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.util.Log;

import java.util.Vector;

/**
 * This class is used for creating and displaying the dialog associated
 * with the "Options" menu of an "Open Item" screen. It can be extended
 * by subclasses which offer specialized behavior related to the particular
 * source. Depending on the refined behavior, the OpenItemDialogController
 * could create a variable number of options.
 *
 */

public class OpenItemDialogController {

	/**
	 * Tag used for every log line written by this controller and by its anonymous options.
	 */
	protected static final String TAG_LOG =
			OpenItemDialogController.class.getSimpleName();
	
    private Runnable optionCompletedAction = null;
    protected OpenItemScreenController openItemScreenController = null;

    protected Vector itemsIds;
    protected SourcePlugin sourcePlugin;
    protected Screen screen;
    protected Controller controller;
    protected DisplayManager displayManager;
    protected Localization localization;

    /**
     * The controller must not be null. The display manager and localization are read from it once
     * here and reused for every dialog.
     */
    public OpenItemDialogController(Vector itemsIds,
                                    SourcePlugin sourcePlugin,
                                    Screen screen,
                                    Controller controller) {
        this.itemsIds = itemsIds;
        this.sourcePlugin = sourcePlugin;
        this.screen = screen;
        this.controller = controller;
        this.displayManager = controller.getDisplayManager();
        this.localization = controller.getLocalization();
    }

    /**
     * This methods creates and displays the "Options" dialog with the default
     * options for the item being shown in the open screen.
     */
    public void promptOptions() {
        promptOptions(null);
    }

    /**
     * The action is stored before the options are built because each option's onClick reads it at
     * click time. A null action means nothing runs after an option completes.
     */
    public void promptOptions(Runnable optionCompletedAction) {
        setOptionCompletedAction(optionCompletedAction);

        // Subclass options come first and Cancel is appended last. The selection opens on index 0.
        DialogOption[] options = getDialogOptions();
        options = addCancelOption(options);
        displayManager.promptSelection(screen, null, options, 0);
    }

    /**
     * For all the possible controllers, a 'Cancel' option is always required at
     * the last position of the list of options. This method adds it to the
     * array of options.
     * @param options all options, without 'Cancel'
     * @return the same array of options, with the 'Cancel' option added as
     * the last one.
     */
    private DialogOption[] addCancelOption(DialogOption[] options) {
        // The new array is one slot longer than the input. An empty input gives an array holding
        // only Cancel, at index 0.
        DialogOption[] newOptions = new DialogOption[options.length + 1];
        for (int i=0; i<options.length; i++) {
            newOptions[i] = options[i];
        }
        // Cancel's index equals its position, so indexes stay progressive after the subclass
        // options.
        int cancelOptionIndex = newOptions.length-1;
        newOptions[cancelOptionIndex] = new DialogOption(displayManager, screen, localization.getLanguage("dialog_cancel"), cancelOptionIndex) {
            // Cancel only logs. The option-completed action is not run for it.
            public void onClick() {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "operation cancelled");
                }
            }
        };
        newOptions[cancelOptionIndex].setDark(true);
        return newOptions;
    }

    protected Runnable getOptionCompletedAction() {
        return optionCompletedAction;
    }

    protected void setOptionCompletedAction(Runnable optionCompletedAction) {
        this.optionCompletedAction = optionCompletedAction;
    }

    /**
     * This method returns the list of options to be displayed in the dialog.
     * Each DialogOption must have an index that is progressive and unique
     * within the array. It is recommended to pass the index to the DialogOption
     * constructor from within each option's initialization method.
     * By default no options are returned.
     * This method is usually overridden by subclasses which refine the default
     * behavior in some way.
     * @return the array of dialog options to be used when displaying the dialog.
     */
    protected DialogOption[] getDialogOptions() {
        // Empty by default, so the base dialog shows Cancel alone.
        DialogOption[] options = { };
        return options;
    }

    public void setOwner(OpenItemScreenController openItemScreenController) {
        this.openItemScreenController = openItemScreenController;
    }

    public OpenItemScreenController getOwner() {
        return openItemScreenController;
    }

    /**
     * Returns the Save option to be used in the dialog. The save option
     * is automatically disabled if all selected items have already
     * been downloaded.
     * @param value the index of the "Save" option in the array
     * @return the Save option
     */
    protected DialogOption getSaveOption(int value) {
        // One trigger serves both the click handler and the enabled check below.
        final SaveItemsTrigger trigger =
                new SaveItemsTrigger(sourcePlugin, controller);

        DialogOption saveOption =
                new DialogOption(displayManager, screen, sourcePlugin.getSaveOptionLabel(), value) {

                    // The completion action runs only after saveItems returns, and only if one was
                    // set.
                    public void onClick() {
                        trigger.saveItems(screen, OpenItemDialogController.this.itemsIds);
                        if (getOptionCompletedAction() != null) {
                            getOptionCompletedAction().run();
                        }
                    }
                };

        // The enabled state is fixed when the option is built, not re-checked at click time.
        boolean alreadyDownloaded = trigger.allItemsAlreadyDownloaded(itemsIds);
        saveOption.setEnabled(!alreadyDownloaded);

        return saveOption;
    }

    /**
     * Returns the Delete option to be used in the dialog.
     * @return the Delete option
     */
    protected DialogOption getDeleteOption(int value) {
        DialogOption deleteOption =
            new DialogOption(displayManager, screen,
                             localization.getLanguage("multiselect_btnDelete"),
                             value) {

            @Override
            public void onClick() {
                // Without an owner, clicking does nothing and the completion action is not run
                // either.
                if (getOwner() != null) {
                    getOwner().deleteButtonSelected();

                    if (getOptionCompletedAction() != null) {
                        getOptionCompletedAction().run();
                    }
                }
            }
        };
        return deleteOption;
    }

    /**
     * Returns the Email option to be used in the dialog.
     * @return the Email option
     */
    protected DialogOption getEmailOption(int value) {
        DialogOption option =
            new DialogOption(displayManager, screen,
                localization.getLanguage("share_option_email_to_friend"),
                                                            value) {
            @Override
            public void onClick() {
                // A new handler is made per click. The completion action is handed to the handler
                // rather than run here.
                EmailItemsHandler handler = new EmailItemsHandler(sourcePlugin,
                                                      screen, controller);
                handler.emailItems(itemsIds, getOptionCompletedAction());
            }
        };
        return option;
    }
}
