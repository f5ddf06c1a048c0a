/*
 * A two-step setup wizard activity. Phase 1 asks whether to turn on auto upload and over which
 * connection, phase 2 shows a ready message containing the portal address, and any later phase
 * hands off to the next screen in the app flow. Both buttons may make a phase-specific controller
 * call, then increment currentPhase and call moveToPhase, which rebuilds the views for that phase.
 * currentPhase is saved in the instance-state Bundle so a recreated activity resumes on the same
 * step. The controller is built in onCreate before initScreen and the first moveToPhase, because
 * clicks and the final hand-off call into it.
 */
package com.gallavio.android.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gallavio.android.AndroidCustomization;
import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.android.controller.AndroidSetupScreenController;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.SetupScreenController;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.SetupScreen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

public class AndroidSetupScreen extends BasicActivity implements
        SetupScreen {

    private static final String TAG_LOG = AndroidSetupScreen.class.getSimpleName();

    /**
     * Bundle key under which onSaveInstanceState stores currentPhase and onCreate reads it back.
     */
    private static final String KEY_PHASE = "CurrentPhase";

    private Localization localization;
    private AndroidCustomization customization;

    private Button btnLeft;
    private Button btnRight;
    private ImageView imgGraphic;

    private TextView lblTitle;
    private TextView lblDesc;
    private RadioGroup radioGroup;

    private SetupScreenController setupScreenController;
    
    /**
     * 1 means auto upload choice, 2 means ready message, and any higher value makes moveToPhase
     * leave the screen.
     */
    private int currentPhase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Log.isLoggable(2)) {
            Log.debug(TAG_LOG, "Starting screen " + getClass().getSimpleName());
        }

        AppInitializer appInitializer = AppInitializer.i(getApplicationContext());

        localization = appInitializer.getLocalization();
        customization = appInitializer.getCustomization();

        setContentView(R.layout.actsetup);

        // Created before the listeners can fire and before initScreen, since both rely on this
        // field being set.
        setupScreenController = new AndroidSetupScreenController(this, appInitializer.getController());
        btnLeft = (Button)findViewById(R.id.intro_btnback);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only phase 1 gives the left button a side effect; in other phases it just
                // advances.
                switch (currentPhase) {
                    case 1:
                        // Skipping turns auto upload off
                        setupScreenController.setupAutoUpload(2);
                        break;
                }
                // The pre-increment updates the field before moveToPhase, so saved state matches
                // what is shown; from phase 2 this yields 3, which hits the default branch and
                // exits.
                moveToPhase(++currentPhase);
            }
        });
        
        btnRight = (Button)findViewById(R.id.intro_btnnext);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (currentPhase) {
                    case 1:
                        // The value is the checked radio button's tag: 1 for the Wi-Fi-only
                        // option, 0 for any connection, as assigned in phase 1 of moveToPhase.
                        setupScreenController.setupAutoUpload(getSelectedOption());
                        break;
                }
                moveToPhase(++currentPhase);
            }
        });
        
        lblTitle = (TextView)findViewById(R.id.setup_lbltitle);
        lblDesc = (TextView)findViewById(R.id.setup_lbldesc);
        imgGraphic = (ImageView)findViewById(R.id.setup_imggraphic);

        radioGroup = (RadioGroup)findViewById(R.id.setup_grpoptions);

        btnRight.setTag("ButtonNext");
        btnLeft.setTag("ButtonPrevious");

        // A fresh start begins at phase 1, and a restored Bundle without the key also falls back
        // to 1.
        if (savedInstanceState == null) {
            currentPhase = 1;
        } else {
            currentPhase = savedInstanceState.getInt(KEY_PHASE, 1);
        }

        setupScreenController.initScreen(this);
        
        moveToPhase(currentPhase);
    }

    /**
     * Expects a checked radio button whose tag was set to an Integer by setRadioButton.
     */
    protected int getSelectedOption() {
        RadioButton b = (RadioButton)findViewById(radioGroup.getCheckedRadioButtonId());
        return ((Integer)b.getTag()).intValue();
    }

    /**
     * Relabels the existing child at index and stores id as its tag for getSelectedOption to read
     * back.
     */
    private void setRadioButton(int index, String text, int id) {
        RadioButton b = (RadioButton)radioGroup.getChildAt(index);
        b.setText(text);
        b.setTag(id);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(KEY_PHASE, currentPhase);
    }

    /**
     * Each case sets every view it depends on, so calling it again for the same phase, as after
     * recreation, gives the same screen.
     */
    private void moveToPhase(int phase) {
        switch (phase) {
            case 1:
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText(localization.getLanguage("setupscreen_autoupload_skip"));
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText(localization.getLanguage("setupscreen_autoupload_turnon"));
                lblTitle.setText(localization.getLanguage("setupscreen_autoupload_title"));
                imgGraphic.setImageResource(R.drawable.setup_imgslide1);
   
                String html = localization.getLanguage("setupscreen_autoupload_desc");
                lblDesc.setText(Html.fromHtml(html));
                showRadioGroup();
                setRadioButton(0, localization.getLanguage("setupscreen_autoupload_wifionly"), 1);
                setRadioButton(1, localization.getLanguage("setupscreen_autoupload_anyconnection"), 0);
                break;
            case 2:
                // Phase 2 hides the help view and the left button, so there is no way back to
                // phase 1 from here.
                findViewById(R.id.setup_screenhelp).setVisibility(View.GONE);
                btnLeft.setVisibility(View.GONE);
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText(localization.getLanguage("setupscreen_ready_start"));
                lblTitle.setText(localization.getLanguage("setupscreen_ready_title"));
                imgGraphic.setImageResource(R.drawable.setup_imgslide2);

                String html2 = localization.getLanguage("setupscreen_ready_desc");
                // The ${PORTAL_URL} placeholder is replaced by the address part of the customized
                // portal URL, extracted using that URL's own protocol.
                String webUrl = StringUtil.replaceAll(html2, "${PORTAL_URL}", StringUtil.extractAddressFromUrl(customization.getPortalURL(),
                        StringUtil.getProtocolFromUrl(customization.getPortalURL())));
                lblDesc.setText(Html.fromHtml(webUrl));
                hideRadioGroup();
                break;
            default:
                AppInitializer appInitializer = AppInitializer.i(getApplicationContext());
                // 19 is this screen's id, the same value getScreenId returns, so the navigator
                // picks the screen that follows setup.
                int next = appInitializer.getController().getAppFlowNavigator().getNextScreenInFlow(19);
                DisplayManager displayManager = appInitializer.getDisplayManager();
                // If showing the next screen throws, the error is only logged; finally still marks
                // setup as shown, and finish() closes this activity either way.
                try {
                    Log.debug(TAG_LOG, "Starting screen " + next);
                    displayManager.hideScreen(this);
                    displayManager.showScreen(next);
                } catch (Exception e) {
                    Log.error(TAG_LOG, "Cannot instantiate the next screen", e);
                } finally {
                    setupScreenController.setSetupScreenAsShown();
                }
                finish();
                break;
        }
    }
    
    private void showRadioGroup() {
        radioGroup.setVisibility(View.VISIBLE);
        // Options are listed under the description, so the text is left-aligned while they are
        // visible.
        lblDesc.setGravity(Gravity.LEFT);
    }

    private void hideRadioGroup() {
        radioGroup.setVisibility(View.GONE);
        // Without options the description stands alone and is centered.
        lblDesc.setGravity(Gravity.CENTER);
    }
    
    @Override
    public Bitmap getActionBitmap(int actionId) {
        // This screen supplies no action bitmaps.
        return null;
    }

    @Override
    public Object getUiScreen() {
        return this;
    }

    @Override
    public int getScreenId() {
        return 19;
    }

    @Override
    public ActionBarWidget getActionBarWidget() {
        AndroidActionBarView actionBarView = (AndroidActionBarView)findViewById(R.id.actionbar);
        return actionBarView;
    }
}
