/*
 * Shows the contacts source settings; when the source is enabled it shows a two-way sync
 * description with the portal URL filled in, otherwise it hides that text.
 */
package com.gallavio.android.source.pim.contact;

import android.app.Activity;
import android.view.View;

import com.gallavio.android.activities.settings.AndroidSourceSettingsView;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.StringUtil;

public class ContactSourceSettingsView extends AndroidSourceSettingsView {

    private static final String TAG = ContactSourceSettingsView.class.getSimpleName();

    public ContactSourceSettingsView(Activity activity, SourcePlugin sourcePlugin) {
        super(activity, sourcePlugin);
    }

    @Override
    // Override method to add a description for two way sync label
    protected void onUpdateEnabledStatus() {
        super.onUpdateEnabledStatus();

        // Runs after the base update, so the visibility set here is the one that stays.
        if(getEnabled()) {
            String text = loc.getLanguage("description_two_way_contacts");

            // Every "${PORTAL_URL}" in the localized text is replaced, so "see ${PORTAL_URL}"
            // becomes "see " followed by the value of portalUrl.
            text = StringUtil.replaceAll(text, "${PORTAL_URL}", portalUrl);
            descTextView.setText(text);
            descTextView.setVisibility(View.VISIBLE);

        } else {
            descTextView.setVisibility(View.GONE);
        }
    }
}
