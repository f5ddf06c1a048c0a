package com.gallavio.client.ui.view;

import com.gallavio.client.ui.Widget;

public interface MultiSelectBarWidget extends Widget {

    /**
     * Ids passed to OnButtonClickedListener.buttonClicked.
     */
    public final static int BUTTON_ID_SAVE   = 0;
    public final static int BUTTON_ID_SHARE  = 1;
    public final static int BUTTON_ID_DELETE = 2;
    public final static int BUTTON_ID_PLAY   = 3;

    /**
     * Set the visibility of the multiselect bar
     * @param visible
     */
    public void setMultiSelectBarVisible(boolean visible);

    /**
     * Notify the view that the number of selected items was changed.
     * @param selectedItemsCount
     * @param totalItemsCount
     */
    public void selectedItemsCountChanged(int selectedItemsCount, int totalItemsCount);

    /**
     * Interface to listen to multi select bar button clicks
     */
    public interface OnButtonClickedListener {

        public void buttonClicked(int buttonId);
    }
    
    /**
     * Set the button clicked listener
     * @param buttonClickedListener
     */
    public void setOnButtonClickedListener(OnButtonClickedListener buttonClickedListener);
}
