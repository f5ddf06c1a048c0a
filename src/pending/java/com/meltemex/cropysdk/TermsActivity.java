/*
 * Shows an HTML string from the launching intent's "content" extra in a WebView with JavaScript
 * enabled, and finishes when the back icon is tapped.
 */
package com.meltemex.cropysdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.meltemex.cropysdk.interfaces.RestApi;

public class TermsActivity extends Activity {

    int id;
    ImageView ivBack;
    CropyApp cropyApp;
    RestApi restApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        ivBack = (ImageView) findViewById(R.id.ivBack);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Throws ClassCastException unless the application class is CropyApp.
        cropyApp = (CropyApp) getApplicationContext();

        // getExtras returns null when the intent carries no extras, so launching without them
        // fails here.
        String content = getIntent().getExtras().getString("content", null);

        WebView wv = (WebView) findViewById(R.id.wv);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
    }

}
