/*
 * Starts playback of the current item by handing its URI to an Android activity that can view it,
 * not by rendering it in this class. play(OpenItemScreen) gets a Context from the screen and
 * builds a fallback that shows an error dialog. It then calls play(Context, Runnable), which
 * positions the playback and applies the skip filter. For an item that is not skipped, the last
 * step builds an ACTION_VIEW intent from the URI that preparePlay returns. The fallback runs in
 * two cases: when the item is filtered out, and when no activity accepts the intent. Playing only
 * sets status codes: pause sets -2, and a skipped item ends at 0.
 */
package com.gallavio.android.controller;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.FilterableItemPlayer;
import com.gallavio.client.controller.Playback;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.OpenItemScreen;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.io.File;

/**
 * Base implmentation of a player for Android
 */
public class AndroidItemPlayer extends FilterableItemPlayer {

    private static final String TAG_LOG = AndroidItemPlayer.class.getSimpleName();

    /**
     * Copied from the controller once, at construction. preparePlay reads customization for the
     * HTTPS rule, and the fallback dialog uses localization and displayManager.
     */
    protected Customization customization;
    protected Localization localization;
    protected DisplayManager displayManager;

    public AndroidItemPlayer(Controller controller, SourcePlugin sourcePlugin, int status) {
        super(sourcePlugin, status, controller.getConfiguration());
        customization = controller.getCustomization();
        localization = controller.getLocalization();
        displayManager = controller.getDisplayManager();
    }
    
    protected Uri preparePlay(String url, String mimeType) {

        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Playing " + mimeType + " at " + url);
        }

        Uri uri;

        // If the url is https, but network is not suitable for that we need to
        // replace it with http.
        if (url.startsWith("https:") && customization.isStreamingOverHttpOnly()) {
            Log.info(TAG_LOG, "Cannot stream over HTTPS, switching to HTTP");
            // replaceFirst changes only the first "https:", and because the url starts with it,
            // only the scheme is rewritten.
            uri = Uri.parse(url.replaceFirst("https:", "http:"));
        } else {
            // Urls with a scheme are parsed, anything else is a local file path
            uri = url.matches("[a-z]+:.*") ? Uri.parse(url) : Uri.fromFile(new File(url));
        }
        
        return uri;
    }

    @Override
    public boolean pause() {
        // There is no explicit method to pause the playing on Android, right
        // now we only update the status.
        setStatus(-2);
        // Always false, since pausing here only changes the status.
        return false;
    }

    @Override
    public boolean play(OpenItemScreen screen) {

        // Returns before any fallback is built, since the fallback dialog needs a screen.
        if (screen == null) {
            Log.error(TAG_LOG, "No screen, no play");
            return false;
        }

        // Assumes the UI screen object is an Android Context such as an Activity; any other type
        // throws ClassCastException.
        Context context = (Context)screen.getUiScreen();
        Runnable actionToTakeIfUnableToPlay = new Runnable() {
            @Override
            public void run() {
                String errorMessage = null;

                // Any path starting with "http" (https included) gets the remote message; anything
                // else gets the local one. Both messages are filled with the source tag and the
                // number 1.
                if(playback.getCurrentItemLocation().getFullItem().getPlayablePath().startsWith("http")) {
                    errorMessage = localization.getLanguageWithNumber("open_item_no_player_remote", sourcePlugin.getTag(), 1);
                } else {
                    errorMessage = localization.getLanguageWithNumber("open_item_no_player_local", sourcePlugin.getTag(), 1);
                }
                displayManager.showOkDialog(screen, errorMessage, localization.getLanguage("dialog_ok"));
            }
        };
        return play(context, actionToTakeIfUnableToPlay);

    }

    public boolean play(Context context, Runnable actionToTakeIfUnableToPlay) {

        boolean result = false;
        // An unknown position is moved to 0, so the current item below is the first one.
        if (playback.getPosition() == Playback.UNKNOWN_POSITION) {
            playback.moveTo(new Playback.Position(0));
        }

        
        // Before playing the item, we check that it can be played according to the current configuration
        if (isToBeSkipped(getCurrentItem())) {
            // A skipped item never reaches the intent: the fallback runs, pause sets -2, and then
            // the status is reset to 0. result stays false.
            Log.error(TAG_LOG, "This item cannot be played according to the current configuration");
            if(actionToTakeIfUnableToPlay != null) {
                actionToTakeIfUnableToPlay.run();
            }
            pause();
            // Reset the status to idle
            setStatus(0);
        } else {
            String url = playback.getCurrentItemLocation().getFullItem().getPlayablePath();
            String mimeType = playback.getCurrentItemLocation().getFullItem().getOrInferMimeType();
            boolean isDownload = playback.getCurrentItemLocation().getFullItem().isLocal();
            result = play(url, mimeType, context, actionToTakeIfUnableToPlay, isDownload);
        }

        return result;

    }



    /**
     * Add all needed information and start the player
     */
    protected boolean play(String url, String mimeType, Context context, Runnable actionToTakeIfUnableToPlay, boolean isDownload) {
        
        // Starts true and turns false only when no activity matches the intent.
        boolean result = true;
        Uri uri = preparePlay(url, mimeType);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        // The type is set together with the data only when it is known; otherwise the intent is
        // matched by URI alone.
        if (StringUtil.isNotNullNorEmpty(mimeType)) {
            intent.setDataAndType(uri, mimeType);
        } else {
            intent.setData(uri);
        }        
        // Lets the receiving app read content URIs; setFlags replaces any flags set before.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // Print this message just in case.
            if (Log.isLoggable(Log.ERROR)) {
                Log.error(TAG_LOG, "No activity able to view this file: " + anfe.getMessage());
            }
            if (actionToTakeIfUnableToPlay != null) {
                actionToTakeIfUnableToPlay.run();
            }
            result = false;

        }
        return result;
    }

    
    public DisplayManager getDisplayManager() {
        return this.displayManager;
    }

}
