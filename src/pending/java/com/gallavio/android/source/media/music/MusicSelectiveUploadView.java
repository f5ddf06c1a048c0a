/*
 * Music full view for the selective upload screen. On first creation it starts a media directory
 * scan and shows a progress placeholder. When a bus ScanMessage with code 1 arrives for the same
 * plugin, it marks the view EMPTY, refreshes it and notifies its controller on the UI thread. If
 * the scanner reported a first scan, one more scan is started. The bus handler is registered in
 * the constructor and removed in onDestroy. The action bar title and action 1 switch between the
 * list and empty states.
 */
package com.gallavio.android.source.media.music;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallavio.android.activities.AndroidFullSourceView;
import com.gallavio.android.source.media.MediaDirectoryScanner;
import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.ActionBarController;
import com.gallavio.client.controller.FullSourceViewController;
import com.gallavio.client.ui.SelectiveUploadScreen;
import com.gallavio.client.ui.view.SourceSelectiveUploadView;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

public class MusicSelectiveUploadView extends MusicFullView
implements SourceSelectiveUploadView, BusMessageHandler {
    /** indicates if is the first scan on this view **/
    private boolean isFirstScan = false;
    /** indicates if view is scanning **/
    private boolean scanning = false;
    /** used to synchronize access to the scanning flag **/
    private final Object lock = new Object();

    public MusicSelectiveUploadView() {
        this.setSourcePlugin(512);
        // Registering here means scan messages can arrive before onCreate has run.
        BusService.registerMessageHandler(MediaDirectoryScanner.ScanMessage.class, this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No saved state means the first creation. A recreated activity starts no scan and leaves
        // scanning false, so it shows the text placeholder.
        boolean firstRun = savedInstanceState == null;
        if(sourcePlugin == null) {
            // Fails at once, because the scanner lookup and the message filter both depend on the
            // plugin.
            throw new IllegalStateException("sourcePlugin is null");
        }

        if(firstRun) {
            MediaDirectoryScanner scanner;
            scanner = ((MediaSourcePlugin)sourcePlugin).getMediaDirectoryScanner();
            // isFirstScan is read before scan() runs. Holding the lock makes a completion on
            // another thread wait until scanning is set, so a late true cannot overwrite the false
            // that scanCompleted writes.
            synchronized(lock) {
                isFirstScan = scanner.getIsFirstScan();
                scanner.scan(true);
                scanning = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in the constructor, so a destroyed view stops receiving scan
        // messages.
        BusService.unregisterMessageHandler(MediaDirectoryScanner.ScanMessage.class, this);
        super.onDestroy();
    }

    @Override
    protected FullSourceViewController createController() {
        // scanCompleted casts the controller to this type, so the two must stay in step.
        return new MusicSelectiveUploadViewController(this,
                sourcePlugin,
                localization,
                customization,
                displayManager,
                globalController);
    }

    public void receiveMessage(BusMessage message) {
        if(message instanceof MediaDirectoryScanner.ScanMessage) {
            MediaDirectoryScanner.ScanMessage sm = (MediaDirectoryScanner.ScanMessage) message;
            // The plugin is matched by reference, and only code 1 triggers completion. Every other
            // code is ignored.
            if(sm.getSourcePlugin() == sourcePlugin &&
               sm.getCode() == 1) {
                scanCompleted();
            }
        }
    }

    @Override
    public boolean runOnSeparateThread() {
        // Create data in this thread
        return false;
    }

    /**
     * Overwrites createPlaceHolderView() to return a progress view
     * while scanning.
     * @param context current activity
     * @param enabled passed to the default place holder view
     * @return the place holder view
     */
    @Override
    protected View createPlaceHolderView(Context context, boolean enabled) {
        View view = null;
        // The flag is read without the lock.
        if(this.scanning) {
            view = new LinearLayout(context);
            View.inflate(getContainerActivity(), R.layout.vwprogress, (ViewGroup)view);
        } else {
            view = super.createPlaceHolderView(context, enabled);
            TextView titleView = (TextView)view.findViewById(R.id.sourceviewplaceholder_lblTitle);
            TextView textView = (TextView)view.findViewById(R.id.sourceviewplaceholder_lblPlaceholder);
            // The base placeholder's title and text are replaced with selective upload strings
            // built with the plugin tag.
            String title = localization.getLanguageWithSource("source_placeholder_selective_upload_title", sourcePlugin.getTag());
            titleView.setText(title);
            String text = localization.getLanguageWithSource("source_placeholder_selective_upload_text", sourcePlugin.getTag());
            textView.setText(text);        
        }
        return view;
    }

    /**
     * return true if scan is executing
     * @return true is scanning
     */
    public boolean isScanning() {
        return scanning;
    }

    /**
     * To be called when scan completes to notify the view
     */
    public void scanCompleted() {
        synchronized(lock) {
            // Cleared before the UI refresh is posted, so the placeholder that dataChanged
            // rebuilds shows text instead of progress.
            scanning = false;
            Activity act = (Activity)getContainerUiScreen();
            // Without a container activity the UI refresh is skipped, but the rescan below still
            // runs.
            if(act != null) {
                act.runOnUiThread(new Runnable() {
                    public void run() {
                        status = AndroidFullSourceView.Status.EMPTY;
                        dataChanged();
                        hideProgressDialog();
                        ((MusicSelectiveUploadViewController)controller).notifyScanCompleted();
                    }
                });
            }
            // The first completion starts a second scan and clears the flag, so the second
            // completion only refreshes. scanning is not set again, so no progress view is shown
            // meanwhile.
            if(isFirstScan) {
                ((MediaSourcePlugin)sourcePlugin).getMediaDirectoryScanner().scan(true);
                isFirstScan = false; // indicates second scan done in first time
            }
        }
    }

    @Override
    protected void setListView() {
        super.setListView();
        // The title changes and action 1 is enabled only when the window size is not 0.
        if (controller.getWindowSize() != 0) {
            String newTitle = localization.getLanguage("actionbar_select_items");
            final ActionBarController actionBarController = ((SelectiveUploadScreen)getContainerUiScreen()).getController().getActionBarController();
            actionBarController.setTitle(newTitle);
            actionBarController.setActionEnabled(1, true);
        }
    }

    @Override
    protected void setEmptyView() {
        super.setEmptyView();
        // The cast assumes the container screen is a SelectiveUploadScreen. The empty state shows
        // the plugin label and disables action 1.
        final ActionBarController actionBarController = ((SelectiveUploadScreen)getContainerUiScreen()).getController().getActionBarController();
        actionBarController.setTitle(sourcePlugin.getLabel());
        actionBarController.setActionEnabled(1, false);
    }
}
