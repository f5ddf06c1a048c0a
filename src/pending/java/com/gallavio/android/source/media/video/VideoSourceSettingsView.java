/*
 * Settings screen for the video source. Whenever the enabled status changes, it either shows a
 * description filled with the portal URL and the video size limit or, when the source is disabled,
 * hides it.
 */
package com.gallavio.android.source.media.video;

import android.app.Activity;
import android.view.View;

import com.gallavio.android.activities.settings.AndroidSourceSettingsView;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.StringUtil;

public class VideoSourceSettingsView extends AndroidSourceSettingsView {
    public VideoSourceSettingsView(Activity activity, SourcePlugin sourcePlugin) {
        super(activity, sourcePlugin);
    }

    /**
     * Override since we need to show/hide the description text
     */
    @Override
    protected void onUpdateEnabledStatus() {
        // The parent runs first, so the visibility set below has the final say over the
        // description view.
        super.onUpdateEnabledStatus();
        if(getEnabled()) {
            String text = loc.getLanguage("description_two_way_video");
            text = StringUtil.replaceAll(text, "${PORTAL_URL}", portalUrl);
            // The size limit is formatted with localized MB and GB unit labels before it replaces
            // ${N}.
            String maxVideoSizeFormatted = StringUtil.getFormattedSize(customization.getMaxAllowedFileSizeForVideos(),
                    loc.getLanguage("accountsettings_unitsMB"), loc.getLanguage("accountsettings_unitsGB"));
            text = StringUtil.replaceAll(text, "${N}", maxVideoSizeFormatted);
            descTextView.setText(text);
            descTextView.setVisibility(View.VISIBLE);
        } else {
            descTextView.setVisibility(View.GONE);
        }
    }
}
