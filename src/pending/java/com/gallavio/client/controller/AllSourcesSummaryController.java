package com.gallavio.client.controller;

import com.gallavio.client.configuration.BalloonsStatus;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.ExternalAppManager;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.ui.AllSourcesSummaryWidget;
import com.gallavio.client.ui.Widget;
import com.gallavio.client.ui.view.SourceBarView;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Controller of the all sources summary widget
 */
public class AllSourcesSummaryController implements WidgetController{

    private static final String TAG_LOG = AllSourcesSummaryController.class.getSimpleName();
    private static final int FIRST_USAGE_BALLOON_ID = 0;

    protected Controller controller;
    protected final Customization customization;
    protected final Configuration configuration;
    protected final SourcePluginManager sourcePluginManager;
    protected AllSourcesSummaryWidget allSourcesSummaryWidget;
    // The hastable is used to manage the onPause, onResume and onDestroy operations
    // A Vector is used, instead, to hold the sources because I need to keep the all the values (there
    // should be only one element per key) and provide also an ordered access with constant time (i.e. random access)
    protected final Vector sourceController = new Vector();
    protected final Hashtable viewsMap = new Hashtable();
    protected BalloonsStatus balloonsStatus;
    
    /**
     * -1 means no source is selected; gotoMenuSelected does nothing then.
     */
    protected int selectedIndex = -1;
    private SourcesListLoaderThread loader;

    public AllSourcesSummaryController(Controller controller, AllSourcesSummaryWidget allSourcesResumeWidget) {
        this.controller = controller;

        customization = controller.getCustomization();
        configuration = controller.getConfiguration();
        sourcePluginManager = controller.getSourcePluginManager();

        this.allSourcesSummaryWidget = allSourcesResumeWidget;
        
        this.balloonsStatus = new BalloonsStatus(this.getClass());
    }

    public void refreshUI() {
        // Any running loader is cancelled before the list is cleared, so an old thread cannot keep
        // adding bars to the new list.
        if (allSourcesSummaryWidget != null) {
            if (loader != null) {
                loader.cancel();
            }
            // Clear the list before loading it again
            allSourcesSummaryWidget.resetList();
            loader = new SourcesListLoaderThread();
            loader.start();
        }
    }

    /**
     * Rebuilding the list lets the loader decide again which source bar gets a balloon.
     */
    public void refreshBalloon(){
        if(controller.getMainScreenController().getMainScreen().isBalloonHelpVisible()){
            controller.getMainScreenController().getMainScreen().hideBalloonHelp();
            refreshUI();
        }
    }

    private String getFirstSyncBalloonMsg(SourcePlugin sourcePlugin, boolean remoteItems) {

        String msg;

        Localization localization = controller.getLocalization();

        if (remoteItems) {
            msg = localization.getLanguageWithSource("balloon_media_introduction_remote_items", sourcePlugin.getTag());
        } else {
            msg = localization.getLanguageWithSource("balloon_media_introduction_local_items", sourcePlugin.getTag());
        }
        
        // The ${FOLDER} placeholder in the localized text is replaced with the configured SD card
        // folder.
        msg = StringUtil.replaceAll(msg, "${FOLDER}", customization.getDefaultFilesSDCardDir());

        return msg;
    }

    public void gotoMenuSelected() {
        // The selected index is used directly as a position in sourceController.
        if (selectedIndex != -1) {
            SourcePlugin source = getSourcePlugin(selectedIndex);
            ExternalAppManager manager = source.getAppManager();
            if (manager != null) {
                try {
                    // Launch the app manager
                    manager.launch(source, null);
                } catch (Exception e) {
                    Log.error(TAG_LOG, "Cannot launch external app manager, because: " + e);
                }
            }  else {
                Log.error(TAG_LOG, "No external manager associated to source: " + source.getLabel());
            }
        }
    }

    public void onDestroy() {
        // Controllers are destroyed and both collections emptied under the same lock the loader
        // uses, so the loader never sees half-cleared state.
        synchronized (sourceController) {
            // Release all source bar controllers
            for (int i=0;i<sourceController.size();++i) {
                SourceBarViewController sController = (SourceBarViewController)sourceController.elementAt(i);
                sController.onDestroy();
            }
            sourceController.removeAllElements();
            viewsMap.clear();
        }
        if (loader != null) {
            loader.cancel();
        }
    }

    public void onPause() {
        synchronized (sourceController) {
            // Pause all source bar controllers
            for (int i=0;i<sourceController.size();++i) {
                SourceBarViewController sController = (SourceBarViewController)sourceController.elementAt(i);
                sController.onPause();
            }
        }
    }

    /**
     * The stored widget is replaced by the resumed one, and each source controller gets back the
     * view it was paired with.
     */
    public void onResume(Widget widget) {
        allSourcesSummaryWidget = (AllSourcesSummaryWidget)widget;
        synchronized (sourceController) {
            // Resume all source bar controllers with their views
            for (int i=0;i<sourceController.size();++i) {
                SourceBarViewController sController = (SourceBarViewController)sourceController.elementAt(i);
                Widget w = (Widget)viewsMap.get(sController);
                sController.onResume(w);
            }
        }
    }

    /**
     * Load the widgets representing the list of sources
     */
    private class SourcesListLoaderThread extends Thread {

        private boolean cancelled;
        private final Object cancelLock = new Object();

        public void run() {

            // Get items index order
            int[] order = customization.getSourcesOrder();

            // The source bar that gets the balloon, if any,
            // used to trigger the balloon only after the last source is created and displayed
            Widget sourceBarWithHelp = null;
            String bubbleMsg = null;
            boolean firstBalloonDisplayed = false;
            
            try{
                // If the balloon state cannot be read it is treated as not yet displayed.
                firstBalloonDisplayed = balloonsStatus.getDisplayed(FIRST_USAGE_BALLOON_ID);
            }catch(Exception ex){}
            
            synchronized(sourceController){
                sourceController.removeAllElements();
                viewsMap.clear();
            }

            for (int i = 0; i < order.length; i++) {

                // The cancel check and the creation of a bar happen under cancelLock, so after
                // cancel() returns this thread adds no further bars.
                synchronized (cancelLock) {
                    if (isCancelled()) {
                        return;
                    }
                    SourcePlugin source = sourcePluginManager.getSource(order[i]);
                    // Add bar only if it is not hidden
                    if(controller.isVisible(source)) {

                        SourceBarView sourceView = source.createSourceBarView(allSourcesSummaryWidget);
                        SourceBarViewController sController = source.createSourceBarViewController(customization, controller);
                        sController.setSourceBarView(sourceView);
                        // The controller is resumed with its view before the view is added to the
                        // widget.
                        sController.onResume(sourceView);

                        allSourcesSummaryWidget.addSourceBarView(sourceView);
                        synchronized (sourceController) {
                            sourceController.addElement(sController);
                            viewsMap.put(sController, sourceView);
                            // Until the first usage balloon has been displayed, the first media
                            // source in the list gets the introduction balloon.
                            if (!firstBalloonDisplayed && source.getIsMedia() && sourceBarWithHelp == null) {

                                // The message depends on whether remote items are fetched on the first sync
                                source.getConfig().getRemoteItemsOnFirstSync();
                                if (!firstBalloonDisplayed && source.getIsMedia() && sourceBarWithHelp == null) {
                                    if (source.getConfig().getRemoteItemsOnFirstSync()) {
                                        bubbleMsg = getFirstSyncBalloonMsg(source, true);
                                    } else {
                                        bubbleMsg = getFirstSyncBalloonMsg(source, false);
                                    }
                                    // Only the first visible media source with a message gets the
                                    // balloon; later media sources are skipped because
                                    // sourceBarWithHelp is already set.
                                    if (bubbleMsg != null) {
                                        sourceBarWithHelp = sourceView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // 2 is the manual upload bandwidth saver status
            if (!firstBalloonDisplayed && configuration.getBandwidthSaverStatus() == 2) {
                // In the case of the very first start of the application give priority to the
                // manual upload balloon
                controller.getMainScreenController().showManualUploadBalloon(balloonsStatus, FIRST_USAGE_BALLOON_ID);
            } else if (sourceBarWithHelp != null) {
                controller.getMainScreenController().showBalloonHelp(sourceBarWithHelp, bubbleMsg, balloonsStatus, FIRST_USAGE_BALLOON_ID);
            }
        }
        public void cancel() {
            synchronized(cancelLock) {
                cancelled = true;
            }
        }

        public boolean isCancelled() {
            synchronized(cancelLock) {
                return cancelled;
            }
        }
    }

    /**
     * The controller at this index is cast to SourceThumbnailsViewController, so it must be of
     * that type.
     */
    private SourcePlugin getSourcePlugin(int index) {
        SourceThumbnailsViewController sc = (SourceThumbnailsViewController)sourceController.elementAt(index);
        SourcePlugin source = sc.getSourcePlugin();

        return source;
    }
}
