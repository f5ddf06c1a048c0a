package com.gallavio.client.ui.view;

public interface ImageView {

    /**
     * ImagePool compares statuses with ==, so setStatus must be given these exact instances, not
     * equal Integers.
     */
    public final static Integer STATUS_UNDEFINED  = new Integer(-1);
    public final static Integer STATUS_PLACE_HOLDER  = new Integer(0);
    public final static Integer STATUS_REAL_IMAGE = new Integer(1);

    /**
     * Returns true if the image is visible, false otherwise
     */
    public boolean isVisible();

    /**
     * Make the image visible or not visible
     * @param visible
     */
    public void setVisible(boolean visible);

    /**
     * Show a place holder
     */
    public void showPlaceHolder();

    /**
     * Show the real image
     */
    public void showRealImage();

    /**
     * Sets the observer that needs to be informed when the visibility of the
     * image changes. 
     */
    public void setVisibilityObserver(VisibilityObserver observer);
    
    /**
     * Return the image status (STATUS_UNDEFINED, STATUS_PLACE_HOLDER, or 
     * STATUS_REAL_IMAGE)
     */
    public Integer getStatus();
    
    /**
     * Set the image status
     */
    public void setStatus(Integer status);

    /**
     * Interface to be implemented to be informed of visibility changes
     */
    public interface VisibilityObserver {
        /**
         * Called with the image whose visibility changed and its new state.
         */
        public void onVisibleChanged(ImageView image, boolean visible);
    }
}
