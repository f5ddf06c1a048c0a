/*
 * An activity that lets the user pick items from one source and upload them. It reads the
 * SourcePluginId extra, looks up that source plugin and builds an
 * AndroidSelectiveUploadScreenController. It also hands that controller to the base activity as
 * screenController. The upload button starts disabled, and the controller switches it through
 * setUploadEnabled. Clicks, search and back presses are routed to the controller.
 */
package com.gallavio.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.android.controller.AndroidSelectiveUploadScreenController;
import com.gallavio.android.controller.ApplicationVersionController;
import com.gallavio.android.source.media.file.FileSourcePlugin;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.SelectiveUploadScreenController;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.SelectiveUploadScreen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.util.Log;

public class AndroidSelectiveUploadScreen extends BasicFragmentActivity implements SelectiveUploadScreen {

    private static final String TAG_LOG = AndroidSelectiveUploadScreen.class.getSimpleName();

    private Controller controller;
    // Provide easier access to the selectiveUploadController
    private SelectiveUploadScreenController selectiveUploadScreenController;

    private Localization localization;
    private Button buttonUpload;
    private SourcePlugin sourcePlugin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "onCreate");
        }

        AppInitializer initializer = AppInitializer.i(this);
        controller = initializer.getController();
        localization = initializer.getLocalization();

        // Get the source in use
        Bundle extras = getIntent().getExtras();
        // Without the extra the activity fails during onCreate with IllegalStateException, before
        // any layout is set.
        if(extras == null || !extras.containsKey("SourcePluginId")) {
            throw new IllegalStateException("Source id extra not found");
        }

        int sourceId = extras.getInt("SourcePluginId");
        sourcePlugin = controller.getSourcePluginManager().getSource(sourceId);

        selectiveUploadScreenController = new AndroidSelectiveUploadScreenController(this,
                controller,
                sourcePlugin);
        // screenController is the base activity's field, so the base class drives the same
        // controller instance.
        screenController = selectiveUploadScreenController;    // For the base activity

        setContentView(R.layout.actselectiveupload);

        buttonUpload = (Button)findViewById(R.id.selectiveupload_btnupload); 
        buttonUpload.setText(localization.getLanguage("actionbar_action_uploaditem"));
        final Screen screen = this;
        buttonUpload.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //check application version eventually start upgrade
                ApplicationVersionController avc = new ApplicationVersionController(controller, screen,
                                                                                    getApplicationContext());
                // The version check is started first, then the upload is requested in the same
                // click.
                avc.checkApplicationVersion();
                selectiveUploadScreenController.uploadSelectedItems(); 
            }
        });
        // The button stays disabled until the controller enables it.
        setUploadEnabled(false);

        // initScreen gets true only on a fresh creation, and false when the activity is restored
        // from a saved state.
        selectiveUploadScreenController.initScreen(savedInstanceState == null);
    }

     /**
     * Return the local controller. It provides a more natural way to use the controller without
     * having to cast the Controller returned by the base activity.
     */
    public SelectiveUploadScreenController getController() {
        return selectiveUploadScreenController;
    }

    @Override
    public boolean onSearchRequested() {
        // Intercept search events
        selectiveUploadScreenController.searchPressed();
        // Returning true consumes the request, so the controller handles search instead of the
        // system.
        return true;
    }

    @Override
    public ActionBarWidget getActionBarWidget() {
        return (AndroidActionBarView)findViewById(R.id.actionbar);
    }

    public Bitmap getActionBitmap(int bitmapId) {
        Bitmap bitmap = null;
        // Returns null for any bitmap id.
        return bitmap;
    }

    public void setUploadEnabled(final boolean enabled) {
        // Posted to the UI thread, so any thread may call it. isUploadEnabled reads the button
        // directly, so it shows the new value only after this runnable has run.
        runOnUiThread(new Runnable(){
            public void run() {
                buttonUpload.setEnabled(enabled);
            }
        });
    }

    public boolean isUploadEnabled() {
        return buttonUpload.isEnabled();
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the controller only for a FileSourcePlugin. Other sources get the
        // default activity behaviour.
        if(sourcePlugin instanceof FileSourcePlugin) {
            selectiveUploadScreenController.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public int getScreenId() {
        return 11;
    }
}
