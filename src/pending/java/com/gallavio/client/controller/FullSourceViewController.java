package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.engine.RefreshMessage;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.Label;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.MetadataBusMessage;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.Widget;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;
import com.gallavio.client.ui.view.FullSourceView;
import com.gallavio.client.ui.view.FullSourceViewContainer;
import com.gallavio.client.ui.view.FullSourceViewItem;
import com.gallavio.client.ui.view.MarkableAsPlaying;
import com.gallavio.client.ui.view.MultiSelectBarWidget;
import com.gallavio.client.ui.view.NavigationBarWidget;
import com.gallavio.client.ui.view.ThumbnailView;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.Semaphore;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

import java.io.IOException;
import java.util.Vector;

/**
 * An abstract base class for the controllers used to draw source content in the
 * UI.
 */
public abstract class FullSourceViewController implements WidgetController {

    private static final String TAG_LOG = FullSourceViewController.class.getSimpleName();

    protected FullSourceView view;
    protected Controller controller;
    protected Localization localization;
    protected Customization customization;
    protected DisplayManager displayManager;

    private ItemPlayerStatusChangeMessageListener itemPlayerStatusChangeListener;
    private ConfigurationChangeListener configurationChangeListener;
    private TableEventListener tableEventListener;
    private RefreshListener refreshListener;

    private Label searchLabel;
    private String searchText;

    protected final FullSourceViewData data;
    protected SourcePlugin sourcePlugin;
    // Guards the data updates coming from table events
    protected final Semaphore initSemaphore = new Semaphore();

    // Size of current chunk of loaded data.
    protected int size;
    
    protected QueryResult items = null;

    protected final Vector allItems = new Vector();
    protected final Vector selectedItems = new Vector();
    protected final Vector selectedCopyrightedItems = new Vector();

    private                                     Long oldItemId = null;

    // Indicate whether multi select is enabled or not
    private boolean multiSelectEnabled = false;
    // Keep track of the registration on the bus
    private boolean registeredOnBus = false;

    private ActionBarController.ActionBarStatus originalActionBarStatus;
    
    private int numberOfSelectedCloudOnlyItems = 0;

    public FullSourceViewController(FullSourceView view, SourcePlugin sourcePlugin,
            Localization localization, Customization customization, DisplayManager displayManager,
            Controller controller) {
        this.view = view;
        this.controller = controller;
        this.localization = localization;
        this.customization = customization;
        this.displayManager = displayManager;
        this.sourcePlugin = sourcePlugin;
        data = createFullSourceViewData();
        registerBusListenerIfNeeded();
    }
    
    /**
     * Sets if multi select is enabled or not. The change is applied on the
     * UI thread.
     * 
     * @return always true
     */
    public boolean setMultiSelectEnabled(boolean value) {
        
        // The flag is checked and changed inside the runnable, so repeated calls queued on the UI
        // thread enter or exit the mode only once per real change; the caller gets true before the
        // change has been applied.
        view.runOnUIThread(new Runnable() {
            
            public void run() {
                if (multiSelectEnabled != value) {
                    multiSelectEnabled = value;

                    if (isMultiSelectEnabled()) {
                        enterMultiSelectMode();
                    } else {
                        exitMultiSelectMode();
                    }
                }
            }
        });

        return true;
    }
    
    /**
     * Indicates whether multi select mode is enabled
     * @return true if multi select is enabled
     */
    public boolean isMultiSelectEnabled() {
        return multiSelectEnabled;
    }
    
    /**
     * Indicates whether multi select is supported by the controller
     * @return true if multi select is supported
     */
    public boolean isMultiSelectSupported() {
        return sourcePlugin.supportsMultiSelect();
    }
    
    /**
     * Gets the metadata table
     * @return Table object representing the metadata table
     */
    protected Table getMetadataTable() {
        return sourcePlugin.getMetadataTable();
    }

    protected void enterMultiSelectMode() {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "enterMultiSelectMode");
        }

        setupMultiSelectActionBar();
        setupNavigationBar(true);

        selectedItemsChanged();
    }

    protected void exitMultiSelectMode() {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "exitMultiSelectMode");
        }

        // Filter and search are cleared before the selection is emptied, so the action bar title
        // rebuilt by selectedItemsChanged no longer shows the label or search state.
        if (isDataFiltered() || isSearchActive()) {
            cancelFilter();
            setSearchActive(false);
        }

        // Walks backwards from the end because unselectItem removes the id from selectedItems; a
        // forward index would skip every other entry as the vector shrinks.
        for (int i = selectedItems.size(); i > 0; ) {
            // The decrement happens inside get, so with 3 selected ids the loop reads indexes 2,
            // 1, 0 and stops when i reaches 0.
            Long itemId = (Long)selectedItems.get(--i);
            unselectItem(itemId);
        }

        selectedItemsChanged();

        // The saved status is restored only once and then cleared, so a second exit does not
        // reapply a stale action bar layout.
        if (originalActionBarStatus != null) {
            ActionBarController actionBarController = getActionBarController();
            actionBarController.restoreActionBarStatus(originalActionBarStatus);
            originalActionBarStatus = null;
        }

        setupNavigationBar(false);
    }

    public void onThumbnailClicked(ThumbnailView tv, Long itemId) {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "onThumbnailClicked - id: " + itemId + " previewables in data are " + data.getPreviewablesCount());
        }

        if (isMultiSelectEnabled()) {
            if (tv.isSelected()) {
                unselectItem(tv, itemId);
            } else {
                checkAndSelectItem(tv, itemId);
            }
        } else {
            //
            // Display full screen preview
            //
            Previewer previewer = new Previewer(itemId, data, sourcePlugin, controller);
            previewer.open();
        }
    }
    
    public void updateActionBarTitle() {
        Log.trace(TAG_LOG, "updateActionBarTitle");

        if (isCurrentFullSourceView()) {
            
            String title;

            if (searchLabel != null) {
                //
                // Custom title when data gets filtered using a label
                //
                Log.debug(TAG_LOG, "We are in label mode");
                title = localization.getLanguageWithSource("actionbar_items_filtered_with_label", sourcePlugin.getTag());
               
                title = StringUtil.replaceAll(title, "${LABEL}", searchLabel.getDescription());
                // The label title goes through updatePreviewablesCount because "${LABEL}" is
                // replaced but no "${N}" placeholder is filled, so the count inside the
                // parentheses is rewritten instead.
                title = updatePreviewablesCount(title, String.valueOf(data.getPreviewablesCount()));

                // In multi-select the selection title replaces the label title even though the
                // label filter is still active.
                if (isMultiSelectEnabled() && getMultiSelectBarWidget() != null) {
                    //
                    // Check if in multi-select mode
                    //
                    Log.debug(TAG_LOG, "We are in multi-select mode into label mode");
                    title = updateActionBarTitleStringWithMultiSelectEnabled();
                }
            } else if (isMultiSelectEnabled() && getMultiSelectBarWidget() != null) {
                //
                // Check if in multi-select mode
                //
                Log.debug(TAG_LOG, "We are in multi-select mode");
                title = updateActionBarTitleStringWithMultiSelectEnabled();
            } else if (sourcePlugin.getConfig().getEnabled()) {
                //
                // Normal mode - The source is enabled
                //
                Log.debug(TAG_LOG, "We are in normal mode and source is enabled");
                title = localization.getLanguageWithSource("actionbar_items", sourcePlugin.getTag());
                title = StringUtil.replaceAll(title, "${N}", String.valueOf(data.getPreviewablesCount()));
            } else {
                //
                // Normal mode - The source has been disabled
                //
                Log.debug(TAG_LOG, "We are in normal mode but source is disabled");
                title = sourcePlugin.getLabel();
            }
            
            // A null title, which the disabled-source branch can produce from getLabel, leaves the
            // current action bar title unchanged.
            if (title != null) {
                Log.debug(TAG_LOG, "Setting actionbar title to " + title);
                getActionBarController().setTitle(title);
            }

        } else if (this instanceof SelectiveUploadViewController && getActionBarController() != null) {
            Log.debug(TAG_LOG, "We are in selective upload view");

            getActionBarController().setTitle(updateActionBarTitleStringWithMultiSelectEnabled());
        }
    }
    
    /**
     * Replaces whatever follows the first "(" in the title with the given
     * number followed by ")". A title without "(" is returned unchanged.
     * @param title
     * @param number
     * @return the updated title
     */
    private String updatePreviewablesCount(String title, String number) {
        // Keeps everything up to and including the first "(" and appends the number and ")". For
        // example "Photos (12)" with number "7" becomes "Photos (7)", and any text after the
        // closing parenthesis is dropped.
        return title.contains("(") ? (title.substring(0, title.indexOf("(") + 1) + number + ")") : title;
    }
    
    /**
     * Update the title string in the action bar when multi-select is enabled
     * @return the title string in the action bar
     */
    private String updateActionBarTitleStringWithMultiSelectEnabled() {
        String titleMultiSelect;
        int count = getSelectedItemsCount();
        if (count > 0) {
            // Some item selected
            titleMultiSelect = StringUtil.replaceAll(localization.getLanguage("actionbar_items_selected"), "${N}", String.valueOf(count));
        } else {
            // No item selected
            titleMultiSelect = localization.getLanguage("actionbar_select_items");
        }
        return titleMultiSelect;
    }

    private void setupMultiSelectActionBar() {

        ActionBarController actionBarController = getActionBarController();
        ActionBarWidget actionBarWidget = getActionBarWidget();

        // The current action bar status is captured before resetActions wipes it, so
        // exitMultiSelectMode can put the original actions back.
        originalActionBarStatus = actionBarController.computeActionBarStatus();
        actionBarController.resetActions();

        // The action bar widget is registered under id 5, the same id updateActionBarAction
        // enables or disables.
        actionBarController.registerActionBarWidget(actionBarWidget, 5);

        setupMultiSelectActionBarActions(actionBarController);

        updateActionBarTitle();
    }

    private void setupMultiSelectActionBarActions(ActionBarController actionBarController) {
        ActionBarAction actionCancel =  new ActionBarAction() {
            public String getText() {
                return localization.getLanguage("actionbar_action_cancel");
            }

            public Bitmap getActionBitmap() {
                return null;
            }

            public int getActionId() {
                return MultiSelectActionBarIds.CANCEL;
            }

            public void executeAction() {
                setMultiSelectEnabled(false);
            }
        };

        actionBarController.setAction(actionCancel, MultiSelectActionBarIds.CANCEL);
    }
    
    /**
     * Setup the navigation/share bar depending on the multi-select state:
     * if multi-select is enabled, then
     *      hide the navigation bar 
     *      show the share bar
     * otherwise
     *      show the navigation bar
     *      hide the share bar
     * 
     * @param multiSelect 
     */
    public void setupNavigationBar(boolean multiSelect) {
        NavigationBarWidget navigationBarWidget = getNavigationBarWidget();        
        if (navigationBarWidget != null) {
            navigationBarWidget.setNavigationBarVisible(!multiSelect);
        }
        
        MultiSelectBarWidget multiSelectBarWidget = getMultiSelectBarWidget();
        if (multiSelectBarWidget != null) {
            multiSelectBarWidget.setMultiSelectBarVisible(multiSelect);
            MultiSelectButtonClickedListener listener = null;
            if (multiSelect) {
                listener = new MultiSelectButtonClickedListener();
            }
            multiSelectBarWidget.setOnButtonClickedListener(listener);
        }
    }

    public void onThumbnailLongClicked(ThumbnailView tv, Long itemId) {
        
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "onThumbnailLongClicked");
        }

        if (isMultiSelectSupported()) {
            //
            // Enable multi select if needed
            //
            if (!isMultiSelectEnabled()) {
                setMultiSelectEnabled(true);
            }
            
            //
            // Select the item if not already done
            //
            if (!tv.isSelected()) {
                checkAndSelectItem(tv, itemId);
            }
        }
    }

    /**
     * Check if the item can be selected and select it. Otherwise,
     * it shows a dialog with the appropriate message.
     *
     * @param tv the thumbnail view
     * @param itemId the id of the item to be selected
     */
    protected void checkAndSelectItem(ThumbnailView tv, Long itemId) {
        //
        // Local only items cannot be selected unless the subclass allows it
        //
        if (!isLocalItemSelectable() && MediaMetadata.isLocalOnlyItem(tv.getItem())) {
            String message = localization.getLanguage("multiselect_msgLocalItems");
            
            displayManager.showMessage((Screen)view.getContainerUiScreen(), message);
        } else {
            String errorMsg = isItemSelectable(tv.getItem());
            if (errorMsg != null) {
                displayManager.showMessage((Screen)view.getContainerUiScreen(), errorMsg);
            } else {
                //
                // Select the item if not already done
                //
                selectItem(tv, itemId);
            }
        }
    }
    
    /**
     * Indicates if it is possible to select a local item (one not yet uploaded).
     * Subclass can override this method as needed.
     * @return true if the item can be selected.
     */
    public boolean isLocalItemSelectable() {
        return false;
    }

    /**
     * Perform additional checks if the item can be selected. Subclass can override this method
     * as needed.
     * @param item the item to check
     * @return an error message if the item cannot be selected or null is everything is ok
     */
    protected String isItemSelectable(Tuple item) {
        return null;
    }

    /**
     * Select the item
     * 
     * @param tv the thumbnail view of the item to be selected
     * @param itemId the id of the item to be selected
     */
    private void selectItem(ThumbnailView tv, Long itemId) {
        tv.setSelected(true);
        // Nothing checks for duplicates here; callers avoid double selection by testing
        // tv.isSelected() first.
        selectedItems.add(itemId);

        Tuple tupleItem = getTupleForItemId(itemId);
        if (isCopyrighted(tupleItem)) {
            selectedCopyrightedItems.add(itemId);
        } else if (isCloudOnly(tupleItem)) {
            numberOfSelectedCloudOnlyItems++;
        }

        selectedItemsChanged();
    }
    
    /**
     * Unselect the item with the given id
     * @param itemId
     */
    protected void unselectItem(Long itemId) {
        // The view may be null when the item is off screen; the overload then updates only the
        // selection state.
        ThumbnailView tv = findThumbnailView(itemId);
        unselectItem(tv, itemId);
    }

    /**
     * Unselect the item with the given id and view.
     * 
     * @param tv the view to unselect. It can be null if not immediately available.
     * @param itemId the id of the item to unselect.
     */
    protected void unselectItem(ThumbnailView tv, Long itemId) {
        if (tv != null) {
            tv.setSelected(false);
        }

        Tuple tupleItem = getTupleForItemId(itemId);
        if (!isCopyrighted(tupleItem) && isCloudOnly(tupleItem)) {
            numberOfSelectedCloudOnlyItems--;
        }
        selectedItems.remove(itemId);
        selectedCopyrightedItems.remove(itemId);
        selectedItemsChanged();
    }

    public void selectedItemsChanged() {
        updateActionBarTitle();

        if (isMultiSelectEnabled()) {
            MultiSelectBarWidget widget = getMultiSelectBarWidget();
            int count = getSelectedItemsCount();
            if (widget != null) {
                widget.selectedItemsCountChanged(count, numberOfSelectedCloudOnlyItems);
            }
        }
    }

    public int getSelectedItemsCount() {
        return selectedItems.size();
    }

    /**
     * Returns the live vector, not a copy, so callers see later selection changes and must not
     * keep it across an exit from multi-select.
     */
    public Vector getSelectedItemsIds() {
        return selectedItems;
    }

    public int getSelectedCopyrightedItemsCount() {
        return selectedCopyrightedItems.size();
    }

    /**
     * Returns the live vector, as getSelectedItemsIds does.
     */
    public Vector getSelectedCopyrightedItemsIds() {
        return selectedCopyrightedItems;
    }

    /**
     * Multi-select is left before the filter is cleared; one back press handles only one of the
     * two, and the filter is cleared too only because exitMultiSelectMode cancels it.
     */
    public boolean backPressed() {
        boolean handled = false;

        if (isMultiSelectEnabled()) {

            setMultiSelectEnabled(false);              
            handled = true;
        } else if (isDataFiltered() || isSearchActive()) {

            cancelFilter();
            setSearchActive(false);
            handled = true;
        }

        return handled;
    }

    public boolean searchPressed() {

        boolean handled = true;

        if (isSupportedFilter(SearchFilter.class)) {
            // Toggles the search bar; when search is not supported the press is reported as
            // unhandled so the caller can process it.
            setSearchActive(!isSearchActive() ? true : false);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Search counts as active only when the search bar holds a non-empty constraint; an open but
     * empty bar reports false.
     */
    public boolean isSearchActive() {

        boolean result = false;

        if (isSupportedFilter(SearchFilter.class)) {
            String constraint = view.getSearchBarConstraint();
            if (!StringUtil.isNullOrEmpty(constraint)) {
                result = true;
            }
        }

        return result;
    }
    
    /**
     * Make search bar active or inactive. Note that if search is
     * not supported, this method has no effects.
     * 
     * @param active indicate if the search is active
     */
    private void setSearchActive(boolean active) {

        if (isSupportedFilter(SearchFilter.class)) {
            view.setSearchBarActive(active);
            // Closing the search bar also drops any text and label filter.
            if(!active) {
                cancelFilter();
            }
        } else {
            // Search is not supported, set it to inactive
            view.setSearchBarActive(false);
        }
    }

    /**
     * Data counts as filterable only when it reports at least one supported filter; that is the
     * sole guard before the casts to FilterableSourceViewData.
     */
    private boolean isFilterable() {
        return data.getSupportedFilters().size() > 0;
    }

    public boolean isSupportedFilter(Class<? extends Filter> theFilter) {
        return data.getSupportedFilters().contains(theFilter);
    }

    public void filter(String searchText) {
        if (isSupportedFilter(SearchFilter.class)) {
            this.searchText = searchText;
            filter();
            updateActionBarTitle();
        }
    }

    /**
     * Unlike filter(String), the label filter is applied without checking whether any filter type
     * is supported; filter() then logs and does nothing when data is not filterable.
     */
    public void filter(Label label) {
        this.searchLabel = label;
        filter();
        updateActionBarTitle();
    }

    /**
     * Filter the data based on the searchLabel and searchText
     */
    protected void filter() {
        
        if (isFilterable()) {
            FilterableSourceViewData filterableData = (FilterableSourceViewData)data;
            filterableData.filter(getFilterFromSearchTextAndLabel());
            updateViewAfterFilterChange();
        } else if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "The underlying data is not filterable");
        }
    }
    
    /**
     * Based on the searchText and searchLabel, creates a combined Filter object.
     * 
     * @return a CompoundFilter based on the serchText and searchLabel values
     */
    private Filter getFilterFromSearchTextAndLabel() {
        // Build filters from search text and label
        SearchFilter searchFilter = null;
        // An empty or null search text adds no text filter, so clearing the search box leaves only
        // the label filter, if any.
        if (StringUtil.isNotNullNorEmpty(searchText)) {
            searchFilter = new SearchFilter(searchText);
        }
        LabelFilter labelFilter = null;
        if (searchLabel != null) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "creating label filter");
            }
            labelFilter = new LabelFilter(searchLabel, sourcePlugin.getLabelMembership());
        }
        
        // Compose the filters
        CompoundFilter compoundFilter = new CompoundFilter(searchFilter).combineWith(labelFilter);
        
        return compoundFilter;
    }

    public void cancelFilter() {
        searchLabel = null;
        searchText = null;
        // The original action bar status is restored before the filter is cleared; it may be null
        // when multi-select was never entered.
        getActionBarController().restoreActionBarStatus(originalActionBarStatus);
        if (isFilterable()) {
            ((FilterableSourceViewData)data).cancelFilter();
            updateViewAfterFilterChange();
        } else if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "The underlying data is not filterable");
        }
    }

    public boolean isDataFiltered() {
        return isFilterable() ? ((FilterableSourceViewData)data).isFiltered() : false;
    }

    public String getSearchText() {
        return searchText;
    }

    protected ActionBarController getActionBarController() {
        ActionBarWidget actionBarWidget = getActionBarWidget();
        // Null when the container screen has no action bar, so callers that dereference the result
        // need such a container.
        return actionBarWidget != null ? actionBarWidget.getController() : null;
    }

    protected ActionBarWidget getActionBarWidget() {
        Object container = view.getContainerUiScreen();
        ActionBarWidget actionBarWidget;
        if (container instanceof ActionBarWidgetContainer) {
            ActionBarWidgetContainer actionBarContainer = (ActionBarWidgetContainer)container;
            actionBarWidget = actionBarContainer.getActionBarWidget();
        } else {
            actionBarWidget = null;
        }
        return actionBarWidget;
    }

    protected NavigationBarWidget getNavigationBarWidget() {
        Object container = view.getContainerUiScreen();
        NavigationBarWidget navigationBarWidget;
        if (container instanceof NavigationBarWidget) {
            navigationBarWidget = (NavigationBarWidget)container;
        } else {
            navigationBarWidget = null;
        }
        return navigationBarWidget;
    }

    protected MultiSelectBarWidget getMultiSelectBarWidget() {
        Object container = view.getContainerUiScreen();
        MultiSelectBarWidget multiSelectBarWidget;
        if (container instanceof MultiSelectBarWidget) {
            multiSelectBarWidget = (MultiSelectBarWidget)container;
        } else {
            multiSelectBarWidget = null;
        }   
        return multiSelectBarWidget;
    }

    protected boolean isCurrentFullSourceView() {

        boolean result = false;

        Object container = view.getContainerUiScreen();
        if (container instanceof FullSourceViewContainer) {
            FullSourceView currentView =
                    ((FullSourceViewContainer)container).getCurrentFullSourceView();
            // Compared by identity: only this exact view instance counts as the current one.
            if (currentView == view) {
                result = true;
            }
        }

        return result;
    }
    
    /**
     * Set the visibility state for the rows from the from position (inclusive)
     * to the to position (not inclusive)
     * 
     * @param from index of the first row to change
     * @param to index of the last row to change
     * @param visible the visibility state
     */
    public void setRowsVisibility(int from, int to, boolean visible) {
        // The data object is the lock shared with getItem, so rows are not created or read while
        // their visibility changes.
        synchronized(data) {
            for (int r=from; r<to; ++r) {
                // Indexes past the current row count are skipped, so the range may run past the
                // end of the data.
                if (r < data.getRowsCount()) {
                    FullSourceViewData.Row row = data.getRow(r);
                    FullSourceViewItem item = row.getView();
                    if (item != null) {
                    	item.updateItemMarks(true,
                    			controller.getConfiguration().isCloudMarkDisplayed(),
                    			controller.getConfiguration().isDeviceMarkDisplayed());
                    	
                    	item.setVisible(visible);
                    	
                        // Hidden rows drop their view so that it is created
                        // again when required
                        if (!visible){
                            // A hidden row gives up its view, and getItem builds a new one the
                            // next time that row is requested.
                            row.invalidateView();
                        }
                    }
                }
            }
        }
    }
    
    public FullSourceViewData.Row getItemRow(int rowIdx) {
        return data.getRow(rowIdx);
    }

    public FullSourceViewItem getItem(int rowIdx) throws IOException {

        synchronized(data) {
            
            FullSourceViewItem item;
            
            // A request past the last row gets a fresh empty item, not an exception; it is not
            // stored in any row.
            if (rowIdx >= data.getRowsCount()) {
                item = createFullSourceViewItem();
            } else {
                FullSourceViewData.Row row = data.getRow(rowIdx);
                if (row.getView() != null) {
                    item = row.getView();
                } else {
                    item = createAndInitFullSourceViewItem(rowIdx);
                }
            }
            return item;
        }
    }

    /**
     * Holding this lock blocks the table event handlers, so a caller loading rows sees no inserts
     * or removals until it releases it.
     */
    public void acquireInitLock() throws InterruptedException {
        initSemaphore.acquire();
    }

    public void releaseInitLock() {
        initSemaphore.release();
    }

    public int getWindowSize() {
        return size;
    }

    public boolean runOnSeparateThread() {
        return false;
    }
    
    // ---------------------------------------------------------- UI Action ---

    /**
     * Called on this controller when the view is going to be substituted.
     * Unregisters the listeners from the bus.
     */
    public void onDestroy() {
        // The item player listener is not unregistered here, and it stays registered when
        // registerBusListenerIfNeeded runs again on resume.
        BusService.unregisterMessageHandler(MetadataBusMessage.class, tableEventListener);
        BusService.unregisterMessageHandler(RefreshMessage.class, refreshListener);
        BusService.unregisterMessageHandler(Configuration.ConfigurationChangeMessage.class, 
                                            configurationChangeListener);
        // Clearing the flag lets onResume register the same listener objects again.
        registeredOnBus = false;
    }

    /**
     * Called when then application is paused. 
     * Nothing is done here: the listeners remain registered on the bus so
     * that the data can be updated while we are not active.
     */
    public void onPause() {
    }

    public void onResume(Widget widget) {

        // The controller rebinds to the widget it is given, since the view may have been recreated
        // while the controller was kept.
        view = (FullSourceView) widget;

        // In case the listeners were removed destroying the controller, add
        // them back.
        //
        registerBusListenerIfNeeded();

        refreshDynamicMarksOnOthers();
    }
    
    /**
     * Refresh dynamic marks. This method can be called directly when the view
     * is already visible on the screen, since onResume is not called.
     */
    public void refreshDynamicMarks() {
        Log.trace(TAG_LOG, "refreshDynamicMarks");
        if (sourcePlugin.getItemPlayer() != null) {
            refreshDynamicMarks(sourcePlugin.getItemPlayer().getStatus());
        }
    }

    // ---------------------------------------------------------- Protected -----

    protected void registerBusListenerIfNeeded() {

        // The listeners are created once and reused, so unregistering in onDestroy and registering
        // again on resume involves the same handler objects.
        if (!registeredOnBus) {
            
            Table table = getMetadataTable();

            if (tableEventListener == null) {
                tableEventListener = new TableEventListener(table, sourcePlugin);
            }
        
            BusService.registerMessageHandler(MetadataBusMessage.class, tableEventListener);

            if (refreshListener == null) {
                refreshListener = new RefreshListener(sourcePlugin);
            }
        
            BusService.registerMessageHandler(RefreshMessage.class, refreshListener);

            if (configurationChangeListener == null) {
                configurationChangeListener = new ConfigurationChangeListener(sourcePlugin);
            }
            BusService.registerMessageHandler(Configuration.ConfigurationChangeMessage.class,
                                              configurationChangeListener);

            if (itemPlayerStatusChangeListener == null) {
                itemPlayerStatusChangeListener = new ItemPlayerStatusChangeMessageListener();   
            }

            // Register the listener in case the controller is not the one of the selective upload view
            if (!(this instanceof SelectiveUploadViewController)) {
                Log.trace(TAG_LOG, "registering musicplayerstatuschangelistenr");
                BusService.registerMessageHandler(ItemPlayer.ItemPlayerStatusChangeMessage.class,
                                                  itemPlayerStatusChangeListener);
            }

            registeredOnBus = true;
        } else {
            Log.trace(TAG_LOG, "not registering musicplayerstatuschangelistener");
        }
    }

    /**
     * Runs later on the UI thread, so size is updated from the row count at that moment, not when
     * the call was made.
     */
    protected void dataChangedUIThread(final boolean updateSize) {
        view.runOnUIThread(new Runnable() {
            public void run() {
                if(updateSize) {
                    // The window size follows the row count only when asked; other callers keep
                    // the current chunk size.
                    size = data.getRowsCount();
                }
                view.dataChanged();
            }
        });
    }

    protected void refreshDynamicMarksOnOthers() {
        // By default there is nothing to do
    }

    protected void refreshDynamicMarks(int status) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "refreshDynamicMarks " + status);
        }

        // This assumes the item player and its current item are not null; callers reach it only
        // after the player has reported a status.
        Long currentItemId = sourcePlugin.getItemPlayer().getCurrentItem().getId();
        ThumbnailView currentItemView = findThumbnailView(currentItemId);

        // Remove dynamic marks from previous item, in case of item change
        if (oldItemId != null && !oldItemId.equals(currentItemId)) {
            ThumbnailView oldItemView = findThumbnailView(oldItemId);

            if (oldItemView instanceof MarkableAsPlaying) {
                ((MarkableAsPlaying)oldItemView).markAsNonPlaying();   
            } else {
                Log.debug(TAG_LOG, "Previous thumbnail is not markable");
            }
        } else {
            Log.debug(TAG_LOG, "No need to unmark previous thumbnail");
        }
        // The id is recorded even when no view is found, so a later change still clears the mark
        // on that item if its view appears.
        oldItemId = currentItemId;

        if (currentItemView != null && currentItemView instanceof MarkableAsPlaying) {
            MarkableAsPlaying markable = (MarkableAsPlaying)currentItemView;
            // Status 1 shows the preparing mark, 2 the playing mark; every other value clears the
            // mark.
            switch (status) {
                case 1:
                    markable.markAsPreparing();
                    break;

                case 2:
                    markable.markAsPlaying();
                    break;

                default:
                    markable.markAsNonPlaying();
                    break;
            }
        } else {
            Log.debug(TAG_LOG, "No thumbnail view to mark for current item");
        }
    }

    public int getFullSourcePreviewablesCount() {
        return data.getPreviewablesCount();
    }

    private Tuple getTupleForItemId(Long itemId) {
        Table table = sourcePlugin.getMetadataTable();
        return MediaMetadata.retrieveItemTuple(itemId, table);
    }
    
    private boolean isCopyrighted(Tuple item) {
        return MediaMetadata.isCopyrighted(item);
    }

    /**
     * A null tuple, such as an id no longer in the table, counts as not cloud-only.
     */
    private boolean isCloudOnly(Tuple item) {
        boolean result = false;
        if (item != null) {
            // Both columns must exist in the tuple; getColIndexOrThrow fails otherwise.
            int mediaSyncStatusCol = item.getColIndexOrThrow("sync_status");
            int uploadContentStatusCol = item.getColIndexOrThrow("upload_content_status");

            if ((item.isUndefined(mediaSyncStatusCol) ||
                    item.getLongField(mediaSyncStatusCol).longValue() != 2L) &&
                (item.isUndefined(uploadContentStatusCol) ||
                    item.getLongField(uploadContentStatusCol).longValue() == 2L)) {

                int itemPathIdx = item.getColIndexOrThrow("item_path");
                String itemPath = item.getStringFieldOrNullIfUndefined(itemPathIdx);

                if (StringUtil.isNullOrEmpty(itemPath) || itemPath.startsWith("http")) {
                    result = true;
                }
            }
        }
        return result;
    }

    public void updateActionBarAction() {
        // Action 5 is the action bar widget registered in setupMultiSelectActionBar; it is
        // disabled while there is nothing to preview.
        if (data.getPreviewablesCount() == 0) {
            getActionBarController().setActionEnabled(5, false);
        } else {
            getActionBarController().setActionEnabled(5, true);
        }
    }

    // ----------------------------------------------------------- Abstract -----

    /**
     * Factory method for the internal data view
     */
    protected abstract FullSourceViewData createFullSourceViewData();

    /**
     * Factory method for the FullSourceViewItem objects
     */
    protected abstract FullSourceViewItem createFullSourceViewItem();

    /**
     * Create and initialize the FullSourceViewItem object corresponding to the
     * given index
     */
    protected abstract FullSourceViewItem createAndInitFullSourceViewItem(int rowIdx) throws IOException;

    /**
     * Remove the item with the given id from the data structure
     * @param itemId the id of the item
     */
    protected abstract void removeItem(Long itemId);

    /**
     * Insert the given item in the data structure
     * @param item the item
     */
    protected abstract void insertItem(Tuple item);

    /**
     * Update the given item in the data structure
     * @param item the item
     */
    protected abstract void updateItem(Tuple item);

    /**
     * Find the ThumbnailView associated to the given item.
     * Return null if it cannot be found.
     *
     * @param itemId the id of the item to look for.
     * @return the ThumbnailView or null if it cannot be found.
     */
    protected abstract ThumbnailView findThumbnailView(Long itemId);

    /**
     * Update data and view after filter changes
     */
    protected abstract void updateViewAfterFilterChange();

    /**
     * Reload all the items
     */
    public abstract void reloadAllItems();
    
    public abstract int loadRows(int startRow, int endRow, boolean enableWorkers, boolean reuseImages);

    // ------------
    // Constants to store special ids for actions
    public static class MultiSelectActionBarIds {
        public static final int CANCEL = 1;
    }

    // ------- Inner class -----

    private class TableEventListener extends BasicTableEventListener {

        public TableEventListener(Table table, SourcePlugin sourcePlugin) {
            super(table, sourcePlugin);
        }
        
        @Override
        protected void itemsReset() {
            // do nothing
        }
        
        /**
         * Table events run off the UI thread, so every view update below is posted through
         * dataChangedUIThread.
         */
        public boolean runOnSeparateThread() {
            return true;
        }

        protected void itemAdded(Tuple item) {
            
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "itemAdded");
            }

            try {
                // If acquire is interrupted, the finally block still releases a permit that was
                // never taken.
                initSemaphore.acquire();

                insertItem(item);
                dataChangedUIThread(true);
            } catch (InterruptedException ie) {
                Log.error(TAG_LOG, "Interrupted while waiting on semaphore", ie);
            } finally {
                initSemaphore.release();
            }
        }

        protected void itemUpdated(Tuple item) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "itemUpdated");
            }

            try {
                initSemaphore.acquire();

                // Updates do not trigger dataChanged; the row count stays the same, so only the
                // item itself is refreshed.
                updateItem(item);
            } catch (InterruptedException ie) {
                Log.error(TAG_LOG, "Interrupted while waiting on semaphore", ie);
            } finally {
                initSemaphore.release();
            }
        }

        protected void itemRemoved(Long id) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "itemRemoved");
            }

            try {
                initSemaphore.acquire();

                removeItem(id);
                dataChangedUIThread(true);
            } catch (InterruptedException ie) {
                Log.error(TAG_LOG, "Interrupted while waiting on semaphore", ie);
            } finally {
                initSemaphore.release();
            }
        }
    }

    private class RefreshListener implements BusMessageHandler {

        private SourcePlugin sourcePlugin;

        public RefreshListener(SourcePlugin sourcePlugin) {
            this.sourcePlugin = sourcePlugin;
        }

        public void receiveMessage(BusMessage message) {
            if (message instanceof RefreshMessage) {
                RefreshMessage rm = (RefreshMessage)message;
                if (view != null) {
                    // Codes 1 and 2 end a refresh and 0 starts one, each only for this source;
                    // code 4 ends the spinner whatever the source.
                    if (rm.getCode() == 1 || rm.getCode() == 2) {
                        // Sources are compared by id, since the plugin in the message may be a
                        // different instance.
                        if(sourcePlugin.getId() == rm.getSourcePlugin().getId()) {
                            view.refreshEnded();
                        }
                    } else if (rm.getCode() == 0) {
                        if(sourcePlugin.getId() == rm.getSourcePlugin().getId()) {
                            view.refreshStarted();
                        }
                    } else if (rm.getCode() == 4) {
                        view.refreshEnded();
                    }
                }
            }
        }

        public boolean runOnSeparateThread() {
            return false;
        }
    }

    private class ConfigurationChangeListener implements BusMessageHandler {

        private SourcePlugin sourcePlugin;

        public ConfigurationChangeListener(SourcePlugin sourcePlugin) {
            this.sourcePlugin = sourcePlugin;
        }

        public void receiveMessage(BusMessage message) {
            if (message instanceof Configuration.ConfigurationChangeMessage) {
                Configuration.ConfigurationChangeMessage ccm = (Configuration.ConfigurationChangeMessage) message;
                // Type 4 changes are matched by plugin identity and only for this source; type 5
                // is applied whatever the source.
                if (ccm.getType() == 4 &&
                    ccm.getSource() == sourcePlugin) {
                    //
                    // Change the view of a source in response to a change in the
                    // "enabled" flag
                    //
                    view.setEnabled(sourcePlugin.getConfig().getEnabled());
                    updateActionBarTitle();
                } else if (ccm.getType() == 5) {
                    // Update the view using the new view options
                    view.viewOptionsChanged();
                }
            }
        }

        public boolean runOnSeparateThread() {
            return false;
        }
    }

    private class ItemPlayerStatusChangeMessageListener implements BusMessageHandler {

        public ItemPlayerStatusChangeMessageListener() {
        }

        public void receiveMessage(BusMessage message) {

            if (message instanceof ItemPlayer.ItemPlayerStatusChangeMessage) {
                Log.trace(TAG_LOG, "ItemPlayerStatusChangeMessage - Full source view got item player status change message");
                ItemPlayer.ItemPlayerStatusChangeMessage m =
                        (ItemPlayer.ItemPlayerStatusChangeMessage)message;

                // If we are playing something from this view, mark the current
                // item accordingly
                //
                if (sourcePlugin == m.getSourcePlugin()) {
                    refreshDynamicMarks(m.getStatus());
                }
            } else {
                Log.trace(TAG_LOG, "ItemPlayerStatusChangeMessage - Full source view got message, but is not an item player status change message!");
            }
        }

        public boolean runOnSeparateThread() {
            return false;
        }
    }

    /**
     * Listener for multi-select buttons
     */
    private class MultiSelectButtonClickedListener implements MultiSelectBarWidget.OnButtonClickedListener {

        public void buttonClicked(int buttonId) {

            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Selected button: " + buttonId);
            }
            
            switch (buttonId) {
                // Button ids: 0 save, 1 share, 2 delete, 3 play; these must match the ids sent by
                // the multi-select bar.
                case 0:
                    handleSave();
                    break;
                case 1:
                    handleShare();
                    break;
                case 2:
                    handleDelete();
                    break;
                case 3:
                    handlePlay();
                    break;
                default:
                    Log.error(TAG_LOG, "Unknown button: " + buttonId);
            }
        }

        private void handlePlay() {
            // Previewer
            Vector selectedItemsShallowCopy = new Vector(selectedItems);

            Previewer previewer = new Previewer((Long)selectedItemsShallowCopy.elementAt(0),
                    selectedItemsShallowCopy, sourcePlugin, controller);
            previewer.open();

            // Turn off multiselect
            setMultiSelectEnabled(false);
        }
        
        private void handleSave() {
            Screen screen = (Screen)view.getContainerUiScreen();
            
            SaveItemsTrigger trigger = new SaveItemsTrigger(sourcePlugin, controller);
            // The live vector is passed, and turning off multi-select right after empties it, so
            // the trigger must take what it needs within saveItems.
            trigger.saveItems(screen, getSelectedItemsIds());
            
            setMultiSelectEnabled(false);
        }
        
        private void handleShare() {
            Screen screen = (Screen)view.getContainerUiScreen();

            OpenItemDialogController dc = new ShareDialogController(getSelectedItemsIds(),
                    sourcePlugin, screen, controller,
                    false, getSelectedCopyrightedItemsCount() > 0);
                // Multi-select is turned off only once the dialog finishes, so the live selection
                // vector stays filled while the user chooses.
                dc.promptOptions(new Runnable() {
                    public void run() {
                        setMultiSelectEnabled(false);
                    }
                });
        }

        private void handleDelete() {
            Screen screen = (Screen)view.getContainerUiScreen();

            DeleteDialogController dc = new DeleteDialogController(getSelectedItemsIds(),
                    sourcePlugin, screen, controller);
            // Like share, the selection is kept until the delete dialog completes.
            dc.promptItemDeletion(new Runnable() {
                public void run() {
                    setMultiSelectEnabled(false);
                }
            });
        }
    }
}
