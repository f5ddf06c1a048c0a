package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.SelectiveUploadScreen;
import com.gallavio.client.ui.Widget;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;
import com.gallavio.client.ui.view.FullSourceView;
import com.gallavio.concurrent.TaskExecutor;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Handles user interaction with the SelectiveUploadScreen
 */
public abstract class SelectiveUploadScreenController implements ScreenController {

    private static final String TAG_LOG = SelectiveUploadScreenController.class.getSimpleName();

    /**
     * ActionBar actions IDs
     */
    public static class ActionBarIds {
        public static final int SELECT_ALL   = 1;
        public static final int UNSELECT_ALL = 2;
        public static final int CANCEL_ALL   = 3;
    }

    protected SelectiveUploadScreen           screen;
    protected SourcePlugin sourcePlugin;
    protected FullSourceView                  sourceView;        // Used to access the view controller
    protected Controller                      controller;
    protected TaskExecutor                    networkTaskExecutor;
    protected Localization                    localization;
    protected Configuration                   configuration;
    protected ActionBarController             actionBarController;

    private TaskExecutor taskExecutor;

    /**
     * Constructor
     * @param uploadScreen - the selective upload screen to be associated with
     *                       this controller
     * @param controller - the global application controller
     * @param sourcePlugin - the source for which the SelectiveUploadScreen is
     *                       shown
     */
    public SelectiveUploadScreenController(SelectiveUploadScreen uploadScreen,
                                           Controller controller,
                                           SourcePlugin sourcePlugin) {
        this.screen           = uploadScreen;
        this.sourcePlugin     = sourcePlugin;

        this.controller       = controller;
        networkTaskExecutor   = controller.getNetworkTaskExecutor();
        localization          = controller.getLocalization();
        configuration         = controller.getConfiguration();

        actionBarController = new ActionBarController(localization);

        // A private single-thread executor, separate from the network executor, used only for
        // thumbnail tasks.
        taskExecutor = new TaskExecutor();
        taskExecutor.setMaxThreads(1);
    }

    public void initScreen(boolean initializeSourceView) {
        initializeActionBar(screen);
        // Assumes the platform widget is a FullSourceView; a different widget type throws
        // ClassCastException.
        sourceView = (FullSourceView)showWidgetPlatform();
    }

    public SelectiveUploadScreen getSelectiveUploadScreen() {
      return screen;
    }

    protected void setSelectiveUploadScreen(SelectiveUploadScreen uploadScreen) {
        this.screen = uploadScreen;
    }

    public void onPause() {
        if (sourceView != null) {
            sourceView.pause();
        }
    }

    public void onResume(Screen screen) {
        setSelectiveUploadScreen((SelectiveUploadScreen)screen);
        if (sourceView != null) {
            sourceView.resume();
        }
    }

    public void onDestroy() {
        // Clears the screen reference before the view is destroyed; onResume sets it again.
        setSelectiveUploadScreen(null);
        if(sourceView != null) {
            sourceView.destroy();
        }
    }

    public void searchPressed() {
        if(sourceView != null) {
            sourceView.searchPressed();
        }
    }

    private void initializeActionBar(ActionBarWidgetContainer actionBarWidgetContainer) {
        // Add ActionBarWidget to UI
        ActionBarWidget actionBarWidget = actionBarWidgetContainer.getActionBarWidget();
        setActionBarSelectAllAction();
        // Registers the widget after the select-all action has been set, so that action is in
        // place when the bar is built.
        actionBarController.registerActionBarWidget(actionBarWidget, 5);
        actionBarController.setTitle(sourcePlugin.getLabel());
    }

    public void setActionBarSelectAllAction() {
        // Set-up select all
        ActionBarAction actionSelectAll = new ActionBarAction() {
            
            public String getText() {
                return localization.getLanguage("actionbar_action_selectall");
            }

            public Bitmap getActionBitmap() {
                return null;
            }

            public int getActionId() {
                return ActionBarIds.SELECT_ALL;
            }

            public void executeAction() {
                //Select all items
                ((SelectiveUploadViewController)sourceView.getController()).selectAllItems();
            }
        };

        // Select all and unselect all both use slot 2, so setting one replaces the other.
        actionBarController.setAction(actionSelectAll, 2);

    }

    public void setActionBarUnselectAllAction() {
        ActionBarAction actionUnselectAll = new ActionBarAction() {

            public String getText() {
                return localization.getLanguage("actionbar_action_unselectall");
            }

            public Bitmap getActionBitmap() {
                return null;
            }

            public int getActionId() {
                return ActionBarIds.UNSELECT_ALL;
            }

            public void executeAction() {
                // Unselect all items
                ((SelectiveUploadViewController)sourceView.getController()).unselectAllItems();
            }
        };
        actionBarController.setAction(actionUnselectAll, 2);
    }


    public abstract void addNewDirectoriesToBeMonitored(Set<String> directories);

    public void onNewSelectedIllicitItems() {
        int illicitItemsCount =
                ((SourceSelectiveUploadViewController) sourceView.getController()).getSelectedIllicitItemsCount();
        // A count of zero or less shows nothing.
        if (illicitItemsCount == 1) {
            // Show message error: As the selected item cannot be shared, it
            //                     will not be uploaded.
            Vector itemsVector =
                    ((SourceSelectiveUploadViewController) sourceView.getController()).getSelectedIllicitItemsIds();
            if (!itemsVector.isEmpty()) {
                // Only the first illicit id is looked up, and it is looked up in the excluded
                // table; the message appears only if that row exists.
                Long key = (Long)itemsVector.firstElement();
                Table table = sourcePlugin.getExcludedMetadataTable();
                Tuple tuple = MediaMetadata.retrieveItemTuple(key, table);

                if (tuple != null) {
                    // The name field is read but the value is not used in the message.
                    int nameIdx = tuple.getColIndexOrThrow("name");
                    tuple.getStringFieldOrNullIfUndefined(nameIdx);
                    String message = localization.getLanguageWithSource("illicit_item_share_error_long",
                            sourcePlugin.getTag());

                    controller.getDisplayManager().showMessage(screen, message);
                }
            }
        } else if (illicitItemsCount > 1) {
            // Show message error: As the selected items cannot be shared, they
            //                     will not be uploaded.
            String message = localization.getLanguageWithSource("illicit_items_share_error_long",
                    sourcePlugin.getTag());

            controller.getDisplayManager().showMessage(screen, message);
        }
    }


    /**
     * Upload the selected items.
     * First, the items are added to the local media hub. After that, the items are
     * either uploaded at a later time (passive selective upload) or right
     * away (active selective upload). To make things easier, the same background
     * thread does both passive and active selective upload.
     */
    public void uploadSelectedItems() {
        
        Runnable startTask = new Runnable() {
            public void run() {
                // Perform the upload in background
                boolean performUpload = true;
                // Copies the selected ids before the background thread starts, and the thread is
                // started before the screen is hidden.
                Vector itemsIds = new Vector(sourceView.getController().getSelectedItemsIds());
                new ImportItemsThread(performUpload, itemsIds).start();

                // Hide the selective upload screen.
                controller.getDisplayManager().hideScreen(screen);
            }
        };
        // Runs when the bandwidth saver defers the upload: items are still imported, but
        // performUpload is false so no upload starts now.
        Runnable cancelTask = new Runnable() {
            public void run() {
                Vector itemsIds = new Vector(sourceView.getController().getSelectedItemsIds());
                boolean performUpload = false;
                new ImportItemsThread(performUpload, itemsIds).start();

                // Present a message to the user explaining that the upload will
                // be performed upon the next WiFi connection.
                controller.getDisplayManager().showMessage(screen,
                        localization.getLanguage("upload_will_take_place_upon_next_wifi"));
                controller.getDisplayManager().hideScreen(screen);
            }
        };

        boolean networkForced = false;
        boolean isTwoSeconds = true;
        boolean displayDebugMessages = false;
        // Either startTask or cancelTask is run by the bandwidth saver; both import the selection
        // and hide the screen.
        controller.getBandwidthSaverController().performTaskUnderBandwidthSaverControl(screen,
                startTask, cancelTask, networkForced, isTwoSeconds, displayDebugMessages);
    }

    /**
     * Background thread that:
     *    - imports selected items into digital life
     *    - schedules thumbnail creation
     *    - computes parent folders for items to be uploaded
     *    - starts the upload, if requested
     */
    private class ImportItemsThread extends Thread {

        // If the parameter is true, the import is done in the background and then
        // the items are also uploaded (active selective upload). Otherwise,
        // the import is done in the background but the upload is scheduled
        // for later (passive selective upload)
        private boolean performUpload;

        // The collection of ids to be uploaded
        private Vector<Long> itemsIds;

        // The set of folders to be monitored, if needed. This is only computed if
        // the performUpload flag has been set to true.
        private Set<String> directoriesToMonitorForItems;

        public ImportItemsThread(boolean perform, Vector<Long> ids) {
            performUpload       = perform;
            itemsIds            = ids;
            directoriesToMonitorForItems = new HashSet<String>();
        }

        public void run() {
            if (Log.isLoggable(2)) {
                Log.debug(TAG_LOG, "Starting selective upload");
            }

            // Uses the ids copied in the constructor, so they reflect the selection at the moment
            // the upload was requested.
            Vector<Long> itemsIds = this.itemsIds;

            Vector<Long> itemsIdsToUpload = importItemsToDigitalLife(itemsIds);

            // Start upload for selected items only if the perform upload flag is true
            // and we have items that need to be uploaded
            if (performUpload && (itemsIdsToUpload.size() > 0 || itemsIds.size() > 0)) {
                if (itemsIdsToUpload.size() <= 0) {
                    itemsIdsToUpload = itemsIds;
                }
                startItemsUpload(itemsIdsToUpload);
            }
        }

        /**
         * Import the selected items into the local media hub.
         */
        private Vector<Long> importItemsToDigitalLife(Vector<Long> itemsIds) {
            if (Log.isLoggable(3)) {
                Log.trace(TAG_LOG, "startItemSelectiveUpload");
            }

            Vector<Long> importedItemsIds = new Vector<Long>();

            Table table = sourcePlugin.getMetadataTable();
            Table exclutedTable = sourcePlugin.getExcludedMetadataTable();

            try {
                table.open();
                exclutedTable.open();

                // Copy tuple from the 'excluded table' to the actual table
                for (Long itemId : itemsIds) {
                    try {
                        Long importedItemId = importItemToDigitalLife(itemId, exclutedTable, table);
                        importedItemsIds.add(importedItemId);
                    } catch (IOException ex) {
                        Log.error(TAG_LOG, "Failed to import item: " + itemId, ex);
                    }
                }
            } catch (IOException ex) {
                Log.error(TAG_LOG, "Failed to import items", ex);
            } finally {
                try {
                    table.close();
                } catch (IOException ex) {
                    // We do not know what to do here
                }
                try {
                    exclutedTable.close();
                } catch (IOException ex) {
                    // We do not know what to do here
                }
            }

            return importedItemsIds;
        }

        private Long importItemToDigitalLife(Long itemId, Table exclutedTable, Table table)
        throws IOException {
            if (Log.isLoggable(2)) {
                Log.debug(TAG_LOG, "Importing item into digital life: " + itemId);
            }

            // Create a tuple in table
            Tuple tuple = MediaMetadata.retrieveItemTuple(itemId, exclutedTable);

            if (sourcePlugin.isLastModifiedDisplayedFirst()) {
                // set both the order date and the last modified fields to the current time
                long now = System.currentTimeMillis();
                tuple.setField(table.getColIndexOrThrow("order_date"), now);
                tuple.setField(table.getColIndexOrThrow("last_modified"), now);
            }

            // try to insert the item. If a CostraintViolationException is generated then retry
            // increasing by 1 the order byt field
            boolean done = false;
            // Retries until the insert succeeds, raising order_date by 1 each time; an item whose
            // order_date is 1000 and clashes with two existing rows ends up with 1002. Any other
            // exception propagates and leaves the loop.
            do {
                try {
                    table.insert(tuple);
                    done = true;
                } catch (Table.ConstraintViolationException e) {
                    if (Log.isLoggable(1)) {
                        Log.info(TAG_LOG, "Item violates unique constraint");
                    }
                    // Reads order_date from the tuple, which holds either the current time set
                    // above or the value copied from the excluded table.
                    long fieldValue = tuple.getLongField(table.getColIndexOrThrow("order_date"));
                    tuple.setField(table.getColIndexOrThrow("order_date"), fieldValue + 1);
                }
            } while(!done);

            // Delete tuple from exclutedTable
            exclutedTable.delete(itemId);

            // Create a task to compute the item thumbnail, if needed
            CreateThumbnailsTask task = createThumbnailsTask(table, tuple, sourcePlugin);
            // Thumbnail tasks run one at a time, since this executor was limited to a single
            // thread in the constructor.
            taskExecutor.scheduleTask(task);

            // Returns the key the tuple carries after the insert, which is the id used for the
            // upload.
            return (Long)tuple.getKey();
        }

        private void startItemsUpload(Vector<Long> itemsIds) {
            if(sourcePlugin.getIsMedia()) {
                // Folders are gathered only for media sources; other sources pass an empty set to
                // the upload action.
                createParentFoldersForUploadingItems(itemsIds);
            }
            UploadAndNotifyTrigger uploadTrigger = new UploadAndNotifyTrigger(controller);
            UploadAndNotifyTrigger.ActionToPerformAfterUpload action = uploadTrigger.createEmptyAction(sourcePlugin,
                    itemsIds,
                    directoriesToMonitorForItems, SelectiveUploadScreenController.this);

            // Start upload
            uploadTrigger.start(action);
        }

        public boolean runOnSeparateThread() {
            return false;
        }

        // Queries the items in chunks of at most 100 ids
        private void createParentFoldersForUploadingItems(Vector<Long> itemsIds) {
            // Queries at most 100 ids at a time. For 250 ids this makes calls with 100, 100 and 50
            // ids; for exactly 200 the final call receives an empty vector.
            if(itemsIds.size() > 100) {
                Vector subkeys = new Vector(100);
                Enumeration elements = itemsIds.elements();
                while(elements.hasMoreElements()) {
                    subkeys.add(elements.nextElement());
                    if(subkeys.size() >= 100) {
                        createParentFoldersForUploadingItemsLimited(subkeys);
                        // A fresh vector is needed because the full one was just handed to the
                        // query.
                        subkeys = new Vector(100);
                    }
                }
                createParentFoldersForUploadingItemsLimited(subkeys);
            } else {
                createParentFoldersForUploadingItemsLimited(itemsIds);
            }
        }

        private void createParentFoldersForUploadingItemsLimited(Vector<Long> itemsIds) {
            Table table = sourcePlugin.getMetadataTable();
            QueryResult qr = null;
            try {
                table.open();
                QueryFilter qf = table.createQueryFilter(itemsIds);
                qr = table.query(qf);
                int itemPathIdx = table.getColIndexOrThrow("item_path");
                while (qr.hasMoreElements()) {
                    Tuple tuple = qr.nextElement();
                    String fileName = tuple.getStringFieldOrNullIfUndefined(itemPathIdx);
                    // Convert a file URL from item_path to a path usable by File
                    if (fileName != null && fileName.startsWith("file://")) {
                        // Removes every occurrence of the prefix, not only the leading one.
                        File f = new File(fileName.replace("file://", ""));
                        if(f.exists()) {
                            // The set removes duplicates, so items in the same folder add that
                            // folder once.
                            directoriesToMonitorForItems.add(f.getParent());
                        }
                    }
                }
            } catch (IOException ex) {
                Log.error(TAG_LOG, "Failed to compute parent folders for uploading items", ex);
            } finally {
                if (qr != null) {
                    qr.close();
                }
                try {
                    table.close();
                } catch (IOException ioex) {
                    
                }
            }
        }
    }

    public ActionBarController getActionBarController() {
        return actionBarController;
    }

    public void onBackPressed() {
        // Unlike the other handlers, this does not check sourceView for null.
        sourceView.backPressed();
    }

    protected abstract CreateThumbnailsTask createThumbnailsTask(Table table, Tuple tuple, SourcePlugin source);

    /**
     * Displays the view corresponding to the selected source.
    */
    protected abstract Widget showWidgetPlatform(); 
}
