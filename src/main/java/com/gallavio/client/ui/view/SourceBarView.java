/*
 * Source bar widget with a title, a counter given as text, a sync-in-progress flag and an enabled
 * state.
 */
package com.gallavio.client.ui.view;

import com.gallavio.client.ui.Widget;

public interface SourceBarView extends Widget {

    public void setSyncInProgress(boolean syncInProgress);
    public void setCounter(String counter);
    public void setTitle(String title);
    public void setEnabled(boolean enabled);
}
