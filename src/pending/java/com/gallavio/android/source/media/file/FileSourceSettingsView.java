/*
 * Builds the description text shown in the file source settings. The constructor takes the last
 * path segment of the config's base directory and fills it into a folder message.
 * onUpdateEnabledStatus puts that message before the description, with the size limit filled in,
 * when the source is enabled, and hides the text when it is disabled.
 */
package com.gallavio.android.source.media.file;

import android.app.Activity;
import android.view.View;

import com.gallavio.android.activities.settings.AndroidSourceSettingsView;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.io.File;

public class FileSourceSettingsView extends AndroidSourceSettingsView {

    private static final String TAG_LOG = FileSourceSettingsView.class.getSimpleName();

    private String mediaHubFolderAlertMessage = "";

    public FileSourceSettingsView(Activity activity, SourcePlugin sourcePlugin) {
        super(activity, sourcePlugin);

        String mediaHubPath = null;
        if (sourcePlugin != null) {

            FileSourcePluginConfig config = (FileSourcePluginConfig) sourcePlugin.getConfig();
            if (config != null) {
                // getName keeps only the last path segment, so /sdcard/Files gives Files.
                File file = new File(config.getBaseDirectory());
                mediaHubPath = file.getName();
            } else {
                Log.error(TAG_LOG, "config is null " + sourcePlugin.getConfig());
            }
        } else {
            Log.error(TAG_LOG, "sourcePlugin is null");
        }
        // If the plugin or its config is missing, the message stays empty and only the description
        // is shown.
        if (mediaHubPath != null) {
            // ${PORTAL_URL} and ${FOLDER} are replaced with the portal URL and the folder name.
            // The trailing newline separates this message from the description added later.
            mediaHubFolderAlertMessage = loc.getLanguage("conf_file_path_text").replaceAll("\\$\\{PORTAL_URL\\}", portalUrl).replaceAll("\\$\\{FOLDER\\}", mediaHubPath) + "\n";
        }
    }

    @Override
    protected void onUpdateEnabledStatus() {
        super.onUpdateEnabledStatus();
        if(getEnabled()) {
            // ${N} in the combined text is replaced with the customization's max file size,
            // formatted with the localized MB or GB unit.
            String text = mediaHubFolderAlertMessage + loc.getLanguage("description_file");
            String maxFileSizeFormatted = StringUtil.getFormattedSize(customization.getMaxAllowedFileSizeForFiles(),
            loc.getLanguage("accountsettings_unitsMB"),
            loc.getLanguage("accountsettings_unitsGB"));

            text = StringUtil.replaceAll(text, "${N}", maxFileSizeFormatted);
            descTextView.setText(text);
            descTextView.setVisibility(View.VISIBLE);
        } else {
            // While the source is disabled, the description is hidden entirely rather than
            // emptied.
            descTextView.setVisibility(View.GONE);
        }
    }

}
