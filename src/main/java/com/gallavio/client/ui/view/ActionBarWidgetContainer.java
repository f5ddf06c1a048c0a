/*
 * Gives access to the action bar widget and looks up action bitmaps by integer id.
 */
package com.gallavio.client.ui.view;

import com.gallavio.client.ui.Bitmap;

public interface ActionBarWidgetContainer {

    public ActionBarWidget getActionBarWidget();
    public Bitmap getActionBitmap(int id);
}
