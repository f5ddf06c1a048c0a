package com.gallavio.android.activities;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.gallavio.androidsync.R;
import com.gallavio.client.controller.WidgetController;
import com.gallavio.client.ui.Widget;
import com.gallavio.util.Log;

import java.lang.reflect.Field;

/**
 * Base class for basic {@link Fragment}, including some common helper methods
 *
 */
public class BasicFragment extends Fragment  implements Widget {

    private static final String TAG_LOG = BasicFragment.class.getSimpleName();

    /**
     * Last known Activity this Fragment was attached to.
     */
    private Activity activity;

    /**
     * Optional {@link WidgetController} used to handle lifecycle events
     * @see #resume()
     * @see #pause()
     * @see #destroy()
     */
    private WidgetController widgetController;

    /**
     * Utility to let ActivityPlugins define/assign IDs at runtime.
     * Reasonably starts from 1, as 0 is the default value when not set.
     *
     * @see #assignNewIdsTo(View, String)
     */
    private int maxId = 1;

    /**
     * Sets the {@link WidgetController} required by this Widget
     * @param widgetController the controller to use
     */
    public void setWidgetController(WidgetController widgetController) {
        this.widgetController = widgetController;
    }

    /**
     * Returns the {@link WidgetController} provided by the controller, required by this Widget
     * @return the current controller, or null if none was set
     */
    public WidgetController getWidgetController() {
        return widgetController;
    }

    @Override
    public Object getContainerUiScreen() {
        return getContainerActivity();
    }

    /**
     * Returns the live Activity when attached, otherwise the last one cached by onAttach or a
     * previous call; null after destroy() or before any attach.
     */
    public Activity getContainerActivity() {
        if (getActivity() != null) {
            activity = getActivity();
        }
        return activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Mapped on {@link WidgetController#onResume(Widget)}
     * @see #widgetController
     */
    @Override
    public void resume() {
        if (widgetController != null) {
            widgetController.onResume(this);
        }
    }

    /**
     * Mapped on {@link WidgetController#onPause()}
     * @see #widgetController
     */
    @Override
    public void pause() {
        if (widgetController != null) {
            widgetController.onPause();
        }
    }

    /**
     * Mapped on {@link WidgetController#onDestroy()}
     * @see #widgetController
     */
    @Override
    public void destroy() {
        if (widgetController != null) {
            widgetController.onDestroy();
        }
        // Drops the cached Activity so getContainerActivity() returns null until the Fragment is
        // attached again.
        activity = null;
    }
    /**
     * Utility typically called by ActivityPlugins to let them adjust their IDs dynamically,
     * in order to prevent ID collisions at runtime.
     *
     * @param currentView is the view whose children are searched
     * @param tag is the tag which identifies the View to be transparently adjusted;
     *                       typically is the same used to declare the View in XML.
     * @return the highest ID assigned so far
     */
    public int assignNewIdsTo(View currentView, String tag) {
        if (Log.isLoggable(Log.TRACE)) Log.trace(TAG_LOG, "assignNewIdsTo \"" + tag + "\"");

        // First, we must update 'maxId' to be greater than other IDs,
        // otherwise the loop below could assign a duplicated ID
        Class idClass = R.id.class;
        // Scans every static R.id constant so new IDs start above all IDs known at build time. The
        // scan repeats on every call, but maxId only grows, so IDs handed out earlier are never
        // reused.
        Field[] idFields = idClass.getFields();
        Object doesntMatter = new Object();
        for (Field idField : idFields) {
            try {
                // The fields are static, so the instance passed to getInt is ignored; any non-null
                // object works.
                maxId = Math.max(maxId, idField.getInt(doesntMatter));
            } catch (IllegalAccessException e) {
                // Shouldn't happen, it's an R.id
            }
        }
        final String REASON = "PROVISIONAL-TAG";
        // Each match gets a fresh ID and is then retagged, so findViewWithTag moves on to the next
        // view with the original tag. Without the retag the loop would never end. If no view
        // carries the tag, maxId only reflects the R.id scan.
        for (View v; (v = currentView.findViewWithTag(tag)) != null; ) {
            // Pre-increment: if the largest R.id is 100, the first view gets 101 and the second
            // 102.
            v.setId(++maxId);
            // Retagging ensures each view is found only once
            v.setTag(REASON);
            if (Log.isLoggable(Log.DEBUG))
                Log.debug(TAG_LOG, "Dynamically reassigned ID " + maxId + " to a " + v.getClass().getSimpleName());
        }
        // Reset original id Tag
        for (View v;
             (v = currentView.findViewWithTag(REASON)) != null; // note "REASON" here
             v.setTag(tag)) ;

        // If the tag is null or unmatched, no IDs change and this is just the current maximum.
        return maxId;
    }


    /**
     * Utility typically called by ActivityPlugins to let dynamically adjust given IDs,
     * in order to prevent ID collisions at runtime.
     *
     * @param id is the ID to be transparently adjusted
     * @return the highest ID assigned so far
     */
    public int assignNewIdsTo(int id) {
        if (Log.isLoggable(Log.TRACE)) Log.trace(TAG_LOG, "assignNewIdsTo " + id);

        // First, we must update 'maxId' to be greater than other IDs,
        // otherwise the loop below could assign a duplicated ID
        Class idClass = R.id.class;
        Field[] idFields = idClass.getFields();
        Object doesntMatter = new Object();
        for (Field idField : idFields) {
            try {
                maxId = Math.max(maxId, idField.getInt(doesntMatter));
            } catch (IllegalAccessException e) {
                // Shouldn't happen, it's an R.id
            }
        }
        // Relies on the cached activity, so it fails if the Fragment was never attached or
        // destroy() ran. The loop stops once no view still holds the old id, because each match is
        // moved to a new, higher id.
        for (View v; (v = activity.findViewById(id)) != null; ) {
            v.setId(++maxId);
            if (Log.isLoggable(Log.DEBUG))
                Log.debug(TAG_LOG, "Dynamically reassigned ID " + maxId + " to a " + v.getClass().getSimpleName());
        }

        return maxId;
    }
}
