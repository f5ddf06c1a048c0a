/*
 * Hosts the one fragment of the selective upload screen under a fixed id. showWidgetPlatform hands
 * that id to FragmentHelper together with this controller as the FragmentGenerator. createFragment
 * and getFragmentUniqueId then build the fragment from the source plugin's selective upload widget
 * and key it by class name. Thumbnails are made by the Android task, and new media directories can
 * be added to the plugin's monitored list.
 */
package com.gallavio.android.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gallavio.android.activities.FragmentGenerator;
import com.gallavio.android.activities.FragmentHelper;
import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.CreateThumbnailsTask;
import com.gallavio.client.controller.SelectiveUploadScreenController;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.SelectiveUploadScreen;
import com.gallavio.client.ui.Widget;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.util.Set;

public class AndroidSelectiveUploadScreenController extends
        SelectiveUploadScreenController implements FragmentGenerator {

    /**
     * One fixed id for the single fragment this screen hosts. createFragment and
     * getFragmentUniqueId both rely on it.
     */
    private static final int SELECTIVE_UPLOAD_FRAGMENT_ID = 1000;

    /**
     * Tag used for logging
     */
    private static final String TAG_LOG = AndroidSelectiveUploadScreenController.class.getSimpleName();

    public AndroidSelectiveUploadScreenController(
            SelectiveUploadScreen selectiveUploadScreen, Controller controller,
            SourcePlugin sourcePlugin) {
        super(selectiveUploadScreen, controller, sourcePlugin);
    }

    public Fragment createFragment(int id) {
        Fragment fragment = null;
        // Any id other than the fixed one yields null and is only logged at INFO level.
        if (id == SELECTIVE_UPLOAD_FRAGMENT_ID) {
            Widget result = sourcePlugin.createSourceSelectiveUploadWidget();
            // The plugin's widget must itself be a Fragment; any other widget type throws
            // ClassCastException here.
            fragment = (Fragment) result;
        } else {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Cannot find a fragment for id " + id);
            }
        }
        return fragment;
    }

    public String getFragmentUniqueId(int id) {
        String canonicalName = null;
        if (id == SELECTIVE_UPLOAD_FRAGMENT_ID) {
            // The key is the canonical name of the widget class, so the id 1000 always maps to the
            // same string for a given plugin, while other ids give null.
            canonicalName = sourcePlugin.getSelectiveUploadWidgetClass()
                    .getCanonicalName();
        } else {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Cannot find a fragment for id " + id);
            }
        }
        return canonicalName;
    }

    /**
     * Return a key that identifies the fragment class
     *
     * @param fragment
     *            the fragment
     * @return a canonical name identifying the fragment class
     */
    public String getFragmentUniqueId(Fragment fragment) {
        return fragment != null ? fragment.getClass().getCanonicalName() : null;
    }

    @Override
    protected CreateThumbnailsTask createThumbnailsTask(Table table, Tuple item,
            SourcePlugin sourcePlugin) {
        // Each thumbnail is made by the Android task built from the same table, item and plugin
        // the base controller passes in.
        return new AndroidCreateThumbnailsTask(table, item, sourcePlugin);
    }

    protected Widget showWidgetPlatform() {
        // The screen is cast to FragmentActivity, so it must be one for the fragment to be shown.
        FragmentActivity container = (FragmentActivity) screen;
        return (Widget) FragmentHelper.showFragment(
                SELECTIVE_UPLOAD_FRAGMENT_ID, this, container);
    }

    /**
     * Assumes the plugin is a MediaSourcePlugin. The storage monitor is restarted once for each
     * directory that is newly added, and directories already present are skipped.
     */
    public void addNewDirectoriesToBeMonitored(Set<String> directoriesToMonitorForItems) {
        for (String directoryName : directoriesToMonitorForItems) {
            // An empty set changes nothing, and a name given twice is added once, because the
            // second pass finds it already in the list.
            if(!((MediaSourcePlugin)sourcePlugin).getDirectoriesToMonitor().contains(directoryName)) {
                ((MediaSourcePlugin)sourcePlugin).getDirectoriesToMonitor().add(directoryName);
                ((MediaSourcePlugin)sourcePlugin).getMediaStorageHandler().startFileStorageMonitor();
            }
        }
    }

}
