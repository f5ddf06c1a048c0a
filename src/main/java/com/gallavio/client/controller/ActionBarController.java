/*
 * Keeps the action bar's title, layout type and position-to-action map in this controller, and
 * mirrors each change onto the registered ActionBarWidget when one is present, so the state
 * survives while no widget is attached. Registering a widget gives it this controller, then pushes
 * the stored title and layout, and setLayout replays every stored action onto it.
 * computeActionBarStatus snapshots the state. restoreActionBarStatus rebuilds it by clearing the
 * actions and re-adding each saved one through setAction.
 */
package com.gallavio.client.controller;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Controls the action Bar
 */
public class ActionBarController {

    private static final String TAG_LOG = ActionBarController.class.getSimpleName();

    protected ActionBarWidget actionBarWidget;
    /**
     * Maps an Integer position to the ActionBarAction shown there, so a position holds at most one
     * action and setting another one replaces it.
     */
    protected final HashMap actions = new HashMap();
    /**
     * Localized application name read once from the "app_name" key; it is also the starting title.
     */
    protected String appName;

    protected String actionBarTitle;
    /**
     * Holds the last layout type applied while a widget was registered, and stays 0 until then.
     */
    protected int layoutType;

    public ActionBarController(Localization localization) {
        appName = localization.getLanguage("app_name");
        actionBarTitle = appName;
    }

    public ActionBarStatus computeActionBarStatus(){
        // The map is cloned so that later setAction or resetActions calls do not alter the
        // snapshot; HashMap.clone is shallow, so the ActionBarAction objects are shared and their
        // enabled flags can still change afterwards.
        return new ActionBarStatus(layoutType, actionBarTitle, (HashMap)actions.clone());
    }

    public void restoreActionBarStatus(ActionBarStatus status){
        if (status != null) {
            setTitle(status.title);
            // Actions are cleared before re-registering, so setLayout replays none of the current
            // ones; the saved actions are then re-added one by one and each is pushed to the
            // widget. Re-registration passes transparent as false, and if no widget is held it
            // only logs.
            resetActions();
            registerActionBarWidget(actionBarWidget, status.layout);
            Iterator allActionsIt; 
            Set allActionsSet = status.actions.entrySet();
            if (allActionsSet != null) {
                allActionsIt = allActionsSet.iterator();
                while (allActionsIt.hasNext()) {
                    Map.Entry entry = (Map.Entry)allActionsIt.next();
                    Integer position = (Integer)entry.getKey();
                    ActionBarAction actionBarAction = (ActionBarAction)entry.getValue();
                    setAction(actionBarAction, position.intValue());
                }
            }
        }
    }

    public void registerActionBarWidget(ActionBarWidget newActionBarWidget, int layoutType) {
       // Registers the widget with an opaque background.
       registerActionBarWidget(newActionBarWidget, layoutType, false);
    }
    
    /**
     * Register a new ActionBarWidget in this controller.
     *
     * The ActionBarWidget is initialized with
     * - the current title
     * - the given layout
     * - registered actions
     *
     * @param newActionBarWidget the new action bar.
     */
    public void registerActionBarWidget(ActionBarWidget newActionBarWidget, int layoutType, boolean transparent) {

        if (newActionBarWidget == null) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "UI instance of action bar is null, not good");
            }
        } else {
            actionBarWidget = newActionBarWidget;
            actionBarWidget.setTransparentBackground(transparent);
            
            // Configure the action bar
            actionBarWidget.setController(this);
            // The widget gets its controller before the title and layout are pushed; setLayout
            // then replays every stored action, so actions set while no widget was registered
            // appear on it.
            setTitle(actionBarTitle);
            setLayout(layoutType);
        }
    }

    public void setLayout(int layoutType){
        if(actionBarWidget != null){
            // Without a widget this method returns without storing the layout type, so getLayout
            // keeps the previous value.
            this.layoutType = layoutType;
            actionBarWidget.setLayoutType(layoutType);

            Iterator allActionsIt;
            Set allActionsSet = actions.entrySet();
            if (allActionsSet != null) {
                allActionsIt = allActionsSet.iterator();
                while (allActionsIt.hasNext()) {
                    Map.Entry entry = (Map.Entry)allActionsIt.next();
                    Integer position = (Integer)entry.getKey();
                    ActionBarAction actionBarAction = (ActionBarAction)entry.getValue();
                    actionBarWidget.setAction(actionBarAction, position.intValue());
                }
            }
        }
    }

    public int getLayout(){
        return layoutType;
    }

    public void setTitle(String title){
        actionBarTitle = title;
        if(actionBarWidget != null){
            actionBarWidget.setTitle(title);
        }
    }

    private boolean isAppNameTitle(String title) {
        return title != null && title.equals(appName);
    }

    public String getTitle(){
        return actionBarTitle;
    }

    public void resetActions(){
        // Clears only the stored map; the widget keeps showing its current actions until each
        // position is set again.
        actions.clear();
    }


    /**
     * Set a feature action in the Action Bar, used to dinamically change the state of the Action Bar.
     *
     * @param action
     * @param position
     */
    public void setAction(ActionBarAction action, int position) {

        if (action != null) {
            // A null action clears the position, e.g. setAction(null, 2) removes key 2, and the
            // null is still forwarded to the widget for that position.
            actions.put(new Integer(position), action);
        } else {
            actions.remove(new Integer(position));
        }

        if (actionBarWidget != null) {
            actionBarWidget.setAction(action, position);
        }
    }


    /**
     * Set/reset the enable status of an action
     *
     * @param actionId identifies the action whose status is to be changed
     * @param enabled the desired enable status
     */
    public void setActionEnabled(int actionId, boolean enabled) {
        Collection allActionsColl = actions.values(); 
        Iterator allActionsIt;
        if (allActionsColl != null) {
            allActionsIt = allActionsColl.iterator();
            while (allActionsIt.hasNext()) {
                ActionBarAction actionBarAction = (ActionBarAction) allActionsIt.next();
                // Every stored action with this id is updated, even one that sits at more than one
                // position; the widget is told afterwards whether or not any match was found.
                if (actionBarAction.getActionId() == actionId) {
                    actionBarAction.setEnabled(enabled);
                }
            }
        }
        if (actionBarWidget != null) {
            actionBarWidget.setEnabled(actionId, enabled);
        }
    }


    /**
     * To get the enable status of an action
     *
     * @param actionId identifies the action whose status is checked
     */
    public boolean getActionEnabled(int actionId) {
        Collection allActionsColl = actions.values();
        Iterator allActionsIt;
        if (allActionsColl != null) {
            allActionsIt = allActionsColl.iterator();
            while (allActionsIt.hasNext()) {
                ActionBarAction actionBarAction = (ActionBarAction)allActionsIt.next();
                if (actionBarAction.getActionId() == actionId) {
                    // Returns the flag of the first matching action met in the map's iteration
                    // order, which HashMap does not define; returns false when no action has the
                    // id.
                    return actionBarAction.isEnabled();
                }
            }
        }
        return false;
    }

    /**
     * Snapshot built by computeActionBarStatus; as a non-static inner class, each instance holds a
     * reference to the controller that created it.
     */
    public class ActionBarStatus{
        public int layout;
        public String title;
        public HashMap actions;

        public ActionBarStatus(int layout, String title, HashMap actions){
            this.layout = layout;
            this.title = title;
            this.actions = actions;
        }
    }

}
