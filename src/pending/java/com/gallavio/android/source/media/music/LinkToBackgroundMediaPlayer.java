package com.gallavio.android.source.media.music;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.gallavio.android.services.BackgroundMusicPlayerService;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.FilterableItemPlayer;
import com.gallavio.client.controller.ItemPlayer;
import com.gallavio.client.controller.Playback;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.OpenItemScreen;
import com.gallavio.util.Log;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;

/**
 * This class represents a media player linked (through {@link ServiceConnection})
 * to the background service {@link BackgroundMusicPlayerService}.
 * This player binds to the service when the play method is invoked,
 * and unbinds from it when the screen containing the player is quit.
 */
public class LinkToBackgroundMediaPlayer extends FilterableItemPlayer implements BusMessageHandler {

    private final static String TAG_LOG = LinkToBackgroundMediaPlayer.class.getSimpleName();

    private Controller controller;

    private BackgroundMusicPlayerService backgroundPlayer;
    private boolean silenced = false;    // When true, status change messages are not sent by this player
    /**
     * Set by play() when no service is bound yet, so that onServiceConnected sets up and starts
     * the playback once the binding completes; cleared after starting.
     */
    private boolean playOnConnect = false;
    private boolean bound = false;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            Log.debug(TAG_LOG, "Background service connected");
            backgroundPlayer = ((BackgroundMusicPlayerService.LocalBinder) binder)
                    .getBackgroundMusicPlayerService();
            // The service is set up with this player's plugin and playback only when a play was
            // requested; a plain attach keeps whatever the service already holds.
            if (playOnConnect) {
                backgroundPlayer.setUp(controller, sourcePlugin, playback);
            }
            // Tracking must begin before playMusic so the status changes caused by starting
            // playback reach this player and are not re-sent by it.
            trackBackgroundPlayerStatus();
            if (playOnConnect) {
                backgroundPlayer.playMusic();
                playOnConnect = false;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only expected when the service crashes or gets killed. The service is not
            // rebound here; the status is reset so that running "play" again can restart
            // the playback.
            Log.error(TAG_LOG, "Unexpected disconnection");
            untrackBackgroundPlayerStatus();
            // The status is reset to the same value given to the superclass constructor, so
            // getStatus falls back to it while no service is tracked.
            setStatus(-2);
        }
    };

    /**
     * Constructor
     *
     * @param controller the main Controller needing the player
     * @param sourcePlugin the source plugin owning the source being played
     */
    public LinkToBackgroundMediaPlayer(Controller controller, SourcePlugin sourcePlugin) {
        super(sourcePlugin, -2, controller.getConfiguration());
        this.controller = controller;
        Log.trace(TAG_LOG, "Created LinkToBackgroundMediaPlayer");
    }

    /**
     * Binds to the given context, ensuring the background service is started.
     * @param context
     * @return true if successful binding, false if failed
     */
    private boolean bind(Context context) {
        Log.trace(TAG_LOG, "Binding to background player with playOnConnect=" + playOnConnect);
        // Starting the service before binding keeps it alive after unbind, so music can go on
        // playing when the screen is closed.
        context.startService(new Intent(context, BackgroundMusicPlayerService.class));
        // bound records whether bindService succeeded, so unbind only calls unbindService for a
        // connection that exists.
        bound = context.bindService(
                new Intent(context, BackgroundMusicPlayerService.class),
                connection,
                Context.BIND_AUTO_CREATE);
        return bound;
    }

    /**
     * Unbind from the service in the given context.
     * @param context
     */
    private void unbind(Context context) {
        try {
            Log.trace(TAG_LOG, "Unbinding from background player");
            if (bound) {
                context.unbindService(connection);
                bound = false;
            }
        } catch (IllegalArgumentException ise) {
            Log.error(TAG_LOG, "Error while unbinding, stopping the music at least", ise);
            if (backgroundPlayer != null) {
                backgroundPlayer.pauseMusic();
            }
        }
    }

    @Override
    public boolean attach(OpenItemScreen screen) {
        Log.trace(TAG_LOG, "attach");
        Activity activity = (Activity) screen.getUiScreen();
        return bind(activity);
    }

    @Override
    public void quit(OpenItemScreen screen) {
        Log.trace(TAG_LOG, "quit");
        if (screen == null) {
            Log.info(TAG_LOG, "No screen specified at quitting");
        } else if (backgroundPlayer != null) {
            Activity activity = (Activity) screen.getUiScreen();
            unbind(activity);
            untrackBackgroundPlayerStatus();
        }
    }

    @Override
    public boolean play(OpenItemScreen screen) {
        Log.trace(TAG_LOG, "play");
        boolean started;
        if (screen == null) {
            // If the view was closed in the meanwhile, the screen has become null
            Log.info(TAG_LOG, "Screen has been closed, cancelling start of playback");
            started = false;
        } else if (backgroundPlayer == null) {
            Log.debug(TAG_LOG, "No background player bound, must bind to it");
            playOnConnect = true;
            // The result only tells whether binding started; playback itself begins later in
            // onServiceConnected.
            started = attach(screen);
        } else {
            Log.debug(TAG_LOG, "Launching playback on bound background player");
            // setPlayback throwing NullPointerException is taken as the sign that the service was
            // never set up for this player.
            try {
                backgroundPlayer.setPlayback(playback);
            } catch (NullPointerException e) {
                // The background player was not set up: set it up and then
                // try to start the playback again
                Log.error(TAG_LOG, "Background player not properly initialized, setting it up and trying again");
                backgroundPlayer.setUp(controller, sourcePlugin, playback);
            }
            started = backgroundPlayer.playMusic();
        }
        return started;
    }

    @Override
    public boolean pause() {
        Log.trace(TAG_LOG, "pause");
        boolean ret = false;
        if (backgroundPlayer != null) {
            // The focus listener is unregistered before pausing so an audio focus change cannot
            // resume the music after an explicit pause.
            backgroundPlayer.unregisterAudioFocusChangeListener();
            ret = backgroundPlayer.pauseMusic();
        }
        return ret;
    }

    @Override
    public int getStatus() {
        int status;
        if (backgroundPlayer == null) {
            Log.debug(TAG_LOG, "No background player bound, using fallback status");
            status = super.getStatus();
        } else {
            status = backgroundPlayer.getStatus();
        }
        return status;
    }

    @Override
    public void seek(Playback.Position position) {
        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG, "seek " + position);
        }
        if (backgroundPlayer == null) {
            // No background player is bound: the position is kept by this player
            super.seek(position);
        } else {
            backgroundPlayer.seekMusic(position);
        }
    }

    @Override
    public void prepareToPlay() {
        // silenced is true only while tracking a connected service, so backgroundPlayer is
        // non-null in this branch.
        if (silenced) {
            backgroundPlayer.prepareToPlayMusic(controller, sourcePlugin, playback);
        } else {
            super.prepareToPlay();
        }
    }

    /**
     * Requires backgroundPlayer to be non-null. Copies its status, then mirrors its bus messages
     * instead of sending its own.
     */
    public void trackBackgroundPlayerStatus() {
        // Sets ItemPlayer's status to be the same as the one of the background player
        setStatus(backgroundPlayer.getStatus());
        // Stops sending status messages
        silenced = true;
        // Registers to background player's messages to get its updated status,
        //  but don't send them
        Bus.getInstance().registerMessageHandler(ItemPlayer.ItemPlayerStatusChangeMessage.class, this);
    }

    /**
     * Safe to call twice; the status is copied back only when a service is still referenced.
     */
    public void untrackBackgroundPlayerStatus() {
        // Stops listening to the background player's status updates
        Bus.getInstance().unregisterMessageHandler(ItemPlayer.ItemPlayerStatusChangeMessage.class, this);
        // Sets the status of this to be the same as the one of the background player
        if (backgroundPlayer != null) {
            setStatus(backgroundPlayer.getStatus());
        }
        // Resumes sending status messages
        silenced = false;
    }

    @Override
    protected void sendMessage(ItemPlayer.ItemPlayerStatusChangeMessage message) {
        if (silenced) {
            Log.debug(TAG_LOG, "Silenced message " + message);
        } else {
            super.sendMessage(message);
        }
    }

    @Override
    public void receiveMessage(BusMessage message) {
        // Messages are only handled while tracking, and only those for this player's source
        // plugin.
        if (silenced && message instanceof ItemPlayer.ItemPlayerStatusChangeMessage) {
            ItemPlayer.ItemPlayerStatusChangeMessage ipscm = (ItemPlayer.ItemPlayerStatusChangeMessage) message;
            if (Log.isLoggable(2)) {
                Log.debug(TAG_LOG, "Received ItemPlayerStatusChangeMessage, status: " + ipscm.getStatus());
            }
            if (sourcePlugin.equals(ipscm.getSourcePlugin())){
                // Updates the current status
                setStatus(ipscm.getStatus());
                // Status 0 hides the service notification.
                if (ipscm.getStatus() == 0) {
                    backgroundPlayer.hideNotification();
                }
            }
        }
    }

    @Override
    public boolean runOnSeparateThread() {
        // This object works in the same thread, since the interaction with the background player
        // is limited to method calls to it.
        return false;
    }

    @Override
    public void next() {
        // Without a service, next still proceeds on the superclass state; the skip check needs the
        // service's playback mode.
        if (backgroundPlayer == null) {
            Log.info(TAG_LOG, "Next called, but no background player linked. Carrying on anyway");
        } else if (isAllToBeSkipped()) {
            Log.info(TAG_LOG, "Next called, but no other tracks can be played. Doing nothing");
            return;
        }
        Log.trace(TAG_LOG, "next");
        super.next();
    }

    @Override
    public void previous() {
        if (isAllToBeSkipped()) {
            Log.info(TAG_LOG, "Previous called, but no other tracks can be played. Doing nothing");
        } else {
            super.previous();
        }
    }


    @Override
    protected Playback.PlaybackMode getPlaybackMode() {
        // The playback mode is read from the embedded player of the background service, or from
        // this player's own playback while no service is connected
        if (backgroundPlayer == null) {
            return super.getPlaybackMode();
        }
        return backgroundPlayer.getEmbeddedPlayer().getPlayback().getPlaybackMode();
    }
}
