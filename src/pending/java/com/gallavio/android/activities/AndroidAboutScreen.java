package com.gallavio.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.android.AndroidCustomization;
import com.gallavio.android.AppInitializer;
import com.gallavio.android.BuildInfo;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.AboutScreenController;
import com.gallavio.client.ui.AboutScreen;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.view.ActionBarWidget;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AndroidAboutScreen extends BasicActivity implements AboutScreen {

    private AboutScreenController controller;

    private TextView  labelAppVersion;
    private TextView  labelCopyright;
    private TextView  labelPoweredBy;
    private TextView  labelTermsAndConditions;
    private ImageView logoPoweredBy;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.actabout);

        labelAppVersion = (TextView)findViewById(R.id.about_appversion);
        labelCopyright = (TextView)findViewById(R.id.about_copyright);
        labelPoweredBy = (TextView)findViewById(R.id.about_poweredByText);
        logoPoweredBy  = (ImageView)findViewById(R.id.about_poweredByLogo);
        labelTermsAndConditions = (TextView)findViewById(R.id.about_lbltermsandconditions);

        AppInitializer appInit = AppInitializer.i(this);
        // Built only after the views are bound, because initScreen may call the add methods right
        // away.
        controller = new AboutScreenController(this, appInit.getController());
        controller.initScreen();

        // Tapping the logo repeatedly opens the memory screen on unbranded builds
        AndroidCustomization customization = appInit.getCustomization();
        if (!customization.isBranded()) {
            View imageLogo = findViewById(R.id.about_imgapplogo);
            imageLogo.setOnClickListener(new ShowEasterEggClickListener());
        }
    }

    public Object getUiScreen() {
        return this;
    }

    public int getScreenId(){
        // Fixed id that identifies the about screen.
        return 6;
    }

    public void addApplicationVersion(String appVersion) {
        if (BuildInfo.isInDebugMode()) {
            // In debug builds the label gets a suffix; for example, "1.0" becomes "1.0 (debug)".
            appVersion += " (debug)";
        }

        labelAppVersion.setText(appVersion);
        labelAppVersion.setVisibility(TextView.VISIBLE);
    }

    public void addCopyright(String copyright) {
        labelCopyright.setText(copyright);
        labelCopyright.setVisibility(TextView.VISIBLE);
    }

    public void addPoweredByText(String poweredBy) {
        labelPoweredBy.setText(poweredBy);
        labelPoweredBy.setVisibility(TextView.VISIBLE);
    }

    public void addPoweredByLogo(Bitmap logo) {
        // The logo's opaque descriptor must hold an Integer resource id; any other type makes this
        // cast throw ClassCastException.
        Integer resId = (Integer)logo.getOpaqueDescriptor();

        logoPoweredBy.setImageResource(resId);
        logoPoweredBy.setVisibility(ImageView.VISIBLE);
    }

    public void addTermsAndCondition(String fullTermsAndPrivatePolicyText, String termsText, String privatePolicyText,
            final String termsLink, final String privacyPolicyLink) {
        labelTermsAndConditions.setText(fullTermsAndPrivatePolicyText);
        labelTermsAndConditions.setVisibility(TextView.VISIBLE);
        // termsText is compiled as a regular expression, so any regex metacharacters in it take
        // effect. Each match becomes a link, and the transform filter replaces its URL with
        // termsLink.
        Linkify.addLinks(labelTermsAndConditions, Pattern.compile(termsText), "", null,
                new Linkify.TransformFilter() {
                    public final String transformUrl(final Matcher match, String url) {
                        return termsLink;
                    }
                });
        // Works the same way as the terms link above, with the privacy text as the pattern and
        // privacyPolicyLink as the target.
        Linkify.addLinks(labelTermsAndConditions, Pattern.compile(privatePolicyText), "", null,
            new Linkify.TransformFilter() {
                public final String transformUrl(final Matcher match, String url) {
                    return privacyPolicyLink;
                }
            });
    }

    /**
     * Return the ActionBarWidget to be shown at the top of the view
     */
    @Override
    public ActionBarWidget getActionBarWidget() {
        final AndroidActionBarView actionBar = (AndroidActionBarView)findViewById(R.id.actionbar);
        return actionBar;
    }

    @Override
    public Bitmap getActionBitmap(int actionId) {
        // The screen has no action bitmaps.
        return null;
    }

    private class ShowEasterEggClickListener implements View.OnClickListener {
        /**
         * Counts down once per tap: the tenth tap opens the memory screen, and since the counter
         * keeps falling, every later tap opens it again.
         */
        private int clicks = 10;
        public void onClick(View v) {
            --clicks;
            if (clicks <= 0) {
                Intent startMemoryActivity = new Intent(AndroidAboutScreen.this, AndroidMemoryScreen.class);
                startActivity(startMemoryActivity);
            }
        }
    }
}
