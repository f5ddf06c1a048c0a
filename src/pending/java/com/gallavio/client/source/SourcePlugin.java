package com.gallavio.client.source;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.FileLocation;
import com.gallavio.client.controller.FullSourceViewController;
import com.gallavio.client.controller.ItemPlayer;
import com.gallavio.client.controller.NavigationBarController;
import com.gallavio.client.controller.NoItemPlayer;
import com.gallavio.client.controller.OpenItemScreenController;
import com.gallavio.client.controller.SourceBarViewController;
import com.gallavio.client.controller.SourceThumbnailsViewController;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.engine.DownloadTaskMessage;
import com.gallavio.client.engine.GallavioSourceMonitor;
import com.gallavio.client.engine.ItemDownloadToGalleryTask;
import com.gallavio.client.engine.RescheduleStrategy;
import com.gallavio.client.engine.SyncTaskMessage;
import com.gallavio.client.engine.UploadTaskMessage;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.SourceDevSettingsView;
import com.gallavio.client.ui.SourceSettingsView;
import com.gallavio.client.ui.Widget;
import com.gallavio.client.ui.view.FullSourceViewItem;
import com.gallavio.client.ui.view.NavigationBarButtonView;
import com.gallavio.client.ui.view.NavigationBarWidget;
import com.gallavio.client.ui.view.SourceBarView;
import com.gallavio.client.ui.view.ThumbnailView;
import com.gallavio.platform.DeviceInfoInterface;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SourceConfig;
import com.gallavio.sync.SyncAnchor;
import com.gallavio.sync.SyncSource;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.BusService;

import java.util.Vector;

/**
 * This class contains all the source specific information.
 * It is used to build all the source specific UI elements and behaviors.
 * This data is configured through static configuration (hard-coded). At the moment
 * there is no support for dynamic configured sources.
 */
public abstract class SourcePlugin {
    private static final String TAG_LOG = SourcePlugin.class.getSimpleName();

    // Common members
    protected Controller controller;
    protected DeviceInfoInterface devInfo;
    protected Configuration configuration;
    protected Customization customization;
    protected Localization localization;

    private int id;
    private String tag;
    private String label;
    private SourcePluginConfig config;
    private SourceSettingsView settingsView;

    // The SourceDevSettingsView for this source
    private SourceDevSettingsView devSettingsView;

    // The SourceBarViewController for this source
    private SourceBarViewController sourceBarController;

    // The SyncSource for this source
    private SyncSource syncSource;

    /**
     * The SourceMonitor for the sync source.
     */
    private SourcePluginMonitor monitor;

    // The index of the source in the UI. At the moment it is used only in settings
    private int uiSourceIndex;

    /**
     * The reference to the external app manager
     */
    private ExternalAppManager appManager;

    /**
     * Labels for the different phases of a save items operation performed on items
     * for this source
     */
    private String savingItemsUserMessageKey;
    private String saveItemsCompletedUserMessageKey;
    private String saveItemsFailedUserMessageKey;
    private String saveOptionLabel;
    private String emptyHint;

    /*
     * UI classes
     */
    protected Class settingsClass = null;
    protected Class devSettingsClass = null;
    protected Class sourceBarViewControllerClass = null;

    protected Class sourceBarViewClass = null;
    protected Class thumbnailViewClass = null;

    private ItemPlayer player;

    protected Class openItemScreenControllerClass = null;
    private OpenItemScreenController openItemScreenController;

    protected Class navigationBarButtonViewClass = null;
    protected Class sourceDetailedWidgetClass = null;
    protected Class selectiveUploadWidgetClass = null;

    private String sapiDataType;

    /**
     *
     * @param id The id of the source
     * @param tag The tag of the source
     */
    public SourcePlugin(int id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    /**
     * Initialize the object.
     *
     * This method may retrieve dependencies as well as creating other plugin
     * objects. Subclasses should not override this method but, instead, the
     * other more specific methods. Basically, only #createSourceConfig,
     * #setupSourcePluginConfig and #setupSyncSource should be overridden.
     *
     * @param controller the global controller
     */
    public void init(Controller controller) {
        this.controller = controller;
        localization = controller.getLocalization();
        customization = controller.getCustomization();
        configuration = controller.getConfiguration();
        devInfo = configuration.getDeviceInfo();

        label = localization.getLanguageWithSource("type", getTag());
        // If the id is not listed in the customization's source order, this gets order.length.
        // That value is one past the last valid position, not -1.
        uiSourceIndex = getSourcePosition(getId(), customization);


        // Step order matters: sourceConfig is created once and passed to both setup methods, so
        // the plugin config and the SyncSource share the same instance. Because setupSyncSource
        // runs after setupSourcePluginConfig, it may rely on config already being set.
        SourceConfig sourceConfig = createSourceConfig();
        config = setupSourcePluginConfig(sourceConfig);
        syncSource = setupSyncSource(sourceConfig);
        appManager = createExternalAppManager();
        player = createItemPlayer();

        // The monitor must be created after the SyncSource is created (we
        // have the sync source in case the plugin needs it to create the
        // monitor)
        if(syncSource != null) {
            GallavioSourceMonitor funMonitor = createSourceMonitor();
            // This flag must be set before the monitor is registered on the bus and attached to
            // the sync source, so that the first events it sees already use the setting.
            funMonitor.setGenerateEventForIncomingMetadata(getGenerateEventsForIncomingMetadata());
            monitor = funMonitor;

            // Register the monitor for all events we need, including the
            // task progress events
            BusService.registerMessageHandler(SyncTaskMessage.class, funMonitor);
            BusService.registerMessageHandler(DownloadTaskMessage.class, funMonitor);
            BusService.registerMessageHandler(UploadTaskMessage.class, funMonitor);

            // The monitor is set as the SyncSource listener last, after bus registration. Both
            // paths then feed a single monitor.
            syncSource.setListener(funMonitor);
        }
    }

    /**
     * @return SourceMonitor the GallavioSourceMonitor instance to be used
     */
    protected GallavioSourceMonitor createSourceMonitor() {
        return new GallavioSourceMonitor(controller, this);
    }

    /**
     * Configure the SyncSource. This method must be implemented by the source
     * based on its functional requirements.
     *
     * @param sourceConfig the SourceConfig instance
     * @return a new instance of the SyncSource
     */
    protected abstract SyncSource setupSyncSource(SourceConfig sourceConfig);

    /**
     * Configure the Plugin for source specific parameters. This method must be
     * implemented by the source based.
     *
     * @param sourceConfig the SourceConfig instance
     * @return a new instance of the SourcePluginConfig
     */
    protected abstract SourcePluginConfig setupSourcePluginConfig(SourceConfig sourceConfig);

    /**
     * Configure the Plugin to create the SourceConfig instance. This method must
     * be implemented by the source based.
     *
     * @return a new instance of the SourceConfig
     */
    protected abstract SourceConfig createSourceConfig();

    /**
     * Subclasses should override this to say if they support empty items. Some
     * services that are readonly (like facebook) do not accept empty items and if
     * some of them are on the server and the client tries to sync them they will
     * get deleted. The default is of course to allow empty items but in some cases
     * (facebook but can be others as well) we simply want to create an error for
     * them so that the user can be informed.
     *
     * @return a boolean indicating whether this source supports empty items or
     *         not
     */
    public boolean supportsEmptyItems() {
        return true;
    }
    
    /**
     * Returns the source tag
     *
     * @return The tag of the source
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Returns the source id
     *
     * @return The id of the source
     */
    public int getId() {
        return this.id;
    }

    /**
     * @return null if there is no source plugin configuration available.
     */
    public SourcePluginConfig getConfig() {
        return config;
    }

    /**
     * @param config the SourcePluginConfig to be used with this sourcePlugin
     */
    public void setConfig(SourcePluginConfig config) {
        this.config = config;
    }

    /**
     * @return boolean indicating whether or not the current source is treated as multimedia source
     */
    public boolean getIsMedia() {
        return false;
    }

    /**
     * @return boolean indicating whether or not the source supports bandwidth saver
     */
    public boolean getUseBandwidthSaver() {
        return false;
    }

    /**
     * @return boolean indicating whether or not the source supports selective upload
     */
    public boolean getSupportsSelectiveUpload() {
        return false;
    }

    /**
     * @return boolean indicating whether or not the source supports multi select
     */
    public boolean supportsMultiSelect() {
        return false;
    }

    /**
     * If a plugin must allow to download and play items, this method should return true, otherwise it should return false
     *
     * @return boolean
     */
    public boolean isSourcePlayable() {
        return false;
    }

    /**
     * If a plugin can play items with certain codecs or encoding, this method should return true.
     * It is used only if isSourcePlayable is true.
     *
     * @param codec
     * @return boolean
     */
    public boolean isCodecSupported(String codec) {
        return true;
    }

    /**
     * On touch device, checking an item will put the screen in multi select mode.
     * If this method returns true, a special 'play' button in the multi select panel
     * will become enabled and will allow to play all the selected items.
     *
     * @return boolean
     */
    public boolean isSourcePlayableInMultiSelectMode() {
        return false;
    }

    /**
     * Indicates whether or not the credential associated to this source is sharable.
     * <p class="note">This method returns true by default.
     *
     * @return boolean
     */
    public boolean isSourceSharable() {
        return true;
    }

    /**
     * Determines if metadata should generate an event from the source monitor when an item is updated by sync server (e.g., uoload
     * item fails, the item is updated from server)
     */
    public boolean getGenerateEventsForIncomingMetadata() {
        return false;
    }

    /**
     * @return boolean that indicates if the source should be shown in the navigation bar
     */
    public boolean getAddToNavigationBar() {
        // Being present in the navigation bar depends only on whether a button view class was
        // registered. The class is not checked for validity here.
        return navigationBarButtonViewClass != null;
    }

    /**
     * Create the ItemPlayer for items of this plugin
     * <p>The default implementation returns NoItemPlayer
     * subclasses should override to return another instance of ItemPlayer, if needed
     */
    protected ItemPlayer createItemPlayer() {
        return new NoItemPlayer(this, configuration);
    }

    /**
     * Get the ItemPlayer for items of this plugin
     *
     * @return ItemPlayer
     */
    public ItemPlayer getItemPlayer() {
        return player;
    }

    /**
     * Create the ExternalAppManager for items of this plugin
     * <p>The default implementation returns null
     * some subclasses should override to return another instance of
     * ExternalAppManager
     *
     * @return an external app manager, if needed
     */
    protected ExternalAppManager createExternalAppManager() {
        return null;
    }


    /**
     * This method returns true if the item is playable, false otherwise. By default
     * an item is playable if its source is playable (isSourcePlayable()).
     *
     * @param itemLocation
     * @return boolean
     */
    public boolean isItemPlayable(FileLocation itemLocation) {
        // By default every item shares the source's playability, and itemLocation is not
        // consulted.
        boolean isSourcePlayable = isSourcePlayable();
        return isSourcePlayable;
    }

    /**
     * Set UI source index.
     *
     * @param idx The new source index.
     */
    public void setUiSourceIndex(int idx) {
        uiSourceIndex = idx;
    }

    /**
     * Retrieve UI source index.
     *
     * @return The source index.
     */
    public int getUiSourceIndex() {
        return uiSourceIndex;
    }

    /**
     * Set External App Manager.
     *
     * @param manager The ExternalAppManager we must use.
     */
    public void setAppManager(ExternalAppManager manager) {
        this.appManager = manager;
    }

    /**
     * Retrieve External app Manager.
     *
     * @return the external app manager
     */
    public ExternalAppManager getAppManager() {
        return appManager;
    }

    /**
     * Set Sources sync source.
     *
     * @param syncSource the sync source
     */
    public void setSyncSource(SyncSource syncSource) {
        this.syncSource = syncSource;
    }

    /**
     * Retrieve Sources sync source.
     *
     * @return the sync source
     */
    public SyncSource getSyncSource() {
        return syncSource;
    }

    /**
     * Retrieve the source label.
     *
     * @return the source label.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Retrieve if the source is working.
     *
     * @return Is the source is working.
     */
    public boolean isWorking() {
        // Working means only that init or setSyncSource left a non-null SyncSource. It does not
        // reflect sync state.
        return syncSource != null;
    }

    /**
     *
     * @param settingsClass The SourceSettingsView class to register
     *
     */
    protected void setSettingsUIClass(Class settingsClass) {
        this.settingsClass = settingsClass;
    }

    /**
     *
     * @param devSettingsClass The SourceDevSettingsView class to register
     *
     */
    protected void setDevSettingsUIClass(Class devSettingsClass) {
        this.devSettingsClass = devSettingsClass;
    }

    /**
     * Setter for the source bar view
     * @param sourceBarViewClass The SourceBarView class to register
     */
    protected void setSourceBarViewClass(Class sourceBarViewClass) {
        this.sourceBarViewClass = sourceBarViewClass;
    }

    protected void setThumbnailViewClass(Class thumbnailViewClass) {
        this.thumbnailViewClass = thumbnailViewClass;
    }

    /**
     *
     * @param sourceBarViewControllerClass The SourceBarViewController class to register
     *
     */
    protected void setSourceBarViewControllerClass(Class sourceBarViewControllerClass) {
        this.sourceBarViewControllerClass = sourceBarViewControllerClass;
    }

    /**
     * Subclasses can override this, if it the source adds a button to the navigation bar, to other class used to draw
     * a specific button in the navigation bar
     *
     * @param navigationBarButtonViewClass
     */
    protected void setNavigationBarButtonViewClass(Class navigationBarButtonViewClass) {
        this.navigationBarButtonViewClass = navigationBarButtonViewClass;
    }

    /**
     * Subclasses can override this, if they want to draw a detailed view for the source
     *
     * @param detailedViewClass
     */
    protected void setSourceDetailedWidgetClass(Class detailedViewClass) {
        this.sourceDetailedWidgetClass = detailedViewClass;
    }

    public Class getSourceDetailedWidgetClass() {
        return sourceDetailedWidgetClass;
    }

    /**
     * Subclasses can override this, if they want to implement selective media upload
     *
     * @param selectiveUploadViewClass
     */
    protected void setSelectiveUploadWidgetClass(Class selectiveUploadViewClass) {
        this.selectiveUploadWidgetClass = selectiveUploadViewClass;
    }

    public Class getSelectiveUploadWidgetClass() {
        return selectiveUploadWidgetClass;
    }

    /**
     * Subclasses should override this to register the class to be used to open items touched
     * from the SelectMediaSourceScreen
     *
     * @param openItemScreenControllerClass
     */
    protected void setOpenItemScreenControllerClass(Class openItemScreenControllerClass) {
        this.openItemScreenControllerClass = openItemScreenControllerClass;
    }

    public SourceSettingsView getSourceSettingsView() {
        return this.settingsView;
    }

    public SourceDevSettingsView getSourceDevSettingsView() {
        return this.devSettingsView;
    }

    public SourceBarViewController getSourceBarViewController() {
        return this.sourceBarController;
    }

    /**
     * Set the String value used the for SAAPI "data type
     * <p>This method can be used in createSourceConfig to set the value used for
     * the "type" tag in the HTML form that sends the data to server
     *
     * @param newValue
     */
    protected void setSapiDataType(String newValue) {
        sapiDataType = newValue;
    }

    /**
     * Get the String value used the for SAAPI "data type
     *
     * @return the data type
     */
    public String getSapiDataType() {
        return sapiDataType;
    }

    /**
     * Set the String key to get the string to be used during
     * a save items operation (e.g. Saving xhxhxh items)
     *
     * @param newValue
     */
    protected void setSavingItemsUserMessageKey(String newValue) {
        savingItemsUserMessageKey = newValue;
    }

    /**
     * Get the String key to get the string to be used during
     * a save items operation (e.g. Saving xhxhxh items)
     *
     */
    public String getSavingItemsUserMessageKey() {
        return savingItemsUserMessageKey;
    }


    /**
     * Set the String key to get the string to be used at the
     * end of a successful save items operation (e.g. All your items are saved)
     *
     * @param newValue
     */
    protected void setSaveItemsCompletedUserMessageKey(String newValue) {
        saveItemsCompletedUserMessageKey = newValue;
    }

    /**
     * Get the String key to get the string to be used at the
     * end of a successful save items operation (e.g. All your items are saved)
     *
     */
    public String getSaveItemsCompletedUserMessageKey() {
        return saveItemsCompletedUserMessageKey;
    }

    /**
     * Set the String key to get the string to be used at the
     * end of a failed save items operation (e.g. An error occurred during the operation)
     *
     * @param newValue
     */
    protected void setSaveItemsFailedUserMessageKey(String newValue) {
        saveItemsFailedUserMessageKey = newValue;
    }

    /**
     * Get the String key to get the string to be used at the
     * end of a failed save items operation (e.g. An error occurred during the operation)
     *
     */
    public String getSaveItemsFailedUserMessageKey() {
        return saveItemsFailedUserMessageKey;
    }

    /**
     * Set the label used in menus (e.g. "Check all" or "Un-check all")
     * @param saveOptionLabel
     */
    protected void setSaveOptionLabel(String saveOptionLabel) {
        this.saveOptionLabel = saveOptionLabel;
    }

    /**
     * Get the label used in menus
     *
     */
    public String getSaveOptionLabel() {
        return saveOptionLabel;
    }

    /**
     * Set the empty hint text
     * @param emptyHint
     */
    protected void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
    }

    /**
     * Get empty hint text.
     */
    public String getEmptyHint() {
        return emptyHint;
    }

    /**
     * Plugins may use this method to make adjustements to the sync mode
     * to be used in case of a refresh from server of a refresh to server
     * forcing every item to be sync-ed.
     *
     * @param direction 0 (from server) or 1 (from client)
     * @return one of the refresh sync modes
     * @throws IllegalArgumentException if direction is not a valid direction
     */
    public int prepareRefresh(int direction) {
        // The direction maps to a fixed sync mode: 0 gives 205 and 1 gives 203. Any other value
        // throws before a mode is returned.
        int syncMode;
        switch(direction) {
            case 0:
                syncMode = 205;
                break;
            case 1:
                syncMode = 203;
                break;
            default:
                throw new IllegalArgumentException("Invalid refresh direction " + direction);
        }
        return syncMode;
    }

    /**
     * Defines if the source supports either the refresh from server or client.
     * Returns true if either the refresh is supported, false otherwise.
     *
     * @param direction 0 (from server) or 1 (from client)
     * @throws IllegalArgumentException if the source does not support the
     * refresh in either direction
     */
    public boolean isRefreshSupported(int direction) {
        // Directions 0 and 1 fall through to true. Any other value throws instead of returning
        // false, so false is never returned by this default.
        switch(direction) {
            case 0:
            case 1:
                return true;
        }
        throw new IllegalArgumentException("Invalid refresh direction " + direction);
    }

    /**
     * Create the setting view
     * Subclasses should override createSourceSettingsViewNewInstance.
     *
     * <p class="note">Note: Just create the view. It is up to controller to show it.
     *
     * @param screen
     * @return SourceSettingsView
     */
    public SourceSettingsView createSourceSettingsView(Screen screen) {

        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Creating settings UI for source: " + getLabel());
        }


        // settingsView is a field that keeps its previous value. If creation fails on a later
        // call, the earlier view is returned instead of throwing.
        if (settingsClass != null) {
            try {
                settingsView = createSourceSettingsViewNewInstance(settingsClass, screen);
            } catch (Exception e) {
                Log.error(TAG_LOG, "Cannot create settings UI view", e);
            }
        } else {
            Log.error(TAG_LOG, "Cannot create instance for source settings");
        }

        // This throws whenever no view exists, whether the class was never registered or
        // newInstance failed. Either way, the caller never receives null.
        if (settingsView == null) {
            throw new IllegalStateException("Cannot create settings for source");
        }
        return settingsView;
    }

    /**
     * Create a new instance of SourceSettingsView class. If you want to specialize
     * the class used for the settings of your source subclass and overload this method
     * to return your implementation. Just don't forget to call super.
     *
     * @param settingsViewClass The class to use
     * @param screen The screen that will display this view
     *
     * @return The new instance of the SourceSettingsView.
     */
    protected SourceSettingsView createSourceSettingsViewNewInstance(Class settingsViewClass, Screen screen) throws Exception {
        // newInstance requires an accessible no-argument constructor. Failures surface as
        // exceptions that the caller catches and logs.
        SourceSettingsView settings = (SourceSettingsView)settingsViewClass.newInstance();
        // The settings view is bound to this plugin before being returned. The other view
        // factories do not bind the plugin.
        settings.setSource(this);
        return settings;
    }

    /**
     * Create the developer setting view
     * Subclasses should override createSourceDevSettingsViewNewInstance
     *
     * <p class="note">Note: Just create the view. It is up to controller to show it.
     *
     * @param screen
     * @return SourceDevSettingsView
     */
    public SourceDevSettingsView createSourceDevSettingsView(Screen screen) {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Creating dev settings UI for source: " + getLabel());
        }

        // devSettingsView also persists across calls. Unlike the settings view, a missing dev
        // settings class is not an error and may yield null.
        if (devSettingsClass != null) {
            try {
                devSettingsView = createSourceDevSettingsViewNewInstance(devSettingsClass, screen);
            } catch (Exception e) {
                Log.error(TAG_LOG, "Cannot instantiate dev settings class", e);
            }
        } else {
            Log.info(TAG_LOG, "No dev settings for source " + this.label);
        }
        return devSettingsView;
    }


    /**
     * Create a new instance of SourceDevSettingsView class. If you want to specialize
     * the class used for the dev settings of your source subclass and overload this method
     * to return your implementation. Just don't forget to call super.
     *
     * @param devSettingsClass The class to use
     * @param screen The screen that will display this view
     *
     * @return The new instance of the SourceDevSettingsView.
     */
    protected SourceDevSettingsView createSourceDevSettingsViewNewInstance(Class devSettingsClass, Screen screen) throws Exception {
        SourceDevSettingsView devSettings = (SourceDevSettingsView)devSettingsClass.newInstance();
        return devSettings;
    }

    /**
     * Create the button view
     * Subclasses should override createSourceBarViewNewInstance
     *
     * <p class="note">Note: Just create the view. It is up to controller to show it.
     *
     * @param parent
     * @return The button view
     */
    public SourceBarView createSourceBarView(Widget parent) {
        SourceBarView tv = null;
        String exceptionCause = null;

        if (sourceBarViewClass != null) {
            try {
                tv = createSourceBarViewNewInstance(sourceBarViewClass, parent);
            } catch (Exception e) {
                try {
                    exceptionCause = "Cannot create instance\n" + e.getMessage();
                    Log.error(TAG_LOG, "Cannot create button UI view for: " + getLabel(), e);
                } catch (Exception e2) {
                    Log.error(TAG_LOG, "Cannot instantiate thumbnails class");
                }
            }
        } else {
            exceptionCause = "sourceBarViewClass is null";
            Log.error(TAG_LOG, "Cannot create instance for button UI view for: " + getLabel());
        }

        // The exception message appends exceptionCause only when it is non-empty. Both failure
        // branches set it, so the plain message appears only if the factory method returns null.
        if (tv == null) {
            throw new IllegalStateException(
                    StringUtil.isNullOrEmpty(exceptionCause) ?
                    "Cannot create representation for source " + getLabel() :
                    "Cannot create representation for source " + getLabel() + "\n" + exceptionCause
            );
        }
        return tv;
    }

    /**
     * Create a new instance of SourceBarView class. If you want to specialize
     * the class used for the button of your source subclass and overload this method
     * to return your implementation. Just don't forget to call super.
     *
     * @param sourceBarViewClass The class to use
     *
     * @return The new instance of the SourceBarView.
     */
    protected SourceBarView createSourceBarViewNewInstance(Class sourceBarViewClass, Widget parent) throws Exception {
        SourceBarView sourceBarView = (SourceBarView)sourceBarViewClass.newInstance();
        return sourceBarView;
    }

    /**
     * Create a custom ThumbnailView to be used when the view is set to thumbnail mode
     *
     * @return a custom ThumbnailView subclass
     */
    public ThumbnailView createThumbnailView(Screen screen, boolean summaryView) {
        ThumbnailView tv = null;

        // A null screen is only logged. Creation still proceeds, and the screen is handed to the
        // factory method as null.
        if(screen == null) {
            Log.error(TAG_LOG, "Screen is nullified, cannot create thumbnail view");
        }

        // An unregistered thumbnail class is not logged here. It ends in the IllegalStateException
        // below.
        if (thumbnailViewClass != null) {
            try {
                tv = createThumbnailViewNewInstance(thumbnailViewClass, screen, summaryView);
            } catch (Exception e) {
                try {
                    Log.error(TAG_LOG, "Cannot create thumbnail view for: " + getLabel(), e);
                } catch (Exception e2) {
                    Log.error(TAG_LOG, "Cannot instantiate thumbnail view class");
                }
            }
        }

        if (tv == null) {
            throw new IllegalStateException("Cannot create representation for source");
        }
        return tv;
    }

    /**
     * Create a new instance of ThumbnailView. If you want to specialize
     * the class used for the thumbnail of your source subclass and overload this method
     * to return your implementation. Just don't forget to call super.
     *
     * @param thumbnailViewClass The class to use
     * @param screen The screen that will display this view
     * @param summaryView true if this view will be used inside a SummaryItemView
     *
     *
     * @return The new instance of the ThumbnailView.
     */
    protected ThumbnailView createThumbnailViewNewInstance(Class thumbnailViewClass, Screen screen, boolean summaryView) throws Exception {
        ThumbnailView thumbnailView = (ThumbnailView)thumbnailViewClass.newInstance();
        return thumbnailView;
    }


    /**
     * Create the NavigationBarButtonView
     * Subclasses should override createSourceNavigationBarButtonViewNewInstance
     *
     * <p class="note">Note: Just create the view. It is up to controller to show it.
     *
     * @param navigationBarController
     * @param navigationBarWidget
     * @return the NavigationBarButtonView
     */
    public NavigationBarButtonView createSourceNavigationBarButtonView(NavigationBarController navigationBarController, NavigationBarWidget navigationBarWidget) {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Creating navigationbar button UI for source: " + getLabel());
        }

        NavigationBarButtonView view = null;

        if (navigationBarButtonViewClass != null) {
            try {
                view = createSourceNavigationBarButtonViewNewInstance(navigationBarButtonViewClass, navigationBarController, navigationBarWidget);
            } catch (Exception e) {
                try {
                    Log.error(TAG_LOG, "Cannot create navigation button view for: " + getLabel(), e);
                } catch (Exception ex) {
                    Log.error(TAG_LOG, "Cannot instantiate navigation button view class");
                }
            }
        }

        if (view == null) {
            throw new IllegalStateException("Cannot create navigation button representation for source");
        }
        return view;
    }
    
    public FullSourceViewItem createFullSourceViewItem(Widget parent, FullSourceViewController controller) {
        try {
            Class itemClass = getFullSourceViewItemClass();
            // Returns the new item only when the subclass supplies a class. A null class and a
            // failed newInstance both reach the throw below. The parent and controller arguments
            // are not used by this default.
            if(itemClass != null) {
                return (FullSourceViewItem)getFullSourceViewItemClass().newInstance();
            }
        } catch (Exception e) {
            Log.error(TAG_LOG, "Cannot instantiate source chronological view item", e);
        }
        throw new IllegalStateException("Cannot instantiate source chronological view item");
    }

    protected abstract Class getFullSourceViewItemClass();

    /**
     * Create a new instance of NavigationBarButtonView class. If you want to specialize
     * the class used for the navigation bar button of your source subclass and overload this method
     * to return your implementation. Just don't forget to call super.
     *
     * @param sourceNavigationBarButtonViewClass The class to use
     * @param navigationBarController
     * @param navigationBarWidget
     *
     * @return The new instance of the NavigationBarButtonView.
     */
    protected NavigationBarButtonView createSourceNavigationBarButtonViewNewInstance(Class sourceNavigationBarButtonViewClass, NavigationBarController navigationBarController, NavigationBarWidget navigationBarWidget) throws Exception {
        return (NavigationBarButtonView)sourceNavigationBarButtonViewClass.newInstance();
    }

    /**
     * Create a new detailed custom widget to be shown when touching on the
     * source navigation bar button
     *
     * @return the new widget
     */
    public Widget createSourceDetailedWidget() {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Creating widget UI for source: " + getLabel());
        }

        Widget widget = null;

        if (sourceDetailedWidgetClass != null) {
            try {
                widget = (Widget)sourceDetailedWidgetClass.newInstance();
            } catch (Exception e) {
                try {
                    Log.error(TAG_LOG, "Cannot create detailed source widget: " + getLabel(), e);
                } catch (Exception ex) {
                    Log.error(TAG_LOG, "Cannot instantiate detailed source widget");
                }
            }
        }

        if (widget == null) {
            throw new IllegalStateException("Cannot create detailed source widget");
        }
        return widget;
    }

    /**
     * Create a new custom widget for selective upload
     * @return the new widget
     */
    public Widget createSourceSelectiveUploadWidget() {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Creating widget UI for selective upload: " + getLabel());
        }

        Widget widget = null;

        if (selectiveUploadWidgetClass != null) {
            try {
                widget = (Widget)selectiveUploadWidgetClass.newInstance();
            } catch (Exception e) {
                try {
                    Log.error(TAG_LOG, "Cannot create selective upload widget: " + getLabel(), e);
                } catch (Exception ex) {
                    Log.error(TAG_LOG, "Cannot instantiate selective upload widget");
                }
            }
        }

        if (widget == null) {
            throw new IllegalStateException("Cannot create selective upload widget");
        }
        return widget;
    }


    /**
     * Create the custom SourceBarViewController, falling back to a
     * SourceThumbnailsViewController if none is registered or it cannot be created.
     *
     * @param customization
     * @return SourceBarViewController
     */
    public SourceBarViewController createSourceBarViewController(Customization customization, Controller globalController) {
        if (sourceBarViewControllerClass != null) {
            try {
                sourceBarController = (SourceBarViewController)sourceBarViewControllerClass.newInstance();
            } catch (Exception e) {
                Log.error(TAG_LOG, "Cannot instantiate button class, revert to default one");
            }
        }

        // sourceBarController is a field, so a controller created by an earlier call is reused and
        // re-initialised instead of falling back. The fallback to SourceThumbnailsViewController
        // applies only while no controller exists yet.
        if (sourceBarController == null) {
            // revert to default
            sourceBarController = new SourceThumbnailsViewController();
        }

        // init always runs on every call, including on a reused controller.
        sourceBarController.init(this, customization, globalController);

        return sourceBarController;
    }

    /**
     * Subclasses should override this if they want to set a custom controller for open items
     * This is only used for touch UI
     * <p>The default implementation returns a null controller
     *
     * @return a custom OpenItemScreenController or null, if not needed
     */
    public OpenItemScreenController createOpenItemScreenController(Controller globalController) {
        OpenItemScreenController result = null;
        if (openItemScreenControllerClass != null) {
            try {
                // If setSourcePlugin or setController throws, the exception is caught and null is
                // returned, not a half-configured controller.
                result = (OpenItemScreenController)openItemScreenControllerClass.newInstance();
                result.setSourcePlugin(this);
                result.setController(globalController);
            } catch (Exception e) {
                Log.error(TAG_LOG, "Cannot instantiate openItemScreenControllerClass", e);
            }
        }
        return result;
    }

    /**
     * Create one download task for the given params. Each source may create its own task
     * for download, typically the only customization required is to redefine the copy of
     * the downloaded blob from temp storage to the gallery, for which there is a ready to use
     * implementation in ItemDownloadToGalleryTask
     *
     * @param url
     * @param fileName
     * @param id
     * @param galleryDirectory
     * @param tempDirectory
     * @param metadata the DataTable representing the item to be downloaded
     * @param suspendable
     * @return the newly created task
     */
    public ItemDownloadToGalleryTask createDownloadItemToGalleryTask(String url, String fileName, Long id, String galleryDirectory, String tempDirectory,
            Table metadata, boolean suspendable, Localization localization, RescheduleStrategy rescheduleStrategy) {
        // This plugin is passed to the task as its owning source. Each call returns a new task.
        return new ItemDownloadToGalleryTask(url, fileName, id, galleryDirectory, tempDirectory, metadata, suspendable, localization, this, rescheduleStrategy);
    }

    /**
     * Get the registered OpenItemScreenController for this source
     *
     * <p class="note">Note: this will create and memoize the returned instance the first time it's called
     *
     * @return a class that should be used to open items of this source when triggered from the SelectMediaSourceScreen
     */
    public final OpenItemScreenController getOpenItemScreenController() {
        // The controller is memoized only when non-null. If creation yields null, every later call
        // retries createOpenItemScreenController.
        if (openItemScreenController == null) {
            openItemScreenController = createOpenItemScreenController(controller);
        }
        return openItemScreenController;
    }

    /**
     * Reset settings and pending jobs
     */
    public void reset() {
        // This assumes init produced a non-null SyncSource and config. On a plugin where isWorking
        // is false, ss is null and the next call throws NullPointerException.
        SyncSource ss = getSyncSource();
        // The anchor is reset before the status is saved. If save fails, the anchors are already
        // cleared.
        SyncAnchor anchor = ss.getSyncAnchor();
        anchor.reset();

        getConfig().setLastSyncStatus(128);
        getConfig().save();
    }

    /**
     * Returns the item metadata table. If none exists, it returns null.
     *
     * This method must be overriden to provide support for showing item
     * details when the item is being sync-ed from the server even if there
     * is no local content. If this is not done while a sync operation is
     * running selecting an item without local content will display a blank
     * screen instead of the item details.
     */
    public Table getMetadataTable() {
        return null;
    }

    /**
     * Returns the excluded item metadata table. If none exists, it returns null.
     *
     * This method must be overriden to provide support for showing item
     * details when the item is being sync-ed from the server even if there
     * is no local content. If this is not done while a sync operation is
     * running selecting an item without local content will display a blank
     * screen instead of the item details.
     */
    public Table getExcludedMetadataTable() {
        return null;
    }

    /**
     * Returns the label membership of this source, or null if the source
     * does not support labels.
     */
    public LabelMembership getLabelMembership() {
        return null;
    }

    public SourcePluginMonitor getMonitor() {
        return monitor;
    }

    /**
     * Try to infer the mime type for the given item. This is a fallback
     * method, if the item has some piece of information that allows to
     * figure out what the original mime type is then it should be used.
     * Otherwise, if even in robust code there is no way to infer the
     * original mime type an attempt can be done out of the extension of
     * the file.
     * <p class="note">if the mime type cannot be inferred null is
     *    returned.
     * @param rawItemPath
     * @return the mime type as a string
     */
    public String inferMimeType(String rawItemPath) {
        return null;
    }

    /**
     * Check if edit of the item will influence the items view
     *
     * @return true if edit of the item will influence the items view
     */
    public boolean isItemViewUpdated(Tuple item) {
        // By default the updates are relevant for the list layout (items view)
        // only if they update the spinning list
        return !item.isUndefined(item.getColIndexOrThrow("order_date")) ||
                !item.isUndefined(item.getColIndexOrThrow("item_path")) ||
                !item.isUndefined(item.getColIndexOrThrow("thumbnail_path")) ||
                !item.isUndefined(item.getColIndexOrThrow("sync_status")) ||
                !item.isUndefined(item.getColIndexOrThrow("upload_content_status"));
    
    }

    /**
     * This is a linear search of the customization order. It returns the first matching index, so
     * if the id appears more than once, only the first occurrence counts. It returns order.length
     * when the id is absent. For example, with order {3, 1, 7}: id 1 gives 1, and id 9 gives 3.
     */
    protected int getSourcePosition(int id, Customization customization) {
        int[] order = customization.getSourcesOrder();
        int pos = 0;

        // An empty order array skips the loop and returns 0 for every id.
        while (pos < order.length) {
            if (order[pos] == id) {
                break;
            }
            ++pos;
        }
        return pos;
    }
    
    /**
     * Returns if this source should display the lastModified field as first date.
     * This is used in case of item without any sign of creation date. The created date
     * is shown when available trying to keep it consistent between items of the same source
     * but sometimes is not possible to figure out what the original creation date was. We
     * simply take the most accurate date we can for the given item and fill the field.
     * In some cases, though, it looks like the fields most suited to find out the original
     * creation date are actually less usable as they do not relate well with what the user
     * expects..e.g. lastModified Facebook fields actually seems the original creation date of
     * photos. We could possibly try to interpolate values on server side but the number of cases
     * looked at so far is hard while a per-source property that specifies if the lastModified field
     * must be used when the real creation date is not available is easier
     */
    public boolean isLastModifiedDisplayedFirst() {
        return false;
    }

    public Vector<Label> getLabelsForSource(){
        return null;
    }


}
