package com.gallavio.android.controller;

import android.content.Context;

import com.gallavio.android.services.AutoSyncServiceHandler;
import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.SetupScreenController;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Controls the setup screen. On Android the setup screen is shown whenever the
 * user first takes in contact with the application.
 *
 */
public class AndroidSetupScreenController extends SetupScreenController {

    /**
     * Tag used for logging
     */
    private static final String TAG_LOG = AndroidSetupScreenController.class.getSimpleName();

    protected final Context context;

    public AndroidSetupScreenController(Context context, Controller controller) {
        super(controller);
        this.context = context;
    }

    public void startInitialImport(Vector sources) {
        for (int i = 0; i < sources.size(); ++i) {
            SourcePlugin plugin = (SourcePlugin)sources.elementAt(i);

            if (plugin instanceof MediaSourcePlugin) {
                // We do not import initial items if user selects bandwidth saver mode
                if (configuration.getBandwidthSaverStatus() != 2) {
                    MediaSourcePlugin mediaPlugin = (MediaSourcePlugin) plugin;
                    ArrayList<Tuple> initialItems = mediaPlugin.getInitialImportItems();
                    Iterator<Tuple> it = initialItems.iterator();

                    while (it.hasNext()) {
                        Tuple tuple = it.next();
                        startItemImport(mediaPlugin, tuple);
                    }

                }
            }
        }
    }

    public void startFirstSync(Vector sources, int scheduleDelay) {
        // The first sync shall be a push sync.
        Context appContext = context.getApplicationContext();
        AutoSyncServiceHandler autoSyncServiceHandler = new AutoSyncServiceHandler(appContext);
        // Passing "push" makes the first sync a push sync. The delay is passed through unchanged.
        autoSyncServiceHandler.startSync("push", sources, scheduleDelay);
    }

    /**
     * Import the given item.
     *
     * @param plugin the plugin the tuple belongs to.
     * @param tuple the tuple to be imported in digital life
     */
    protected void startItemImport(SourcePlugin plugin, Tuple tuple) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Importing initial item into digital life");
        }

        Table table = plugin.getMetadataTable();
        Table excludedTable = plugin.getExcludedMetadataTable();

        try {
            // The item is taken off the excluded table before it is inserted, so it does not end
            // up in both tables.
            excludedTable.open();
            excludedTable.delete(tuple.getKey());
            excludedTable.save();

            // Retry the insertion bumping the order date until it no longer
            // violates the unique constraint.
            for (;;) {
                try {
                    table.open();
                    table.insert(tuple);
                    table.save();
                    break;
                } catch (Table.ConstraintViolationException e) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Item violates unique constraint");
                    }
                    int idx = table.getColIndexOrThrow("order_date");
                    long orderDate = tuple.getLongField(idx);
                    ++orderDate;
                    tuple.setField(idx, orderDate);
                }
            }
        } catch (Exception e) {
            Log.error(TAG_LOG, "Failed to import item into digital life", e);
        } finally {
            try {
                // If table.close throws, excludedTable is never closed.
                table.close();
                excludedTable.close();
            } catch (IOException ioex) {
                // Nothing to do if closing fails
            }
        }
    }
}
