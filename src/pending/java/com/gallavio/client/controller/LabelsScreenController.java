/*
 * Drives the screen that lists a source plugin's labels. The constructor creates the action bar
 * controller and sets one action, whose text shows the item count of the plugin's metadata table
 * and which closes the screen. initScreen then registers the screen's action bar widget, titles it
 * with the label count and loads the labels into the screen. Pressing a label hands it back to the
 * screen, which selects it and closes.
 */
package com.gallavio.client.controller;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.Label;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.LabelsScreen;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;
import com.gallavio.storage.Table;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.io.IOException;
import java.util.Vector;

/**
 * This is the controller of the Labels screen.
 */
public class LabelsScreenController {
    private static final String TAG_LOG = LabelsScreenController.class.getSimpleName();

    protected Controller controller;
    protected Localization localization;
    protected LabelsScreen screen;
    protected DisplayManager displayManager;
    protected SourcePlugin sourcePlugin;
    protected ActionBarController actionBarController;

    public LabelsScreenController(LabelsScreen labelsScreen, SourcePlugin sourcePlugin, Controller controller) {
        this.screen = labelsScreen;
        this.controller = controller;
        this.localization = controller.getLocalization();
        this.displayManager = controller.getDisplayManager();
        this.sourcePlugin = sourcePlugin;

        // setActionBarActions stores its action in actionBarController, so the controller has to
        // exist first.
        actionBarController = new ActionBarController(localization);
        setActionBarActions();
    }
    
    /**
     * Initializes the screen
     * @param firstTime
     */
    public void initScreen(boolean firstTime) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "initScreen");
        }

        initializeActionBar(screen, firstTime);
        // Labels are loaded after the action bar is set up, from a fresh read of the plugin.
        reloadLabels();
    }
    
    /**
     * This method updates the labels list with the labels coming from the
     * source
     */
    protected void reloadLabels() {
        // With no screen attached, reloading does nothing.
        if (screen != null) {         
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Loading labels");
            }
            Vector<Label> labels = sourcePlugin.getLabelsForSource();
            screen.setLabels(labels);
        }
    }

    public void labelPressed(Label label) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "labelPressed");
        }
        // Unlike reloadLabels, this does not check for a null screen.
        screen.selectLabelAndClose(label);
    }
    
    /**
     * This method is called in order to initialize the action bar.
     *
     * @param actionBarWidgetContainer the class containing the action bar.
     */
    protected void initializeActionBar(ActionBarWidgetContainer actionBarWidgetContainer, boolean firstTime) {
        ActionBarWidget actionBarWidget = actionBarWidgetContainer.getActionBarWidget();

        // Register the actionBarWidget with all actions
        actionBarController.registerActionBarWidget(
            actionBarWidget, 5);

        // The labels are fetched here and again in reloadLabels, so the title count and the list
        // come from separate reads.
        int tableSize = sourcePlugin.getLabelsForSource().size();
        String tmp = localization.getLanguageWithSource("actionbar_action_labels", sourcePlugin.getTag());
        // Every ${N} in the localized title is replaced by the count, e.g. 3 labels put 3 in its
        // place.
        String labelsStr = StringUtil.replaceAll(tmp, "${N}", String.valueOf(tableSize));
        actionBarController.setTitle(labelsStr);
    }
    
    private void setActionBarActions() {
        // Back to the items screen
        ActionBarAction actionSettings = new ActionBarAction() {
            public String getText() {
                // The table is opened each time the text is asked for and closed again in the
                // finally block.
                Table mediadata = sourcePlugin.getMetadataTable();
                try {
                    mediadata.open();
                    long numberOfItems = mediadata.getSize();
                    String title = localization.getLanguageWithSource("actionbar_items", sourcePlugin.getTag());
                    String label = StringUtil.replaceAll(title, "${N}", Long.toString(numberOfItems));
                    return label;
                } catch (IOException e) {
                    // If the table cannot be opened or sized, the plugin's label is shown instead
                    // of a count.
                    return sourcePlugin.getLabel();
                } finally {
                    try {
                        mediadata.close();
                    } catch (IOException e) {}
                }
            }
            public Bitmap getActionBitmap() {
                return null;
            }
            public int getActionId() {
                return 1;
            }
            public void executeAction() {
                // Back to items_screen
                screen.close();
            }
        };
        // The action is stored under the same id 1 that getActionId returns.
        actionBarController.setAction(actionSettings, 1);
    }    
}
