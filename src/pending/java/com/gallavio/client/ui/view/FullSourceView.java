package com.gallavio.client.ui.view;

import com.gallavio.client.controller.FullSourceViewController;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Widget;

/**
 * Full-screen view of one source plugin, driven by a FullSourceViewController.
 */
public interface FullSourceView extends Widget {

    /**
     * Called by the controller to inform the view that the view options
     * have been changed.
     */
    public void viewOptionsChanged();

    /**
     * Initializes the view
     */
    public void initialize();

    /**
     * Turns visible and enabled the progress dialog
     */
    public void showProgressDialog();

    /**
     * Turns visible and enabled the progress dialog and sets the given 
     * label to the dialog. 
     * 
     * @param label the label with the information that it is needed to show
     */
    public void showProgressDialog(String label);
    
    /**
     * hide the progress dialog
     */
    public void hideProgressDialog();

    /**
     * Called by the controller to inform the view that the data has been changed
     */
    public void dataChanged();

    /**
     * Returns the controller.
     */
    public FullSourceViewController getController();
    
    /**
     * Return true if the back has been pressed, and actually handled, false otherwise
     */
    public boolean backPressed(); 
    
    /**
     * Return if the search key is pressed. In particular, true is returned if
     * there is anything to do after the key is pressed or false otherwise. 
     */
    public boolean searchPressed();
    
    /**
     * Sets the status of the search bar. 
     */
    public void setSearchBarVisible(boolean visible);

    /**
     * Sets the status of the search bar. 
     */
    public void setSearchBarActive(boolean visible);

    /**
     * Change the enable status of the view. Disabled/enabled the various
     * widgets continaed in the view (for example, the searchbar)
     * 
     * @param enabled the new enabled status.
     */
    public void setEnabled(boolean enabled);

    /** 
     * Returns the current search bar constraint, if any.
     */
    public String getSearchBarConstraint();

    /**
     * Called by the EventListener when a refresh operation has started.
     */
    public void refreshStarted();

    /**
     * Called by the EventListener when a refresh operation has ended.
     */
    public void refreshEnded();
    
    /**
     * Returns the source plugin managed by this view
     */
    public SourcePlugin getSourcePlugin();

    /**
     * Runs the specified runnable on the UI thread
     * 
     * @param runnable the code to be run on the ui thread
     */
    public void runOnUIThread(Runnable runnable);

    
}
