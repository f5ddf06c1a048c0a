package com.gallavio.android.activities;

import android.view.View;

import android.app.Activity;

import com.gallavio.androidsync.R;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;

/**
 * Base of the core's activities: the activity is the Screen the controllers talk to (its
 * subclasses give their screen id), and its action bar is the view with id "actionbar".
 */
public class BasicActivity extends Activity implements Screen, ActionBarWidgetContainer {

    /** Controller.UNDEFINED_SCREEN_ID: a screen outside the app flow. */
    private static final int UNDEFINED_SCREEN_ID = -1;

    public Object getUiScreen() {
        // The activity itself is the UI object that the core hands back to the platform.
        return this;
    }

    public int getScreenId() {
        // Subclasses that are part of the app flow override this with their own id.
        return UNDEFINED_SCREEN_ID;
    }

    public ActionBarWidget getActionBarWidget() {
        View view = findViewById(R.id.actionbar);
        // Null when the layout has no actionbar view, when it is not an ActionBarWidget, or before
        // the content view is set.
        return view instanceof ActionBarWidget ? (ActionBarWidget) view : null;
    }

    /** No action icons by default. */
    public Bitmap getActionBitmap(int actionId) {
        return null;
    }
}
