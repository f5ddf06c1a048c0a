/*
 * Plays one track at a time, by URL or local path, through a single android.media.MediaPlayer.
 * play first decides whether the request names the track already loaded, ignoring any "?Expires"
 * suffix on remote URLs. For the same track it resumes or seeks the existing player; for a new
 * track it discards the old player and builds a fresh one. It then sets the data source and
 * prepares asynchronously, and onPrepared starts playback only if play is still requested. pause
 * saves the native position into the Playback object so a later same-track play can seek back to
 * it. Errors, completion and stopForGood all tear the player down through resetAndRelease. mPlayer
 * and playingUrlOrPath are the shared state, and status changes go through setStatus.
 */
package com.gallavio.android.source.media.music;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.gallavio.android.controller.AndroidItemPlayer;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.Playback;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.Log;

import java.io.IOException;

public class EmbeddedMediaPlayer extends AndroidItemPlayer implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private static final boolean TREAT_NATIVE_ERRORS_AS_TRACK_COMPLETION = false;

    private static final String TAG_LOG = EmbeddedMediaPlayer.class
        .getSimpleName();

    /**
     * Initialized to the url of the track being played/paused, null otherwise.
     */
    private String playingUrlOrPath = null;

    /**
     * Listens to the end of the playback
     */
    private MediaPlayer.OnCompletionListener onCompletionListener;

    /**
     * The native media player
     */
    private MediaPlayer mPlayer;

    public EmbeddedMediaPlayer(Controller controller, SourcePlugin source) {
        // The player is created in the constructor, so mPlayer is never null.
        super(controller, source, -2);
        this.onCompletionListener = this;
        mPlayer = getNewPlayer();
    }

    public EmbeddedMediaPlayer(Controller controller, SourcePlugin source,
            MediaPlayer.OnCompletionListener onCompletionListener) {
        super(controller, source, -2);
        // With this constructor, completion goes to the supplied listener, and this class's
        // onCompletion is not registered on new players.
        this.onCompletionListener = onCompletionListener;
        mPlayer = getNewPlayer();
    }

    @Override
    protected boolean play(String urlOrPath, String mimeType, Context context,
            Runnable actionToTakeIfUnableToPlay, boolean isLocal) {
        // Without a Context, setDataSource cannot be called, so the request fails immediately.
        if (context == null) {
            Log.error(TAG_LOG, "No context, no play");
            return false;
        }

        String currentUrlOrPath = urlOrPath;
        // The stored value is copied to a local so stripping the suffix never changes the field.
        String storedUrlOrPath = playingUrlOrPath;
        /**
         * Remove "?Expires" part from urls for remote items since the uri may
         * have different "?Expires" part at every play request resulting in
         * different url.
         */
        if (!isLocal) {
            if (currentUrlOrPath != null
                    && currentUrlOrPath.contains("?Expires")) {
                // Everything from "?Expires" on is cut: "track.mp3?Expires=100&x=y" becomes
                // "track.mp3". Local paths are compared as given.
                currentUrlOrPath = currentUrlOrPath.substring(0,
                        currentUrlOrPath.indexOf("?Expires"));
            }
            if (storedUrlOrPath != null
                    && storedUrlOrPath.contains("?Expires")) {
                storedUrlOrPath = storedUrlOrPath.substring(0,
                        storedUrlOrPath.indexOf("?Expires"));
            }
        }

        if (storedUrlOrPath != null && currentUrlOrPath.equals(storedUrlOrPath)) {
            Log.debug(TAG_LOG, "It's still the same track as before");
            try {
                // Any call on the existing player here may throw IllegalStateException; the catch
                // below discards that player, and control then falls through to a fresh setup for
                // the same track.
                if (mPlayer.isPlaying()) {
                    // The native player is running and it is alive.
                    // Nothing to do
                    Log.debug(TAG_LOG,
                    	"The native player is playing, nothing to do");
                    setStatus(2);
                } else {
                    // The native player is cleared but it is still alive
                    // Simply restart the player at the original position. It is
                    // not necessary to reset it
                    if (Log.isLoggable(1)) {
                        Log.info(TAG_LOG, "Resuming play from position "
                                + mPlayer.getCurrentPosition());
                        Log.info(TAG_LOG, "Position requested: "
                                + getPlayback().getPosition());
                    }
                    // The player is repositioned when its position differs from the one saved in
                    // Playback, for example after pause recorded a position.
                    if (mPlayer.getCurrentPosition() != getPlayback()
                            .getPosition().getMilliseconds().longValue()) {
                        mPlayer.seekTo(getPlayback().getPosition()
                                .getMilliseconds().intValue());
                        mPlayer.start();
                        setStatus(2);
                    } else {
                        // When both positions are 0, nothing is started and the status is left
                        // unchanged.
                        if (mPlayer.getCurrentPosition() == 0) {
                            Log.debug(TAG_LOG, "Not starting");
                        } else {
                            mPlayer.start();
                            setStatus(2);
                        }
                    }
                }
                return true;
            } catch (IllegalStateException ise) {
                // The player was keeping a dirty status: start over the init
                // phase before playing
                Log.error(TAG_LOG,
                    "The native player was broken and it is not ready to play yet",
                    ise);
                // playingUrlOrPath is kept, so the track is set up again on a new player below.
                resetAndRelease(mPlayer);
                mPlayer = getNewPlayer();
            }
        } else {
            if (Log.isLoggable(2)) {
                Log.debug(TAG_LOG, "It's a new track, the previous one was "
                        + playingUrlOrPath);
            }
            if (playingUrlOrPath != null) {
                // Have to stop playing previous track
                Log.debug(TAG_LOG, "Stopping play of the previous track");
                resetAndRelease(mPlayer);
                mPlayer = getNewPlayer();
            }
            // The raw URL, including any "?Expires" part, is stored; stripping happens on each
            // comparison.
            playingUrlOrPath = urlOrPath;
        }

        Uri uri = preparePlay(urlOrPath, mimeType);
        try {
            Log.debug(TAG_LOG, "Picking the track");
            try {
                // setDataSource needs a player in its initial state. On IllegalStateException the
                // player is rebuilt and the call retried once; a second failure reaches the outer
                // catch.
                mPlayer.setDataSource(context, uri);
            } catch (IllegalStateException ise) {
                Log.error(TAG_LOG, "Cannot set data source, trying to stop and " +
                                "recreate the media player", ise);
                resetAndRelease(mPlayer);
                mPlayer = getNewPlayer();
                mPlayer.setDataSource(context, uri);
            }
            Log.debug(TAG_LOG, "Preparing the player");
            // Status 1 is set before the asynchronous prepare; onPrepared moves it to 2 after
            // starting.
            setStatus(1);
            mPlayer.prepareAsync();
            return true;
        } catch (IOException ioe) {
            if (Log.isLoggable(0)) {
                Log.error(TAG_LOG, "I/O error while playing file: "
                        + ioe.getMessage());
            }
            // Clearing the stored URL makes the next request count as a new track.
            playingUrlOrPath = null;
            setStatus(0);
            if (actionToTakeIfUnableToPlay != null) {
                actionToTakeIfUnableToPlay.run();
            }
        } catch (IllegalStateException ise) {
            if (Log.isLoggable(0)) {
                Log.error(TAG_LOG, "Illegal state exception from player "
                        + ise.getMessage());
            }
            playingUrlOrPath = null;
            setStatus(0);
        }
        return false;
    }

    /**
     * Static and parameterized, so callbacks can tear down the player that raised them, not only
     * the current one. Reset and release are caught separately so release is still attempted after
     * a failed reset; the listeners are cleared in every case.
     */
    private static void resetAndRelease(MediaPlayer mPlayer) {
        Log.trace(TAG_LOG, "resetAndRelease");
        try {
            Log.debug(TAG_LOG, "Resetting the native player");
            mPlayer.reset();
        } catch (IllegalStateException ise) {
            Log.error(TAG_LOG, "Unable to reset player", ise);
        }
        try {
            Log.debug(TAG_LOG, "Releasing the native player");
            mPlayer.release();
        } catch (IllegalStateException ise) {
            Log.error(TAG_LOG, "Unable to release player", ise);
        } finally {
            Log.debug(TAG_LOG, "Nullifying all listeners of the native player");
            mPlayer.setOnPreparedListener(null);
            mPlayer.setOnCompletionListener(null);
            mPlayer.setOnErrorListener(null);
            mPlayer.setOnBufferingUpdateListener(null);
            mPlayer.setOnVideoSizeChangedListener(null);
        }
    }

    public boolean pause() {
        boolean result = false;
        try {
            try {
                if (mPlayer.isPlaying()) {
                    Log.debug(TAG_LOG, "Pausing play");
                    mPlayer.pause();
                    // Store the paused position so that a later play can
                    // resume from it
                    Playback.Position oldPosition = getPlayback().getPosition();
                    getPlayback().moveTo(
                            new Playback.Position(oldPosition.getTrack(), Long.valueOf(mPlayer
                                    .getCurrentPosition())));
                    if (Log.isLoggable(2)) {
                        Log.debug(TAG_LOG, "Playback position set to "
                                + getPlayback().getPosition());
                    }
                    result = true;
                } else {
                    Log.debug(TAG_LOG,
                        "Native media player is already in pause");
                    result = false;
                }
            } catch (IllegalStateException ise) {
                Log.error(TAG_LOG, "Native media player in dirty status", ise);
                resetAndRelease(mPlayer);
            }
        } finally {
            // Whether or not anything was paused, status ends as 0 if it was already 0, and -2
            // otherwise.
            if (getStatus() == 0) {
                setStatus(0);
            } else {
                setStatus(-2);
            }
        }
        return result;
    }

    public boolean stopForGood() {
        Log.trace(TAG_LOG, "stopForGood");
        try {
            // resetAndRelease catches IllegalStateException itself. The finally block always
            // clears the stored URL, unregisters the playback and sets status -2.
            resetAndRelease(mPlayer);
            return true;
        } catch (IllegalStateException ise) {
            return false;
        } finally {
            playingUrlOrPath = null;
            getPlayback().unregister();
            setStatus(-2);
        }
    }

    public void onCompletion(MediaPlayer mp) {
        // Completions from a player that has already been replaced are only logged.
        if (mp == mPlayer) {
            Log.debug(TAG_LOG, "Completion of track by native media player");
            resetAndRelease(mp);
        } else {
            Log.debug(TAG_LOG, "Completion of track by another instance "
                    + "of the native media player");
        }
    }

    private MediaPlayer getNewPlayer() {
        Log.debug(TAG_LOG, "Recreating player");
        MediaPlayer newPlayer = new MediaPlayer();
        Log.debug(TAG_LOG, "setting completion listener");
        newPlayer.setOnPreparedListener(this);
        // Receives either this instance or the listener passed to the second constructor.
        newPlayer.setOnCompletionListener(this.onCompletionListener);
        newPlayer.setOnErrorListener(this);
        return newPlayer;
    }

    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.error(TAG_LOG, "Error " + what + ", " + extra
                + " in native media player, resetting it!");
        setStatus(0);
        resetAndRelease(mp);
        // Returning true tells MediaPlayer the error was handled, so it does not also call the
        // completion listener.
        return true;
    }

    public void onPrepared(MediaPlayer mp) {
        Log.trace(TAG_LOG, "onPrepared");
        // If play was cancelled while preparing, the prepared player is left unstarted.
        if (!isPlayRequested()) {
            Log.info(TAG_LOG, "Playback was aborted during preparation");
            return;
        }
        // Only the current player is started; a prepared callback from a discarded player is
        // ignored.
        if (mp == mPlayer) {
            setStatus(1);
            if (Log.isLoggable(1)) {
                Log.info(TAG_LOG, "Starting playback of " + playingUrlOrPath);
            }
            mPlayer.start();
            setStatus(2);
        } else {
            Log.debug(TAG_LOG, "Native media player in use has changed");
        }
    }
}
