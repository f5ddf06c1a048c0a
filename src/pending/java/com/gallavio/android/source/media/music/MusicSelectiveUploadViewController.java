/*
 * Drives the selective-upload list for music, reading rows from the plugin's excluded metadata
 * table instead of the normal one. Multi-select is switched on in the constructor, and the enter
 * and exit hooks do nothing. selectAllItems is deferred while the view reports a scan in progress:
 * it shows a progress dialog and sets selectAllRequested. notifyScanCompleted then reloads the
 * items and carries out the pending select-all. Every selection change ends in
 * selectedItemsChanged, which enables upload only when something is selected and switches the
 * action bar between select-all and unselect-all. isItemSelectable rejects items over the
 * configured size limit before deferring to the superclass.
 */
package com.gallavio.android.source.media.music;

import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.MusicFullViewController;
import com.gallavio.client.controller.MusicFullViewData;
import com.gallavio.client.controller.SelectiveUploadViewController;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.SelectiveUploadScreen;
import com.gallavio.client.ui.view.FullSourceView;
import com.gallavio.client.ui.view.MusicFullViewItem;
import com.gallavio.client.ui.view.SourceSelectiveUploadView;
import com.gallavio.client.ui.view.ThumbnailView;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

public class MusicSelectiveUploadViewController extends MusicFullViewController implements SelectiveUploadViewController {

    private static final String TAG_LOG = MusicSelectiveUploadViewController.class.getSimpleName();
    
    /**
     * Set when select-all is asked for during a scan. notifyScanCompleted consumes it once.
     */
    private boolean selectAllRequested = false;

    public MusicSelectiveUploadViewController(FullSourceView view,
            SourcePlugin sourcePlugin, Localization loc,
            Customization customization, DisplayManager displayManager,
            Controller controller) {
        super(view, sourcePlugin, loc, customization, displayManager, controller);
        setMultiSelectEnabled(true);
    }

    @Override
    protected Table getMetadataTable() {
        return sourcePlugin.getExcludedMetadataTable();
    }

    @Override
    protected void enterMultiSelectMode() {
    }

    @Override
    protected void exitMultiSelectMode() {
    }

    public void notifyScanCompleted() {
        // Reloading runs first, so the deferred select-all copies allItems as it stands after the
        // reload.
        reloadAllItems();
        if (selectAllRequested) {
            selectAllItems();
            // Cleared after use so that later scan completions do not select everything again.
            selectAllRequested=false;
        }
    }

    @Override
    public void selectAllItems() {
        // Casts the view to SourceSelectiveUploadView, so this controller expects to be paired
        // with that view type.
        if (((SourceSelectiveUploadView)view).isScanning()) {
            view.showProgressDialog(localization.getLanguage("message_scanning_local_items"));
            selectAllRequested = true;
        } else {
            // The selection becomes a copy of every id in allItems, not just the ids of rows
            // currently on screen.
            selectedItems.clear();
            selectedItems.addAll(allItems);
            // Only rows whose view has been created are updated. Rows with a null view keep their
            // state in selectedItems alone.
            for (int i = 0; i< data.getRowsCount(); ++i) {
                MusicFullViewItem item = (MusicFullViewItem)data.getRow(i).getView();
                if (item != null) {
                    Long itemId = ((MusicFullViewData)data).getMusicRow(i).getId();
                    ThumbnailView tv = item.getThumbnailView();
                    tv.setSelected(selectedItems.contains(itemId));
                }
            }
            selectedItemsChanged();
        }
    }

    @Override
    public void unselectAllItems() {
        selectedItems.clear();
        
        // Clearing does not check for a running scan and takes effect immediately.
        for (int i = 0; i< data.getRowsCount(); ++i) {
            MusicFullViewItem item = (MusicFullViewItem)data.getRow(i).getView();
            if (item != null) {
                ThumbnailView tv = item.getThumbnailView();
                tv.setSelected(false);
            }
        }        
        selectedItemsChanged();
    }
    
    @Override
    public void selectedItemsChanged() {
        super.selectedItemsChanged();

        // Upload and action-bar state are only touched when the container screen is a
        // SelectiveUploadScreen.
        if (view.getContainerUiScreen() instanceof SelectiveUploadScreen) {
            SelectiveUploadScreen screen = (SelectiveUploadScreen) view.getContainerUiScreen();
            screen.setUploadEnabled(!selectedItems.isEmpty());
            // For example, 3 of 5 items selected offers select-all, while 5 of 5 offers
            // unselect-all. With no items at all, the sizes are equal (0 and 0), so unselect-all
            // is shown and upload is disabled.
            if (selectedItems.size() != allItems.size()) {
                screen.getController().setActionBarSelectAllAction();
            } else {
                screen.getController().setActionBarUnselectAllAction();
            }
        }
    }

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public boolean isLocalItemSelectable() {
        return true;
    }

    @Override
    protected String isItemSelectable(Tuple item) {
        // If a max size is set in the configuration, we have to test against this value as well.
        long maxSize = sourcePlugin.getConfig().getMaxItemSize();

        // A limit of zero or less turns off the size check entirely.
        if (maxSize > 0) {
            Long itemSize = item.getLongFieldOrNullIfUndefined(item.getColIndexOrThrow("size"));
            // Items without a size cannot be evaluated, so they stay selectable.
            if (itemSize != null && itemSize > maxSize ) {
                if(Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "The item is not selectable because it exceeds its max size");
                }
                // The limit is shown in whole megabytes using integer division. For example,
                // 10485760 bytes shows "10", and 15000000 bytes shows "14".
                String errorMsg = localization.getLanguageWithSource("multiselect_cannot_select_for_size", sourcePlugin.getTag());
                // The max size is shown in Mb. We need to convert Bytes to Mb
                errorMsg = StringUtil.replaceAll(errorMsg, "${MAX_SIZE}", String.valueOf(maxSize/(1024*1024)));
                return errorMsg;
            }
        }

        // Items within the limit, or without a size, are judged by the superclass.
        return super.isItemSelectable(item);
    }
}
