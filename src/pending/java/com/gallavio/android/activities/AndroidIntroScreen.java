/*
 * Shows the first-run intro, in which phase 1 is the only phase with content. Any other phase
 * number hands control to IntroScreenController.exit. The phase starts at 1, is restored from the
 * saved bundle after recreation, and is forced to 0 when the customization's isPIMOnlyAvailable is
 * true, which goes straight to exit. Back and Next change the phase by one and call moveToPhase.
 * Tapping the play image resolves the intro video's redirects on a new thread and opens the final
 * URL with an ACTION_VIEW intent.
 */
package com.gallavio.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.IntroScreenController;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.IntroScreen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.util.Log;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Activity for application first starts intro screen
 */
public class AndroidIntroScreen extends BasicActivity implements IntroScreen {

    private static final String TAG_LOG = AndroidIntroScreen.class.getSimpleName();
    
    private TextView lblDesc;
    private TextView lblTitle;
    private Button btnBack;
    private Button btnNext;
    private ImageView imgGraphic;
    
    private Controller controller;

    /**
     * Only the value 1 shows content; any other value makes moveToPhase exit the intro.
     */
    private int currentPhase;
    private static final String KEY_PHASE = "CurrentPhase";
    
    private Localization localization;
    private IntroScreenController introScreenController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Starting " + "screen " + getClass().getSimpleName());
        }

        AppInitializer appInitializer = AppInitializer.i(getApplicationContext());
        localization = appInitializer.getLocalization();
        controller = appInitializer.getController();

        setContentView(R.layout.actintro);
        btnBack = (Button) findViewById(R.id.intro_btnback);
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moving below 1 reaches the default branch of moveToPhase and exits.
                currentPhase--;
                moveToPhase(currentPhase);
            }
        });
        btnNext = (Button) findViewById(R.id.intro_btnnext);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From phase 1, Next gives 2, which falls into the default branch and exits the
                // intro.
                currentPhase++;
                moveToPhase(currentPhase);
            }
            
        });
        lblTitle = (TextView) findViewById(R.id.intro_lbltitle);
        lblDesc = (TextView) findViewById(R.id.intro_lbldesc);
        imgGraphic = (ImageView) findViewById(R.id.intro_imggraphic);

        btnNext.setTag("ButtonNext");
        btnBack.setTag("ButtonPrevious");

        // A null bundle means a fresh start. Otherwise the saved phase is restored, with 1 as the
        // default if the key is absent.
        if (savedInstanceState == null) {
            currentPhase = 1;
        } else {
            currentPhase = savedInstanceState.getInt(KEY_PHASE, 1);
        }
        
        // This overrides any restored phase; 0 matches no case, so moveToPhase exits at once.
        if (appInitializer.getController().getCustomization().isPIMOnlyAvailable()) {
            currentPhase = 0;
        }
        
        introScreenController = new IntroScreenController(appInitializer.getController());
        // The controller must exist before moveToPhase runs, because the default branch calls its
        // exit.
        introScreenController.initScreen(this);
        moveToPhase(currentPhase);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the phase lets a recreated activity, for example after rotation, return to the
        // same phase.
        outState.putInt(KEY_PHASE, currentPhase);
    }
    
    private void moveToPhase(int newPhase) {
        switch (newPhase) {
            case 1:
                btnBack.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setText(localization.getLanguage("introscreen_securesyncshare_enter"));
                lblTitle.setText(localization.getLanguage("introscreen_securesyncshare_title"));

                imgGraphic.setImageResource(R.drawable.imgplay);

                // The listener is installed each time phase 1 is shown, replacing any previous
                // one.
                imgGraphic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // resolveRedirect makes blocking HTTP requests, which Android does not
                        // allow on the main thread, so the work runs on a new thread.
                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                Customization customization = controller.getCustomization();
                                Uri.parse(customization.getVideoIntro());
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                try {
                                    // The video/mp4 type lets apps that register for that type
                                    // handle the view intent.
                                    intent.setDataAndType(Uri.parse(resolveRedirect(customization.getVideoIntro())), "video/mp4");
                                } catch (Exception e) {
                                    // Unreachable address (IOException) or an error answer with
                                    // no location (null): there is nothing to view, so stop here.
                                    Log.error(TAG_LOG, "Cannot resolve the intro video", e);
                                    return;
                                }
                                // This is reached only when the URL resolved and setDataAndType
                                // succeeded.
                                startActivity(intent);
                            }
                        };
                        Thread run = new Thread(r);
                        run.start();
                    }
                });
                String desc = localization.getLanguage("introscreen_securesyncshare_desc");
                lblDesc.setText(Html.fromHtml(desc));
                break;
            default:
                introScreenController.exit();
                break;
        }
    }

    /**
     * Follows HTTP redirects by hand and returns the last URL reached. The input URL itself comes
     * back if the first response is 200. The latest Location value comes back when a later request
     * answers 200 or the counter runs out. A non-200 answer without a Location header gives null,
     * and network failures propagate as IOException.
     */
    public static String resolveRedirect(String url) throws IOException {
        HttpParams httpParameters = new BasicHttpParams();
        httpParameters.setParameter("http.useragent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.63 Safari/537.36");
        // Redirects are followed manually below
        HttpClientParams.setRedirecting(httpParameters, false);
        HttpClient httpClient = new DefaultHttpClient(httpParameters);
        HttpGet httpget = new HttpGet(url);
        HttpContext context = new BasicHttpContext();
        String redirectUrl = url;
        // Caps the loop at 10 passes, so a redirect cycle ends with the last Location seen.
        int times = 10;
        // When this first answer is 200, the loop is skipped and the input URL is returned
        // unchanged.
        HttpResponse response = httpClient.execute(httpget, context);
        // For example, if the URL answers 302 to L and L answers 200, the first pass requests the
        // URL again, records L and aims at it. The second pass requests L, sees 200, breaks and
        // returns L.
        while(times>0 && response.getStatusLine().getStatusCode() != 200) {
            response = httpClient.execute(httpget, context);
            if(response.getStatusLine().getStatusCode() == 200) {
                break;
            }
            // Only the first Location header is used.
            Header[] locationHeader = response.getHeaders("Location");
            if(locationHeader.length > 0) {
                redirectUrl = locationHeader[0].getValue();
            } else {
                // With no Location header there is nowhere to go: null is the result.
                redirectUrl = null;
                break;
            }
            if(redirectUrl != null) {
                httpget = new HttpGet(redirectUrl);
            }

            times--;
        }

        return redirectUrl;
    }

    @Override
    public Object getUiScreen() {
        return this;
    }

    @Override
    public int getScreenId() {
        return 14;
    }
    /**
     * This method returns the action bar component for the screen.
     */

    @Override
    public ActionBarWidget getActionBarWidget() {
        // The layout's actionbar view must be an AndroidActionBarView or this cast throws.
        AndroidActionBarView actionBarView = (AndroidActionBarView) findViewById(R.id.actionbar);
        return actionBarView;
    }

    @Override
    public Bitmap getActionBitmap(int actionId) {
        // Not used in this screen
        return null;
    }
}
