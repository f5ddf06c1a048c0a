package com.gallavio.android.services;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.gallavio.android.activities.AndroidMainScreen;
import com.gallavio.android.activities.AndroidOpenTrackScreen;
import com.gallavio.android.source.media.MediaAudioBecomeNoisyIntentReceiver;
import com.gallavio.android.source.media.music.EmbeddedMediaPlayer;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.ItemLocation;
import com.gallavio.client.controller.ItemPlayer;
import com.gallavio.client.controller.Playback;
import com.gallavio.client.controller.PlaybackModeChangeListener;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;
import com.gallavio.util.StringUtil;

/**
 * This service is bounded to an activity.
 * While this service is running, a music can be played on the background.
 */

public class BackgroundMusicPlayerService extends Service implements MediaPlayer.OnCompletionListener, PlaybackModeChangeListener {
    /**
     * Fixed id shared by showNotification and hideNotification, so each new notify replaces the
     * previous one and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 6987552;

    private static final String TAG_LOG = BackgroundMusicPlayerService.class.getSimpleName();

    // Used to stop the music player when the call state changes to
    // call received
    private PhoneStateListener phoneStateListener;

    private EmbeddedMediaPlayer embeddedPlayer = null;

    private AudioManager audioManager;

    private MediaAudioBecomeNoisyIntentReceiver audioBecomingNoisyReceiver;

    // A reference to the application controller
    private Controller controller;

    // This is the object that receives interactions from clients
    private final LocalBinder binder = new LocalBinder();

    /**
     * Call state from the previous onCallStateChanged, used on IDLE to tell whether the call ended
     * from ringing or from off-hook.
     */
    private int previousState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set when a ringing or off-hook transition found the player playing and paused it; on IDLE it
     * decides whether to resume. An off-hook that follows ringing keeps the value set while
     * ringing.
     */
    private boolean wasPlaying = false;
    /**
     * Headset state at the last call transition. After an off-hook call, music resumes only if
     * this still matches, so plugging or unplugging a headset during the call keeps it paused.
     */
    private boolean lastStateOfHeadset = false;

    /**
     * Set when a transient focus loss paused a playing player, so GAIN resumes only in that case.
     */
    private boolean pausedByFocusLoss = false;
    
    /**
     * Every transient loss pauses, including the duckable one, and GAIN resumes through playMusic,
     * which asks for focus again.
     */
    private AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Audio focus change: " + focusChange);
            }
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                pausedByFocusLoss = getStatus() == 2;
                pauseMusic();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                pausedByFocusLoss = getStatus() == 2;
                pauseMusic();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Focus is abandoned before pausing on a permanent loss, so no later GAIN will
                // come from this request; only a new playMusic call can resume.
                audioManager.abandonAudioFocus (focusChangeListener);
                pauseMusic();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (pausedByFocusLoss) {
                    pausedByFocusLoss = false;
                    playMusic();
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Log.trace(TAG_LOG, "onCreate");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        
        audioBecomingNoisyReceiver = new MediaAudioBecomeNoisyIntentReceiver();
        // One receiver gets both noisy and headset-plug broadcasts; the call handler reads its
        // headset state, so it must be registered before registerCallHandler.
        registerReceiver(audioBecomingNoisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        registerReceiver(audioBecomingNoisyReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));

        registerCallHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.trace(TAG_LOG, "onDestroy");
        // Unregistering here pairs with the two registrations in onCreate; a single
        // unregisterReceiver removes both filters.
        unregisterReceiver(audioBecomingNoisyReceiver);
        unregisterCallHandler();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        Log.trace(TAG_LOG, "onBind");
        return binder;

    }

    /**
     * Register the call handler
     */
    private void registerCallHandler() {
        phoneStateListener = new PhoneStateListener()  {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "onCallStateChanged: " + state + " . Incoming number: " + incomingNumber);
                }
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE :
                        if (Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "isIdle");
                        }
                        // Off-hook to idle means a call was answered or placed. Resume only if the
                        // music was playing and the headset state did not change meanwhile.
                        if (previousState == TelephonyManager.CALL_STATE_OFFHOOK && 
                            lastStateOfHeadset == audioBecomingNoisyReceiver.isHeadsetConnected() &&
                            wasPlaying) {
                            playMusic();                        
                        }
                        // Ringing to idle means a missed or rejected call; resume whenever music
                        // was playing, whatever the headset did.
                        if (previousState == TelephonyManager.CALL_STATE_RINGING && wasPlaying) {
                            playMusic();
                        }

                        lastStateOfHeadset = audioBecomingNoisyReceiver.isHeadsetConnected();
                        previousState = state;

                        break;
                    case TelephonyManager.CALL_STATE_RINGING :
                        if (Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "isRinging");
                        }
                        // 2 is the playing status of the embedded player
                        if (getStatus() == 2) {
                            pauseMusic();
                            wasPlaying = true;
                        } else {
                            wasPlaying = false;
                        }

                        lastStateOfHeadset = audioBecomingNoisyReceiver.isHeadsetConnected();
                        previousState = state;

                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK :
                        if (Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "isOffhook");
                        }
                        if (getStatus() == 2) {
                            pauseMusic();
                            wasPlaying = true;
                        } else {
                            // Going from ringing to off-hook keeps the wasPlaying value set while
                            // ringing, because the player was already paused by then and no longer
                            // shows status 2.
                            if (previousState != TelephonyManager.CALL_STATE_RINGING) {
                                wasPlaying = false;
                            }
                        }

                        lastStateOfHeadset = audioBecomingNoisyReceiver.isHeadsetConnected();
                        previousState = state;

                        break;
                    default :
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            // With no telephony service no listener is registered; unregisterCallHandler checks
            // the same way.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Unregister the call handler
     */
    private void unregisterCallHandler() {
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Unregister the audio focus change listener
     * Should be called by client code when releasing the service
     */
    public void unregisterAudioFocusChangeListener() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Abandon audio focus");
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus (focusChangeListener);
        }
    }

    public void setPlayback(Playback playback) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Setting playback with " + playback.size() + " tracks");
        }
        // embeddedPlayer must be set first; setUp does that, so calling this before setUp fails on
        // null.
        embeddedPlayer.setPlayback(playback);
    }

    /**
     * Set up references
     */
    public void setUp(Controller controller,
                         SourcePlugin sourcePlugin,
                         Playback playback) {
        Log.trace(TAG_LOG, "setUp");

        // Any earlier player is stopped for good before it is replaced, so two players never play
        // at once.
        if (embeddedPlayer != null) {
            embeddedPlayer.stopForGood();
        }

        embeddedPlayer = new EmbeddedMediaPlayer(controller, sourcePlugin, this);

        // The controller is read by isTrackPlaybackQuestionNeeded, so setUp must run before
        // playMusic.
        this.controller = controller;

        // Set up the playlist if any
        setPlayback(playback);
    }

    /**
     * Prepare for playing music
     */
    public void prepareToPlayMusic(Controller controller,
                                   SourcePlugin sourcePlugin,
                                   Playback playback) {
        Log.trace(TAG_LOG, "prepareToPlayMusic");

        setUp(controller, sourcePlugin, playback);

        embeddedPlayer.prepareToPlay();
    }

    /**
     * Starts playing music
     */
    public boolean playMusic() {
        Log.trace(TAG_LOG, "playMusic");
        boolean ok = false;

        // Request audio focus
        int result = audioManager.requestAudioFocus(focusChangeListener,
            // Use the music stream.
            AudioManager.STREAM_MUSIC,
            // Request permanent focus.
            AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.debug(TAG_LOG, "Audiofocus granted, start playback");
            }

            // Deal with the case of the current item not being set properly for the player... This
            // should normally never happen
            if (embeddedPlayer.getCurrentItem() == ItemLocation.NO_ITEM_LOCATION) {
                Log.error(TAG_LOG, "No current item location within embedded player's playback");
                return ok;
            } else {
                
                // At the end of the playlist playback stops but the position and list stay, and no
                // question is asked.
                if (embeddedPlayer.isEndOfPlaylist(embeddedPlayer.getPlayback().getPosition().getTrack())) {
                    //This is a particular case when we want to stop playing but keeping the
                    //playlist as it is and not offer the user an answer to the question,
                    //whithout losing the location previously set
                    pauseMusic();
                    
                    hideNotification();
                    
                    return ok;
                }
                
                boolean isTrackPlaybackQuestionNeeded = isTrackPlaybackQuestionNeeded();
                // On a pending question the player is prepared but paused, and the mode is set to
                // PENDING. The answer arrives through onPlaybackModeChange, which calls playMusic
                // again.
                if (isTrackPlaybackQuestionNeeded) {
                    embeddedPlayer.prepareToPlay();
                    pauseMusic();
                    
                    embeddedPlayer.getPlayback().setPlaybackMode(Playback.PlaybackMode.PENDING);
                    embeddedPlayer.getPlayback().setOnPlaybackModeChangeListener(this);
                    
                    if (embeddedPlayer.getDisplayManager().isInForeground()) {
                        // Ask the user which tracks to play
                        embeddedPlayer.getDisplayManager().showScreen(23,
                                embeddedPlayer.getCurrentItem().getSourcePlugin());
                    } else {
                        // With no screen in the foreground, the question is shown as a
                        // notification with the warning icon.
                        showNotification(true);
                    }               
                    return ok;
                }
                
                final Context context = getApplicationContext();
                Runnable actionToTakeIfUnableToPlay = new Runnable() {
                    public void run() {
                        // do nothing
                    }
                };

                // A remote item with no network shows no notification, but play is still attempted
                // below.
                if (isItemPlayable()) {
                    showNotification();
                } else {
                    hideNotification();
                }

                //
                // If the item to play is remote, get the urls on a thread
                // the item is then played when the urls have been refreshed
                //
                if (embeddedPlayer.getCurrentItem().getFullItem().isRemoteOnly()) {
                    Log.trace(TAG_LOG, "current item is remote, need to refresh locations from server");
                    ok = true;
                    Thread t = new Thread() {
                        public void run() {
                            embeddedPlayer.getCurrentItem().refreshLocationsFromServer();
                            embeddedPlayer.play(context, actionToTakeIfUnableToPlay);
                        }
                    };
                    t.start();
                    
                } else {
                    ok = embeddedPlayer.play(context, actionToTakeIfUnableToPlay);
                }
            }

        } else {
            if (Log.isLoggable(Log.TRACE)) {
                Log.debug(TAG_LOG, "Audiofocus not granted, deny playback");
            }
        }
        return ok;
    }
    
    /**
     * Only LOCAL_ONLY mode skips tracks, and then only those that are not local.
     */
    public boolean shouldSkipTrack(ItemLocation trackLocation) {
        return (!trackLocation.getFullItem().isLocal() && (embeddedPlayer.getPlayback().getPlaybackMode() == Playback.PlaybackMode.LOCAL_ONLY));
    }

    /**
     * Asks only when there is no WiFi, no confirmed mode (UNDEFINED or PENDING), bandwidth saver
     * is on, and at least one track is not local. For example, 3 local out of 5 counts as remote
     * tracks.
     */
    private boolean isTrackPlaybackQuestionNeeded() {
        boolean isWiFiAvailable = new NetworkStatus().isWiFiConnected();
        boolean isConfirmedPlayback = (embeddedPlayer.getPlayback().getPlaybackMode() != Playback.PlaybackMode.UNDEFINED &&
                                       embeddedPlayer.getPlayback().getPlaybackMode() != Playback.PlaybackMode.PENDING);
        boolean isBandwithSaverEnabled = controller.getConfiguration().isBandwidthSaverEnabled();
        boolean hasRemoteTracks = embeddedPlayer.getPlayback().countLocalItems() != embeddedPlayer.getPlayback().size();
       
        return !isWiFiAvailable && !isConfirmedPlayback && isBandwithSaverEnabled && hasRemoteTracks;
        
    }

    public void showNotification() {
        showNotification(false);
    }
    
    /**
     * Show the notification.
     * It uses the current track title and details. Clicking on the notification
     * will lead the user back to the application, on the Open track screen.
     */
    public void showNotification(boolean trackPlaybackQuestionNeeded) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.debug(TAG_LOG, "Show the notification");
        }
        // Needs a current item; callers check for NO_ITEM_LOCATION before reaching this point.
        Long id = embeddedPlayer.getCurrentItem().getId();
        SourcePlugin sourcePlugin = embeddedPlayer.getCurrentItem().getSourcePlugin();
        Tuple metadata = MediaMetadata.getTuple(sourcePlugin.getMetadataTable(), id);
        Notification notification = getNotification(id, sourcePlugin, metadata, trackPlaybackQuestionNeeded);

        //Notification manager to show the notification
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(NOTIFICATION_ID, notification);
    }

    protected Notification getNotification(Long id, SourcePlugin sourcePlugin, Tuple metadata) {
        return getNotification(id, sourcePlugin, metadata, false);
    }

    /**
     * The back stack differs by API level: below 11 only the main screen is stacked and gets the
     * item extras; from 11 on the main screen is followed by the track screen, which gets the
     * extras.
     */
    protected Notification getNotification(Long id, SourcePlugin sourcePlugin, Tuple metadata, boolean trackPlaybackQuestionNeeded) {
        // When the user taps on the notification, the app will be raised into foreground
        // On pre honeycomb os, from the main screen we can directly take
        // the user to the single track screen
        // On honeycomb or later, we need to navigate backwards using the main screen
        // but we need to navigate forwards as well

        //First let's build a backstack for the single track screen intent, so that a correct
        //navigatiom to upper level will happen
        TaskStackBuilder stackBuilder = TaskStackBuilder.from(getApplicationContext());

        Intent targetScreenIntent = new Intent(getApplicationContext(),
                                        AndroidMainScreen.class);

        Intent upperLevelIntent = new Intent(getApplicationContext(),
                AndroidOpenTrackScreen.class);

        String osVersion = Build.VERSION.SDK;
        // The SDK string is parsed to an integer; for example "10" goes to the pre-honeycomb
        // branch and "11" to the later one.
        if (Integer.parseInt(osVersion) < 11) {

            Log.info(TAG_LOG, "found pre-honeycomb os, notification will use main screen to jump to single track screen");

            //pass metadata for single track screen directly in intent extras for main screen
            targetScreenIntent.putExtra("id", id);
            targetScreenIntent.putExtra("SourcePluginId", sourcePlugin.getId());
            targetScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            stackBuilder.addNextIntent(targetScreenIntent);



        } else {
            Log.info(TAG_LOG, "found honeycomb os or later, notification will build fake backstack to include main screen and single track screen");

            //in honeycomb 3.0 and above devices we will pass every metadata to single track screen
            //and add it to fake backstack to simulate a cleaner back navigation

            upperLevelIntent = new Intent(getApplicationContext(),
                    AndroidOpenTrackScreen.class);

            //pass metadata for targetActivityIntent
            upperLevelIntent.putExtra("id", id);
            upperLevelIntent.putExtra("SourcePluginId", sourcePlugin.getId());
            upperLevelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            stackBuilder.addNextIntent(targetScreenIntent);
            stackBuilder.addNextIntent(upperLevelIntent);
        }


        String songTitle = getSongTitle(metadata);
        String trackDetails = getTrackDetails(metadata);

        //Try to get the cover picture for the current track
        MediaUtils mediaUtils = new MediaUtils(getApplicationContext());
        Bitmap coverImage = mediaUtils.getAudioCover(embeddedPlayer.getCurrentItem().getFullItem().getLocalPath());

        int icon = trackPlaybackQuestionNeeded ? R.drawable.notification_warning : R.drawable.opentrack_notification;

        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                    0,
                    Intent.FLAG_ACTIVITY_NEW_TASK
                );
        Notification notification =buildNotificationWithNotificationBuilder(songTitle, trackDetails, icon,coverImage, resultPendingIntent);

        // Each assignment replaces the notification before. The one returned is built with the
        // builder but uses this later intent on the track screen, not the stack's pending intent.
        resultPendingIntent = PendingIntent.getActivity(getApplicationContext(),0, upperLevelIntent,PendingIntent.FLAG_CANCEL_CURRENT);
        notification =buildNotificationWithBasicConstructor(songTitle, trackDetails, icon,coverImage, resultPendingIntent);


        notification =buildNotificationWithNotificationBuilder(songTitle, trackDetails, icon,coverImage, resultPendingIntent);
        return notification;
    }

    protected Notification buildNotificationWithNotificationBuilder(String songTitle, String trackDetails, int icon, Bitmap coverImage, PendingIntent resultPendingIntent) {

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(icon)
                        .setContentTitle(songTitle)
                        .setContentText(trackDetails);
        //Show a cover image if found
        if (coverImage != null) {
            mBuilder.setLargeIcon(coverImage);
        }
        // Ongoing, so the user cannot swipe it away while music plays; only hideNotification
        // removes it.
        mBuilder.setOngoing(true);

        mBuilder.setContentIntent(resultPendingIntent);
        mBuilder.setTicker(songTitle);

        Notification actualNotification = mBuilder.getNotification();

        return actualNotification;
    }

    protected Notification buildNotificationWithBasicConstructor(String songTitle, String trackDetails, int icon, Bitmap coverImage, PendingIntent resultPendingIntent) {
        //Get current timestamp
        long when = System.currentTimeMillis();

        Notification notification = new Notification(icon, songTitle, when);

        //Keep the notification ongoing and not clearable
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_NO_CLEAR;

        //set the notification's contents
        notification.contentIntent = resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            notification.extras.putCharSequence(Notification.EXTRA_TITLE, songTitle);
            notification.extras.putCharSequence(Notification.EXTRA_TEXT, trackDetails);
        }

        //Let's check if honeycomb sdk, so we can use the new Notification features
        if (coverImage != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            addLargeIcon(coverImage, notification);

        }

        return notification;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void addLargeIcon(Bitmap coverImage, Notification notification) {
        notification.largeIcon = coverImage;
    }

    /**
     * Get title to display for the item
     */
    protected String getSongTitle(Tuple metadata) {

        // The column names must exist in the metadata table, or getColIndexOrThrow throws. An
        // empty title falls back to the file name without its extension.
        String songTitle = metadata.getStringFieldOrNullIfUndefined(metadata.getColIndexOrThrow("trackTitle"));
        //if the song title is not set, try to get it by the filename
        if (StringUtil.isNullOrEmpty(songTitle)) {
            // If the song title is empty, use the filename
            String filename = metadata.getStringFieldOrNullIfUndefined(metadata.getColIndexOrThrow("name"));
            songTitle = StringUtil.removeExtensionFromFilename(filename);
        }

        return songTitle;
    }

    /**
     * Builds a string with this format "<artist> (<album>)"
     */
    private String getTrackDetails(Tuple metadata) {
        String track = metadata.getStringFieldOrNullIfUndefined(metadata.getColIndexOrThrow("trackArtist"));
        if (track == null) {
            track = "";
        }
        String album = metadata.getStringFieldOrNullIfUndefined(metadata.getColIndexOrThrow("trackAlbum"));
        if (album == null) {
            album = "";
        }
        if (album.trim().length() > 0) {
            album = "(" + album + ")";
        }
        String trackDetails = track.trim().length() > 0 ? track.trim() + " " + album.trim() : album.trim();
        return trackDetails;
    }

    /**
     * Hide the notification.
     */
    public void hideNotification() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.debug(TAG_LOG, "Hide the notification");
        }

        //Instance the notification tray manager
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Stops playing
     */
    public boolean pauseMusic() {
        Log.trace(TAG_LOG, "pauseMusic");
        hideNotification();
        return (embeddedPlayer != null? embeddedPlayer.pause():false);
    }

    /**
     * Check if the item is playable, this means:
     * - if it is a local item, it is always playable
     * - if it is a remote item, it requires a working network; imagine the case of a previously synced
     * remote item played without network.
     */
    public boolean isItemPlayable() {
        boolean ok = true;
        if (Log.isLoggable(Log.TRACE)) {
            Log.debug(TAG_LOG, "Checking if the item is avaiable to play.The critical aspect is the working network for remote items playback");
        }
        if (embeddedPlayer != null) {
            if (embeddedPlayer.getCurrentItem().getFullItem().isRemoteOnly()) {
                // Item is remote...
                NetworkStatus ns = new NetworkStatus();
                ok = ns.isConnected();
                if (ok) {
                    if (Log.isLoggable(Log.TRACE)) {
                        Log.debug(TAG_LOG, "Playable from remote");
                    }
                } else {
                    if (Log.isLoggable(Log.TRACE)) {
                        Log.debug(TAG_LOG, "Not playable from remote");
                    }
                }
            } else {
                // If the item is local, it is always playable
                if (Log.isLoggable(Log.TRACE)) {
                    Log.debug(TAG_LOG, "Playable from local");
                }
                ok = true;
            }
        } else {
            if (Log.isLoggable(Log.TRACE)) {
                Log.debug(TAG_LOG, "Not Playable at all");
            }
            ok = false;
        }
        return ok;
    }

    /**
     * Get the status of the player, -2 if there is no player
     */
    public int getStatus() {
        return (embeddedPlayer == null)? -2 : embeddedPlayer.getStatus();
    }

    /**
     * Method frpm OnCompletionListener interface, when a track has been completed.
     * Start playing the next track if possible.
     */
    public void onCompletion(MediaPlayer mPlayer) {
        Log.trace(TAG_LOG, "onCompletion");
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Embedded player status before moving to next track = " + embeddedPlayer.getStatus());
        }
        embeddedPlayer.next();
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Embedded player status after moving to next track = " + embeddedPlayer.getStatus());
        }
        playMusic();
    }

    /**
     * Set the position in the playlist for the current item e.g. when using
     * "previous" and "next" commands
     */
    public void seekMusic(Playback.Position position) {
        embeddedPlayer.seek(position);
        // Whether to play after a seek depends on the player's play-requested flag, not on its
        // current status.
        if (embeddedPlayer.isPlayRequested()) {
            playMusic();
        } else {
            pauseMusic();
        }
    }

    public boolean onUnbind(Intent intent) {
        Log.trace(TAG_LOG, "onUnbind");
        return super.onUnbind(intent);
    }    

    // Binder used to communicate back with client
    public class LocalBinder extends Binder {
        public BackgroundMusicPlayerService getBackgroundMusicPlayerService() {
            return BackgroundMusicPlayerService.this;
        }
    }

    public void onPlaybackModeChange(Playback playback) {
        Log.trace(TAG_LOG, "onPlaybackModeChange start");
        
        // Only a definite answer stops listening; other modes keep the listener for a later
        // change.
        if (playback.getPlaybackMode() == Playback.PlaybackMode.LOCAL_AND_REMOTE || 
            playback.getPlaybackMode() == Playback.PlaybackMode.LOCAL_ONLY) {
            Log.trace(TAG_LOG, "onPlaybackModeChange changed with a valid answer, stopping listening to it");
            
            embeddedPlayer.getPlayback().setOnPlaybackModeChangeListener(null);
            
            // Playback resumes only when isAllToBeSkipped returns false. If the current item would
            // be skipped, it first advances once.
            if (!embeddedPlayer.isAllToBeSkipped()) {
                Log.trace(TAG_LOG, "onPlaybackModeChange we have something in the playback that we can play");
                
                if (embeddedPlayer.isToBeSkipped(embeddedPlayer.getCurrentItem())) {
                    Log.trace(TAG_LOG, "onPlaybackModeChange we need to skip current item, calling next");
                    embeddedPlayer.next();
                }
                Log.trace(TAG_LOG, "onPlaybackModeChange playing music");                       
                playMusic();
            }
        } else if (playback.getPlaybackMode() == Playback.PlaybackMode.UNDEFINED) {
            //the user denied the playback changing location
            pauseMusic();
        }
    }

    public ItemPlayer getEmbeddedPlayer() {
        return embeddedPlayer;
    }
}
