package com.gallavio.client.controller;

import com.gallavio.client.ui.view.NavigationBarButtonView;
import com.gallavio.client.ui.view.NavigationBarWidget;
import com.gallavio.util.Log;

import java.util.Vector;

/**
 * This controller manages navigation items that are available for certain screens.
 * It manages a list of navigation bar elements and handles the filtering selection.
 */
public class NavigationBarController {

    /**
     * Marks that no button has been selected yet; a real button id equal to Integer.MIN_VALUE
     * would be taken as no selection.
     */
    protected static final int UNSELECTED = Integer.MIN_VALUE;

    private static final String TAG_LOG = NavigationBarController.class.getSimpleName();
    
    protected NavigationBarWidget navigationBarWidget;
    
    protected int lastSelectedButtonId = UNSELECTED;
    
    protected final Vector navigationBarButtons = new Vector();        
    
    protected final OnButtonSelectionListener listener;
    
    public interface OnButtonSelectionListener {
        
        public void onButtonSelectionListener(int buttonId);
        
    }    

    public NavigationBarController(OnButtonSelectionListener listener) {
        this.listener = listener;
    }

    public void initialize(NavigationBarWidget navigationBarWidget) {
        // Buttons are cleared on each initialize, but lastSelectedButtonId is kept so
        // restoreLastSelectedButton can select it again once the buttons are added back.
        this.navigationBarWidget = navigationBarWidget;
        navigationBarButtons.clear();
    }
    
    /**
     * This method handles the filtering for navigation bar button elements.
     * It simply selects the navigation bar button given the buttonId and mark it
     * as selected, then calls the listener (if any) to handle the real filtering.
     * 
     * If the buttonId doesn't match any true NavigationBarButton item, then nothing
     * is performed. This can be used in order to perform a custom selection.
     * 
     * @param buttonId
     */
    public void buttonSelected(int buttonId) {
        // Search the true button
        NavigationBarButtonView navigationBarButton = null;
        // The first button with the matching id wins if ids repeat.
        for (int i=0; i<navigationBarButtons.size(); ++i) {
            NavigationBarButtonView nb = (NavigationBarButtonView)navigationBarButtons.get(i);
            if (nb.getButtonId() == buttonId) {
                navigationBarButton = nb;
                break;
            }
        }
        
        // If the button is a real navigation bar button, then we perform the filtering
        // since we have an item to select.
        // Otherwise, the button is not part of the navigation bar buttons, we can't
        // perform real filtering. In this case we don't do nothing.
        // WARNING: in this case the caller is in charge of filtering things!!
        if (navigationBarButton != null) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Selection navigation button with id " + buttonId);
            }
            // The new button is selected before the old one is deselected, so at least one button
            // stays highlighted between the two calls.
            navigationBarButton.setSelected(true);
            
            // Unselect the last one selected, if any
            for (int i=0; i<navigationBarButtons.size(); ++i) {
                NavigationBarButtonView nb = (NavigationBarButtonView)navigationBarButtons.get(i);
                // Skipping the new button keeps it selected when the same id is chosen again.
                if (nb != navigationBarButton && nb.getButtonId() == lastSelectedButtonId) {
                    nb.setSelected(false);
                    break;
                }
            }
            
            // Notify the listener
            if (listener != null) {
                listener.onButtonSelectionListener(buttonId);
            } else if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Cannot find listener for navigation bar button selection");
            }
            // Updated only for real buttons; an id with no button leaves the earlier selection in
            // place.
            lastSelectedButtonId = buttonId;
        } else {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Cannot find a true navigation bar button for button id " + buttonId);
            }
        }        
    }    
    
    /**
     * Add a new button to the navigation bar.
     * 
     * @param newButton
     */
    public void addButton(NavigationBarButtonView newButton) {
        navigationBarButtons.add(newButton);
        // Add the button to the view
        navigationBarWidget.addNavigationBarButton(newButton);
    }
    
    
    /**
     * Selects again the last selected button (if something was selected)
     */
    public void restoreLastSelectedButton() {
        if (lastSelectedButtonId != UNSELECTED) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Restoring last selected button id " + lastSelectedButtonId);
            }
            buttonSelected(lastSelectedButtonId);
        }
    }
    
    /**
     * Check if some button is selected.
     * @return true if one button is selected, false otherwise
     */
    public boolean isAnyButtonSelected() {
        return (lastSelectedButtonId != UNSELECTED);
    }
}
