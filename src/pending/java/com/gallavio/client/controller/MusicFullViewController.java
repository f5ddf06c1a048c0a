/*
 * Fills and maintains a music list view backed by the source's metadata table, with rows held in a
 * MusicFullViewData. loadRows pulls rows in batches through a MusicOrderedView cursor kept in the
 * inherited items field, so an initial call can stop after one batch and a later call can resume
 * from the same cursor. Row views are built lazily: createAndInitFullSourceViewItem queries the
 * table for one row's tuple and sets its thumbnail marks, playing state and click listeners.
 * Inserts, updates and removals change the row list by item id, and loading holds the data lock.
 */
package com.gallavio.client.controller;

import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.MusicOrderedView;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.view.FullSourceView;
import com.gallavio.client.ui.view.FullSourceViewItem;
import com.gallavio.client.ui.view.MarkableAsPlaying;
import com.gallavio.client.ui.view.MusicFullViewItem;
import com.gallavio.client.ui.view.ThumbnailView;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.io.IOException;

/**
 * Controller for the music full screen view
 */
public class MusicFullViewController extends FullSourceViewController {

    private static final String TAG_LOG = MusicFullViewController.class.getSimpleName();

    public MusicFullViewController(FullSourceView view,
                                    SourcePlugin sourcePlugin,
                                    Localization localization,
                                    Customization customization,
                                    DisplayManager displayManager,
                                    Controller controller) {
        super(view, sourcePlugin, localization, customization, displayManager, controller);
    }

    /**
     * @return true
     */
    public boolean isLocalItemSelectable() {
        // Always true, so local items are selectable in this view.
        return true;
    }

    protected void insertItem(Tuple item) {
        MusicFullViewData.MusicRow newRow = getData().createRowForItem(item);

        // findItemRowById returns -1 when no row has the id, so an item that is already listed is
        // not inserted a second time.
        if (getData().findItemRowById(newRow.getId()) == -1) {
            getData().insertRow(newRow);
        }
    }

    protected void updateItem(Tuple item)  {
        // Check if the item is on view or not
        Long itemId = item.getLongField(item.getColIndexOrThrow("id"));
        int rowIdx = getData().findItemRowById(itemId);
        // Only rows already in the data are refreshed: the row's view is invalidated and the UI is
        // notified with a size update. Items not yet listed are ignored.
        if(rowIdx != -1) {
            // Item is visible so we update the view item
            MusicFullViewData.MusicRow row = getData().getMusicRow(rowIdx);
            if(row != null) {
                row.invalidateView();
                dataChangedUIThread(true);
            }
        }
    }

    protected void removeItem(Long id)  {
        getData().removeItemRowById(id);
    }

    @Override
    public int loadRows(int start, int numRows, boolean init, boolean notifyDataChanged) {
        int size = 0;
        MusicOrderedView orderer = null;

        try {
            // The whole load runs under the data lock. loadSequentialRow locks the same object
            // again, which Java allows because monitors are reentrant.
            synchronized (data) {
                // A null view means the controller is inactive, so any open cursor is closed and
                // nothing is loaded.
                if(view == null) {
                    // The controller has been deactivated
                    if(items != null) {
                        items.close();
                        items = null;
                    }
                    return 0;
                }

                // A fresh cursor starts a new load, so the existing rows and the size field are
                // reset. A cursor left open by an earlier init call is reused, and its rows are
                // appended after the ones already loaded.
                if(items == null) {
                    Table table = getMetadataTable();
                    orderer = new MusicOrderedView(table);

                    // The iterator is closed once all the items have been
                    // returned
                    items = orderer.getItems();
                    this.getData().clear();
                    this.size = 0;
                }

                while(true) {
                    MusicFullViewData.MusicRow newRow = loadSequentialRow(items);

                    if(newRow != null) {
                        if(notifyDataChanged) this.dataChangedUIThread(true);
                        size++;
                    }

                    // The loop stops at the end of the cursor, after numRows new rows, or when the
                    // view goes away. Here size counts only the rows added by this call, not
                    // this.size.
                    if(newRow == null || size >= numRows || view == null) {
                        break;
                    }
                }

                // We are done
                if(!init || size < numRows || view == null) {
                    items.close();
                    items = null;
                }
            }
        } catch(Exception e) {
            // Errors are logged, and the count of rows loaded so far is still returned.
            Log.error(TAG_LOG, "Cannot initialize controller", e);

        } finally {
            if(Log.isLoggable(2)) Log.debug(TAG_LOG, "loadRows done " + size);
            // orderer is set only when this call created the cursor, so the ordered view is closed
            // by the same call that opened it.
            if(orderer != null) {
                if(Log.isLoggable(2)) Log.debug(TAG_LOG, "Closing table");
                try {orderer.close();} catch(IOException e) {
                     Log.error(TAG_LOG, "Cannot close music table", e);
                }
            }
        }
        return size;
    }

    @Override
    public void reloadAllItems() {
        // Rebuilds the id list from the rows currently in the data, in row order.
        allItems.clear();
        for (int i = 0; i < getData().getRowsCount(); ++i) {
            MusicFullViewData.MusicRow row = getData().getMusicRow(i);
            allItems.add(row.getId());
        }
    }
    
    @Override
    protected void refreshDynamicMarksOnOthers() {
        for (int i = 0; i < getData().getRowsCount(); ++i) {
            MusicFullViewData.MusicRow row = getData().getMusicRow(i);

            // Mark all the thumbnails as non-playing
            if(sourcePlugin.getItemPlayer().getCurrentItem().getId() != row.getId()) {
                ThumbnailView currentItemView = findThumbnailView(row.getId());
                if(currentItemView != null && currentItemView instanceof MarkableAsPlaying) {
                    MarkableAsPlaying markable = (MarkableAsPlaying)currentItemView;
                    markable.markAsNonPlaying();
                }
            }
        }
    }

    @Override
    protected FullSourceViewData createFullSourceViewData() {
        return new MusicFullViewData();
    }

    @Override
    protected ThumbnailView findThumbnailView(Long itemId) {
        // Returns null when the row is unknown or its view has not been created yet.
        int rowIdx = getData().findItemRowById(itemId);
        if (rowIdx != -1) {
            MusicFullViewData.MusicRow row = getData().getMusicRow(rowIdx);
            if (row != null) {
                MusicFullViewItem viewItem = (MusicFullViewItem)row.getView();
                if(viewItem != null) {
                    return viewItem.getThumbnailView();
                }
            }
        }
        return null;
    }

    @Override
    protected FullSourceViewItem createFullSourceViewItem() {
        return createViewItem();
    }

    @Override
    protected FullSourceViewItem createAndInitFullSourceViewItem(int rowIdx) throws IOException {
        MusicFullViewItem item = createViewItem();
        MusicFullViewData.MusicRow row = getData().getMusicRow(rowIdx);
        // The view is attached to the row before the tuple is read, so the row holds it even if no
        // tuple is found.
        row.setView(item);

        Table table = getMetadataTable();
        // The finally block closes the table whether or not the query fails.
        try {
            table.open();

            final Long id = row.getId();
            QueryFilter filter = table.createQueryFilter(id);
            QueryResult qr = table.query(filter);

            // Only the first tuple for the id is used. If there is none, the item is returned
            // without content or listeners.
            final Tuple tuple = qr.nextElement();
            if(tuple != null) {
                final ThumbnailView tv = item.setItem(tuple);

                if(tv instanceof MarkableAsPlaying) {
                    MarkableAsPlaying markable = (MarkableAsPlaying)tv;
                    Long playingItemId = sourcePlugin.getItemPlayer().getCurrentItem().getId();
                    // Playing state is shown only on the player's current item and never in
                    // SelectiveUploadViewController; every other markable thumbnail is marked
                    // non-playing.
                    if(id.equals(playingItemId) && !(this instanceof SelectiveUploadViewController)) {
                        int playerStatus = sourcePlugin.getItemPlayer().getStatus();
                        // 1: preparing, 2: playing
                        switch(playerStatus) {
                            case 1:
                            markable.markAsPreparing();
                            break;

                            case 2:
                            markable.markAsPlaying();
                            break;

                            default:
                            markable.markAsNonPlaying();
                            break;
                        }
                    } else {
                        markable.markAsNonPlaying();
                    }
                }

                tv.setCloudMarkEnabled(controller.getConfiguration().isCloudMarkDisplayed());
                tv.setDeviceMarkEnabled(controller.getConfiguration().isDeviceMarkDisplayed());
                tv.setOnClickListener(new ThumbnailView.OnClickListener() {
                    public void onClick() {
                        onThumbnailClicked(tv, id);
                    }
                });
                // An id already in selectedItems is marked selected again when its view is
                // rebuilt, and selectedItemsChanged is called.
                if(selectedItems.contains(id)) {
                    if(tv != null) {
                        tv.setSelected(true);
                        selectedItemsChanged();
                    }
                }
                // Long clicks are wired only when the source plugin supports multi-select.
                if(sourcePlugin.supportsMultiSelect()) {
                    tv.setOnLongClickListener(new ThumbnailView.OnLongClickListener() {
                        public void onLongClick() {
                            onThumbnailLongClicked(tv, id);
                        }
                    });
                }
            }
            qr.close();
        } finally {
            table.close();
        }
        return item;
    }

    public MusicFullViewData getData() {
        // The cast holds because createFullSourceViewData creates a MusicFullViewData.
        return (MusicFullViewData)data;
    }

    private MusicFullViewItem createViewItem() {
        FullSourceViewItem item = sourcePlugin.createFullSourceViewItem(view, this);
        // A plugin that returns another item type makes this throw IllegalArgumentException here,
        // not fail later on a cast.
        if(!(item instanceof MusicFullViewItem)) {
            throw new IllegalArgumentException("view item is not a " + MusicFullViewItem.class.getSimpleName());
        }
        return (MusicFullViewItem)item;
    }

    @Override
    protected void dataChangedUIThread(boolean updateSize) {
        super.dataChangedUIThread(updateSize);
        // After the base update, the action bar title is refreshed on the UI thread, so it is
        // redone after each data change.
        view.runOnUIThread(new Runnable() {
            public void run() {
                updateActionBarTitle();
            }
        });
    }

    private MusicFullViewData.MusicRow loadSequentialRow(QueryResult items) throws IOException {
        MusicFullViewData.MusicRow newRow = null;

        // The data must be always locked when accessed/changed
        synchronized (data) {
            // Returns null once the cursor is exhausted, which ends the loadRows loop. Otherwise
            // the new row is appended at the end.
            if(items.hasMoreElements()) {
                Tuple item = items.nextElement();
                newRow = getData().createRowForItem(item);
                getData().appendRow(newRow);
            }
        }

        return newRow;
    }

    /**
     * Updates the current view after a filter of the query has changed.
     */
    @Override
    protected void updateViewAfterFilterChange(){
        // A filter change only triggers a UI refresh with a size update; no rows are reloaded
        // here.
        this.dataChangedUIThread(true);
    }

}
