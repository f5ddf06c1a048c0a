/*
 * Runs a task either at once or after asking the user, depending on whether the bandwidth saver
 * applies: it applies when the saver is not disabled in the configuration and the device is not on
 * Wi-Fi. When it applies and a screen is given, a two-option dialog offers continue or cancel,
 * worded by the kind of traffic. isSyncDenied applies the same rule to scheduled syncs of media
 * sources.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.Screen;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.platform.PlatformEnvironment;
import com.gallavio.util.Log;

/**
 * This controller can be used to easily perform a task bandwidth saver aware
 */
public class BandwidthSaverController {

    private static final String TAG_LOG = BandwidthSaverController.class.getSimpleName();

    private final Configuration   configuration;
    private final DialogController dialogController;
    private final Localization    localization;

    /**
     * Default cancel action for the five-argument overload; it only logs that the user declined.
     */
    private Runnable doNothingTask = new Runnable() {
        public void run() {
            if(Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "User decline the task");
            }
        }
    };

    public BandwidthSaverController(Configuration configuration, DialogController dialogController, Localization localization) {
        this.configuration    = configuration;
        this.dialogController = dialogController;
        this.localization     = localization;
    }


    public void performTaskUnderBandwidthSaverControl(Screen screen, Runnable taskForContinue,
                                                      boolean download, boolean upload, boolean metadataRefresh) {
        performTaskUnderBandwidthSaverControl(screen, taskForContinue, doNothingTask, download, upload, metadataRefresh);
    }

    public void performTaskUnderBandwidthSaverControl(Screen screen, Runnable taskForContinue, Runnable taskForCancel,
                                                      boolean download, boolean upload, boolean metadataRefresh) {

        // The task runs directly, with no dialog, when the saver is not needed or when there is no
        // screen to show a dialog on.
        if(!isBandwidthSaverNeeded()) {
            taskForContinue.run();
        } else if( screen == null ) {
            taskForContinue.run();
        } else {
            // Download only and upload only get their own question; both or neither get the
            // general one.
            String question;
            if(download && !upload){
                question = localization.getLanguage("dialog_network_usage_warning_question_download");
            } else if(upload && !download) {
                question = localization.getLanguage("dialog_network_usage_warning_question_upload");
            } else {
                question = localization.getLanguage("dialog_network_usage_warning_question");
            }

            String answerForContinue = localization.getLanguage("dialog_network_usage_warning_answer_continue");

            String answerForCancel;
            // With metadataRefresh the cancel button is worded as refreshing without uploading,
            // but it still runs taskForCancel.
            if(!metadataRefresh) {
                answerForCancel = localization.getLanguage("dialog_network_usage_warning_answer_cancel");
            } else {
                answerForCancel = localization.getLanguage("dialog_network_usage_warning_answer_refresh_without_uploading");
            }

            //Create dialog
            DialogOption[] options = new DialogOption[2];
            // Continue is the first option with value 1, cancel the second with value 0 and drawn
            // dark.
            options[0] = new DialogController.RunnableDialogOption(dialogController.displayManager, screen, answerForContinue, 1, taskForContinue);
            options[1] = new DialogController.RunnableDialogOption(dialogController.displayManager, screen, answerForCancel, 0, taskForCancel);
            options[1].setDark(true);
            dialogController.promptSelection(screen, question, options, 1);
        }
    }

    /**
     * Builds a new NetworkStatus on each call; with the saver enabled, mobile data gives true and
     * Wi-Fi gives false.
     */
    public boolean isBandwidthSaverNeeded() {
        boolean bandwidthSaverNeeded = false;
        if(!configuration.isBandwidthSaverDisabled()){
            NetworkStatus networkStatus = new NetworkStatus();
            if(!networkStatus.isWiFiConnected()){
                bandwidthSaverNeeded = true;
            }
        }
        return bandwidthSaverNeeded;
    }

    /**
     * Common way to check if a sync type (sync/medias) is forbidden
     *
     * Only scheduled syncs can be denied: always when the global auto-sync
     * is disabled, and for media sources when the bandwidth saver is needed
     */
    public boolean isSyncDenied(String syncType, boolean isMediaSyncSource) {
        boolean denied = false;
        // Any syncType other than "scheduled", null included, counts as foreground and is never
        // denied; a scheduled media sync with auto-sync on and no Wi-Fi is denied.
        boolean isForegroundSync = !"scheduled".equals(syncType);
        if (!isForegroundSync) {
            PlatformEnvironment platformEnvironment = PlatformEnvironment.getInstance();
            if (platformEnvironment.isGlobalAutoSyncDisabled()) {
                denied = true;
            } else if (isMediaSyncSource) {
                denied = isBandwidthSaverNeeded();
            }
        }
        return denied;
    }
}
