/*
 * Common item contract: visibility, and three marks that are updated together.
 */
package com.gallavio.client.ui.view;

public interface FullSourceViewItem {

    public void setVisible(boolean visible);
    public void updateItemMarks(boolean selected, boolean mappedToCloud, boolean synchInProgress);
}
