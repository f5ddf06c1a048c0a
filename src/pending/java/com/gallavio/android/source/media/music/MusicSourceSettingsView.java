/*
 * Shows the two-way music description, with ${PORTAL_URL} replaced by portalUrl, each time the
 * enabled status is updated while the source is enabled. When the source is disabled, the text is
 * set to GONE, so it takes no space. The superclass handling runs first.
 */
package com.gallavio.android.source.media.music;

import android.app.Activity;
import android.view.View;

import com.gallavio.android.activities.settings.AndroidSourceSettingsView;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.StringUtil;

public class MusicSourceSettingsView extends AndroidSourceSettingsView {

    public MusicSourceSettingsView(Activity activity, SourcePlugin source) {
        super(activity, source);
    }

    @Override
    protected void onUpdateEnabledStatus() {
        super.onUpdateEnabledStatus();

        if(getEnabled()) {
            String text = loc.getLanguage("description_two_way_music");
            text = StringUtil.replaceAll(text, "${PORTAL_URL}", portalUrl);
            descTextView.setText(text);
            descTextView.setVisibility(View.VISIBLE);
        } else {
            descTextView.setVisibility(View.GONE);
        }
    }
}
