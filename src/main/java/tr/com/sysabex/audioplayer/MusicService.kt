/*
 * Plays a queue of songs through a Media3 ExoPlayer inside an Android service and keeps an ongoing
 * playback notification with play, skip, rewind and close buttons. A queue arrives through
 * setPlaylist or setQueue from a bound client, or through an ACTION_URL intent. playSong resolves
 * each song into a playable SongVo through a repository on the main scheduler, and playUrl hands
 * its URL to the player. The playbackState field is shared by player callbacks, notification
 * intents and client calls, and updateStateAndNotify turns its changes into listener callbacks and
 * either a refreshed notification or a stop. While the state is Retrieving, play requests wait in
 * pendingSong and pendingPlay until onPlaybackCompleted runs, and a handler loop recomputes
 * progress every second.
 */
package tr.com.sysabex.audioplayer

import tr.com.sysabex.akillidepo.R
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Parcelable
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.load.engine.GlideException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.bus.ChangeFavouritesEvent
import tr.com.sysabex.data.bus.ChangedItemEvent
import tr.com.sysabex.data.bus.MusicProgressEvent
import tr.com.sysabex.data.bus.SongDeletedEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.musicplayer.MusicPlayerActivity
import com.bumptech.glide.load.DataSource
import io.reactivex.disposables.Disposable
import tr.com.sysabex.util.ErrorHandler
import org.greenrobot.eventbus.EventBus
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.api.model.SearchModel
import tr.com.sysabex.api.model.MusicModel
import com.bumptech.glide.Glide
import timber.log.Timber
import unnamed.MediaButtonEventReceiver
import com.bumptech.glide.request.target.NotificationTarget
import io.reactivex.Observable
import org.parceler.Parcels
import com.bumptech.glide.request.RequestListener
import io.reactivex.Scheduler
import tr.com.sysabex.api.model.ShareModel
import io.reactivex.Single
import tr.com.sysabex.util.constants.SortType
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.request.target.Target
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import tr.com.sysabex.util.rx.RxUtils
import unnamed.MediaPlayerHelper

/**
 * Player.Listener callbacks arrive once createPlayer registers this service on the player. The
 * MusicFocusable callbacks come from the AudioFocusHelper built in onCreate, and
 * onPlaybackCompleted comes from the PlaybackCompletionTask started there.
 */
class MusicService : Service(), MusicFocusable, PlaybackCompletionTask.Listener, Player.Listener {

    private lateinit var audioManager: AudioManager
    /**
     * Starts as Retrieving. Until onPlaybackCompleted moves it to Stopped, setQueue2 and
     * resumePlayback only record a pending request and do not play.
     */
    var playbackState = PlaybackState.Retrieving
    private var currentTitle = ""
    var currentSong: SongVo? = null
        private set
    /**
     * Holds the play order, which is shuffled when shuffleEnabled is set. originalQueue keeps the
     * same songs in source order so that toggleShuffle can restore that order.
     */
    private var queue: MutableList<SongVo> = ArrayList()

    /**
     * Returns the live list itself. loadNext can later swap in a new list, so a caller holding
     * this reference keeps the old one.
     */
    val queueValue: List<SongVo>?
        get() = queue

    private val localBinder: IBinder = LocalBinder()
    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, and
     * progressUpdater runs on that looper.
     */
    private val handler: Handler = Handler()
    private val progressUpdater = ProgressUpdater()

    /**
     * Stays null until createPlayer runs and goes back to null when setPlaybackServiceMode(play =
     * true) releases it. Code that dereferences it with !! relies on the state checks done before
     * it.
     */
    private var playerValue: ExoPlayer? = null

    private lateinit var audioFocusHelper: AudioFocusHelper
    private lateinit var notificationManager: NotificationManager
    private lateinit var mediaButtonReceiverComponent: ComponentName
    private var originalQueue: MutableList<SongVo> = ArrayList()
    /**
     * skipToSong sets this flag. onPlayerError reads it to decide whether to retry the previous
     * song or the next one.
     */
    private var skippingBackward = false
    /**
     * Holds the request that is resolving a song. playSong disposes of it first, so only the most
     * recent request reaches playUrl.
     */
    private var queueSubscription: Disposable? = null

    // UI Related
    private var smallArt: Bitmap? = null
    /**
     * Together with smallArt, a null value means artwork has not been requested for the current
     * song. setCurrentSong resets both to null, and showNotification sets them to defaultArt while
     * a load is in flight.
     */
    private var largeArt: Bitmap? = null
    private var defaultArt: Bitmap? = null
    /**
     * Held only while the current URL streams over http or https. setPlaybackServiceMode releases
     * it.
     */
    private lateinit var wifiLock: WifiManager.WifiLock

    // State for pending operations
    private var pendingSong: SongVo? = null
    /**
     * When true, onPlaybackCompleted plays pendingSong once retrieval ends. pausePlayback clears
     * it, and resumePlayback sets it with a null song.
     */
    private var pendingPlay = false

    /**
     * Holds progress in thousandths of the duration (0 to PROGRESS_MAX), not a percentage. For
     * example, 30000 ms of a 120000 ms track gives 250.
     */
    private var progressPercent = 0

    /**
     * Kept weak so that the bound UI listener is not held alive by the service. Every callback
     * site tolerates a cleared reference.
     */
    private var listenerRef: WeakReference<PlaybackListener>? = null

    /**
     * Holds the last focus result. configurePlayerState turns it into playWhenReady.
     */
    private var audioFocus = AudioFocusState.NoFocusNoDuck

    /**
     * sourceId, sourceType and sourceFilter describe where the queue came from, and loadQueue uses
     * them to fetch it again when the queue runs out.
     */
    private var sourceId = 0
    private var sourceType = 0
    private var sourceFilter: String? = null
    private var streaming = false
    private var shuffleEnabled = false

    private val fileRepository by inject<MusicModel>()
    private val localRepository by inject<FileSystemModel>()
    private val networkApi by inject<SearchModel>()
    private val sharedFileRepository by inject<ShareModel>()
    private val errorHandler by inject<ErrorHandler>()
    /**
     * This is the scheduler bound under the "observe" qualifier. playSong delivers resolved songs
     * on it.
     */
    private val mainScheduler by inject<Scheduler>(named("observe"))
    private val userSession by inject<UserSessionStorage>()

    val sourceFilterValue get() = sourceFilter
    val sourceTypeValue get() = sourceType
    val sourceIdValue get() = sourceId
    val isShuffle get() = shuffleEnabled

    // Indicates if the current queue or source is a shared item
    private val isSharedSource: Boolean
        get() = sourceType == R.id.sp_shared_source_all || sourceType == R.id.sp_shared_source_image

    // Returns playback position if any, or -1 if not available
    private fun getPlaybackPosition(): Long = when (playbackState) {
        // Any state other than Playing or Paused yields -1, which isPastRewindThreshold reads as
        // "not past".
        PlaybackState.Playing, PlaybackState.Paused -> playerValue!!.currentPosition
        else -> -1
    }

    /**
     * updatePlaybackState releases the player only in an active state. The notification is then
     * cancelled and the service stops itself whatever the state.
     */
    private fun stopPlaybackService() {
        updatePlaybackState()
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(NOTIFICATION_ID)
        stopSelf()
    }

    private fun notifyStopped() {
        playbackState = PlaybackState.Stopped
        // play = true releases and drops the ExoPlayer instance, so the next playback has to build
        // a new one through createPlayer.
        setPlaybackServiceMode(play = true)
        listenerRef?.get()?.onStopped()
    }

    private fun requestAudioFocus() {
        // The state becomes Focused only when the helper grants the request. The isInitialized
        // check covers calls made before onCreate has built the helper.
        if (audioFocus != AudioFocusState.Focused && this::audioFocusHelper.isInitialized &&
            audioFocusHelper.requestFocus()
        ) {
            audioFocus = AudioFocusState.Focused
        }
    }

    private fun releaseAudioFocus() {
        if (audioFocus == AudioFocusState.Focused && this::audioFocusHelper.isInitialized &&
            audioFocusHelper.abandonFocus()
        ) {
            audioFocus = AudioFocusState.NoFocusNoDuck
        }
    }

    // Resolves the song's playable file info and then plays it
    private fun playSong(songVo: SongVo?, autoPlay: Boolean) {
        // A null song, such as getNext(-1) for a song not found in the queue, ends the service
        // rather than playing.
        if (songVo == null) {
            stopPlaybackService()
            return
        }
        RxUtils.dispose(queueSubscription)
        // Shared sources need two calls: the file details, then a download URL. The URL is stored
        // on the entity before the entity is converted into the FileInfoEntity shape that the
        // other branch yields.
        val uriObs = if (isSharedSource) {
            sharedFileRepository.getFileDetailsV2(songVo.uuid, songVo.projectId)
                .flatMap { entity ->
                    sharedFileRepository.getDownloadUrl(entity.projectId!!, entity.uuid!!)
                        .doOnSuccess { entity.setTempDownloadURL(it) }
                        .map { TypeMapper.convert(entity, FileInfoEntity::class.java) }
                }
        } else {
            localRepository.getFileDetails(songVo.uuid)
        }
        queueSubscription = uriObs
            .map {
                // Copies the requested song's parent onto the resolved entity before it becomes a
                // SongVo.
                it.parent = songVo.parent
                TypeMapper.convert(it, SongVo::class.java)
            }
            .observeOn(mainScheduler)
            .subscribe({
                // indexOf uses SongVo equality, not uuid. If no equal entry exists, the queue is
                // left unchanged and the resolved song still plays.
                val index = queue.indexOf(songVo)
                if (index != -1) queue[index] = it
                playUrl(it, autoPlay)
            }, { error ->
                // On error, play the song as it is
                Timber.e(error)
                // If resolving fails, the unresolved song is passed on, and playUrl then needs its
                // own url to be non-null.
                playUrl(songVo, autoPlay)
            })
    }

    /**
     * Advances to the next song. The reload and the move forward happen only when the current song
     * is in the queue and the session has a non-empty account name; otherwise the service stops.
     * Without shuffle, reaching the last index reloads the queue from its source first. For
     * example, with 5 songs at index 4, a reloaded list of 8 makes getNext(4) pick item 5, while a
     * reloaded list of 5 wraps to item 0.
     */
    private fun loadNext(autoPlay: Boolean) {
        val index = getCurrentSongIndex()
        if (index == -1) {
            playSong(getNext(index), autoPlay)
            return
        }
        if (userSession.currentAccountName != null && userSession.currentAccountName.length > 0) {
            if (!shuffleEnabled && index + 1 >= queue.size) {
                // End of the queue: reload it from its source before moving on
                loadQueue().subscribe({ list ->
                    originalQueue.clear()
                    originalQueue.addAll(list)
                    // The reloaded list replaces the queue reference. For group and shared
                    // sources, loadQueue hands back the current queue list itself.
                    queue = list as MutableList<SongVo>
                    if (shuffleEnabled) {
                        queue.shuffle()
                    }
                    val next = getNext(index)
                    if (next != null) {
                        playSong(next, autoPlay)
                    } else {
                        playbackState = PlaybackState.Stopped
                        updateStateAndNotify()
                    }
                }, { errorHandler.handleError(it) })
                return
            }
            playSong(getNext(index), autoPlay)
            return
        }
        playbackState = PlaybackState.Stopped
        updateStateAndNotify()
    }

    /**
     * Wraps past the end to the first song and records the result as currentSong. For example,
     * with 3 songs idx 2 yields queue[0]. A negative index returns null and leaves currentSong
     * unchanged.
     */
    private fun getNext(idx: Int): SongVo? {
        if (idx < 0) return null
        val next = if (idx + 1 >= queue.size) queue.firstOrNull() else queue[idx + 1]
        currentSong = next
        return next
    }

    /**
     * Index 1 and index 0 both give queue[0], so the first song is never wrapped to the last. A
     * current song not found in the queue stops the service.
     */
    private fun getPrevious(): SongVo? {
        var idx = getCurrentSongIndex()
        if (idx < 0) {
            stopPlaybackService()
            return null
        }
        idx--
        return if (idx <= 0) queue[0] else queue[idx]
    }

    // Called when the preparation task has finished
    override fun onPlaybackCompleted() {
        // Moving to Stopped ends the Retrieving gate, so setQueue2 and resumePlayback act normally
        // afterwards. Through updateStateAndNotify it also cancels the notification and calls
        // stopSelf before any pending song is played.
        playbackState = PlaybackState.Stopped
        updateStateAndNotify()
        if (pendingPlay) {
            requestAudioFocus()
            playSong(pendingSong, true)
        }
    }

    override fun onGainedAudioFocus() {
        audioFocus = AudioFocusState.Focused
        // Focus that comes back only reapplies playWhenReady when the service believes it is
        // playing.
        if (playbackState == PlaybackState.Playing) configurePlayerState()
    }

    override fun onLostAudioFocus(canDuck: Boolean) {
        audioFocus = if (canDuck) AudioFocusState.NoFocusCanDuck else AudioFocusState.NoFocusNoDuck
        // Focus loss is applied only when the player exists and is ready. configurePlayerState
        // then pauses in both loss cases.
        if (playerValue != null && playerValue!!.playbackState == Player.STATE_READY) configurePlayerState()
    }

    /**
     * Builds the list that replaces the queue at its end. SortType maps sourceId to the owner and
     * domain, both of which must be non-null. Each fetch asks for up to 100 items starting at 0.
     */
    private fun loadQueue(): Single<List<SongVo>> {
        val owner = SortType.getSortById(sourceId)
        val domain = SortType.getOrderById(sourceId)
        val limit = 100
        val start = 0

        return when (sourceType) {
            R.id.sp_group_source_all,
            R.id.sp_group_source_image,
            R.id.sp_group_source_audio,
            R.id.sp_shared_source_image,
            R.id.sp_shared_source_audio,
            R.id.sp_shared_source_all,
                -> {
                // Group and shared sources are not fetched again, so the current queue itself
                // comes back.
                Single.just(queue)
            }

            R.id.sp_folder_source_audio -> {
                // Folder sources go through the paged search in loadSourceFiles, whose entities
                // are converted to SongVo one by one.
                loadSourceFiles(sourceFilter, owner!!, domain!!, start, limit)
                    .flatMapObservable { Observable.fromIterable(it) }
                    .map { TypeMapper.convert(it, SongVo::class.java) }
                    .toList()
            }

            R.id.sp_album_source_audio -> {
                fileRepository
                    .getAllMusic(owner!!, domain!!, start, limit, false)
                    .flatMap { Observable.fromIterable(it) }
                    .map { TypeMapper.convert(it, SongVo::class.java) }
                    .toList()
            }

            R.id.sp_artist_source_audio -> {
                // Differs from the album branch only by the extra flag and the sourceFilter
                // argument passed to getAllMusic.
                fileRepository
                    .getAllMusic(owner!!, domain!!, start, limit, false, true, sourceFilter)
                    .flatMap { Observable.fromIterable(it) }
                    .map { TypeMapper.convert(it, SongVo::class.java) }
                    .toList()
            }

            else -> {
                fileRepository
                    .getAllMusic(owner!!, domain!!, start, limit, false)
                    .flatMap { Observable.fromIterable(it) }
                    .map { item -> TypeMapper.convert(item, SongVo::class.java) }
                    .toList()
            }
        }
    }

    // Play logic (after obtaining URL)
    private fun playUrl(songVo: SongVo?, autoPlay: Boolean) {
        // The song first becomes current in the Paused state, so the UI and notification show it
        // even when autoPlay is false. The method returns there, leaving the song selected but not
        // loaded.
        val url = songVo?.url

        playbackState = PlaybackState.Paused
        updateStateAndNotify()
        setCurrentSong(songVo)
        // play = false does not touch the player and only drops any held Wi-Fi lock. createPlayer
        // below then reuses an existing player.
        setPlaybackServiceMode(play = false)

        if (!autoPlay) return
        if (url == null) {
            notifyStopped(); return
        }

        // Prepare player
        createPlayer()
        MediaPlayerHelper.playUrl(playerValue!!, applicationContext, url, null)

        // Only http and https URLs count as streaming. For example, "https:..." is true and a
        // "file:..." URL is false, which decides whether the Wi-Fi lock is taken.
        streaming = url.startsWith("http:") || url.startsWith("https:")
        currentTitle = songVo!!.title

        // Preparing lasts until onPlaybackStateChanged maps the player's buffering or ready state
        // to Playing or Paused.
        playbackState = PlaybackState.Preparing
        updateStateAndNotify()

        // Routes media button events to MediaButtonEventReceiver while this song plays.
        audioManager.registerMediaButtonEventReceiver(mediaButtonReceiverComponent)

        // WiFi lock for streaming
        if (streaming) wifiLock.acquire()
        else if (wifiLock.isHeld) wifiLock.release()
    }

    /**
     * Replaces both lists from the Parceler-wrapped list extra and then plays the entity extra
     * right away. The source fields are not updated here, so a later reload uses the previous
     * source.
     */
    private fun handleQueueIntent(intent: Intent) {
        @Suppress("DEPRECATION")
        originalQueue = Parcels.unwrap(intent.getParcelableExtra<Parcelable>(EXTRA_LIST_KEY))
        queue.clear()
        queue.addAll(originalQueue)
        if (shuffleEnabled) queue.shuffle()

        @Suppress("DEPRECATION")
        setQueue2(Parcels.unwrap(intent.getParcelableExtra<Parcelable>(EXTRA_ENTITY_KEY)), true)
    }

    // Skips to the given song, using the queue's copy of it when present
    fun skipToSong(song: SongVo) {
        // Computed before the lookup. A target with a lower index than the current song marks the
        // skip as backward. For example, going from 4 to 2 gives true, and a target missing from
        // the queue (-1) gives true whenever the current song is found.
        skippingBackward = getCurrentSongIndex() > indexOfSong(song)
        val idx = indexOfSong(song)
        if (idx == -1) {
            // Playback continues only if the player was already playing or preparing. Otherwise
            // playUrl just selects the song in the Paused state.
            setQueue2(song, playbackState == PlaybackState.Playing || playbackState == PlaybackState.Preparing)
            return
        }
        val next = queue[idx]
        setQueue2(next, playbackState == PlaybackState.Playing || playbackState == PlaybackState.Preparing)
    }

    // Plays the song, or keeps it pending while the service is still retrieving
    private fun setQueue2(song: SongVo?, autoPlay: Boolean) {
        // Acts as the gate for each play request. During Retrieving the song is parked for
        // onPlaybackCompleted, and during Preparing the request is dropped.
        if (playbackState == PlaybackState.Retrieving) {
            pendingSong = song
            pendingPlay = true
            return
        }
        if (playbackState != PlaybackState.Playing && playbackState != PlaybackState.Paused &&
            playbackState != PlaybackState.Stopped
        ) return
        requestAudioFocus()
        playSong(song, autoPlay)
    }

    // Plays the given song, using the queue's copy of it when present
    fun playSongNow(song: SongVo) {
        // Prefers the queue's own instance of a song with the same uuid, so the later indexOf in
        // playSong can find and replace it.
        indexOfSong(song).let { idx ->
            if (idx == -1) setQueue2(song, true)
            else setQueue2(queue[idx], true)
        }
    }

    // Pause playback when appropriate
    private fun pausePlayback() {
        // During Retrieving, a pause cancels any pending play. Outside Retrieving, only the
        // Playing state is paused, and the player is kept for resume.
        if (playbackState == PlaybackState.Retrieving) {
            pendingPlay = false
            return
        }
        if (playbackState == PlaybackState.Playing) {
            playbackState = PlaybackState.Paused
            updateStateAndNotify()
            playerValue!!.playWhenReady = false
            setPlaybackServiceMode(play = false)
        }
    }

    // Resume playback or mark as pending
    private fun resumePlayback() {
        // A Stopped service restarts from currentSong, or else from the first queued song, which
        // needs a non-empty queue. A Paused service resumes the existing player under the current
        // focus.
        if (playbackState == PlaybackState.Retrieving) {
            pendingSong = null
            pendingPlay = true
            return
        }
        requestAudioFocus()
        if (playbackState == PlaybackState.Stopped) {
            playSong(currentSong ?: queue[0], true)
            return
        }
        if (playbackState == PlaybackState.Paused) {
            playbackState = PlaybackState.Playing
            updateStateAndNotify()
            configurePlayerState()
        }
    }

    // Toggles shuffle state and updates queue, then notifies listener
    private fun toggleShuffle() {
        // Turning shuffle off restores the source order from originalQueue. onStateChanged is sent
        // with the unchanged state so that the listener refreshes.
        shuffleEnabled = !shuffleEnabled
        if (shuffleEnabled) {
            queue.shuffle()
        } else {
            queue.clear()
            queue.addAll(originalQueue)
        }
        listenerRef?.get()?.onStateChanged(playbackState)
    }

    // Skip to previous track, or restart the track when at the start of the queue
    private fun skipPrevious() {
        if (playbackState != PlaybackState.Playing && playbackState != PlaybackState.Paused) return
        // The previous index is the current index minus one. The first song (0 becomes -1) or a
        // song missing from the queue (-1 becomes -2) falls back to restarting the track.
        indexOfSong(currentSong).let { idx -> idx - 1 }.apply {
            if (this >= 0) skipToSong(queue[this])
            else seekToStart()
        }
    }

    // Seek to playhead zero
    private fun seekToStart() {
        if (playbackState != PlaybackState.Playing && playbackState != PlaybackState.Paused) return
        playerValue!!.seekTo(0L)
    }

    // Stores the progress in thousandths of the duration
    private fun setProgress(progress: Int) { progressPercent = progress }

    // Skip to next track
    private fun skipNext() {
        // Like skipPrevious, this applies only in Playing or Paused. loadNext may reload the queue
        // before moving on.
        if (playbackState != PlaybackState.Playing && playbackState != PlaybackState.Paused) return
        requestAudioFocus()
        loadNext(true)
    }

    // Informs the listener and updates the notification, or removes it and stops once stopped
    private fun updateStateAndNotify() {
        listenerRef?.get()?.onStateChanged(playbackState)
        // Only the Stopped state tears the service down. Every other state rebuilds and reposts
        // the notification.
        if (playbackState != PlaybackState.Stopped) {
            showNotification()
            return
        }
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(NOTIFICATION_ID)
        stopSelf()
    }

    private fun setCurrentSong(songVo: SongVo?) {
        currentSong = songVo
        listenerRef?.get()?.onSongChanged(songVo)
        // Clearing both bitmaps makes the next showNotification load artwork for the new song.
        smallArt = null
        largeArt = null
    }

    // Applies the audio focus state to the player
    private fun configurePlayerState() {
        // NoFocusNoDuck pauses only a ready player and returns. NoFocusCanDuck pauses instead of
        // lowering the volume, and Focused plays.
        when (audioFocus) {
            AudioFocusState.NoFocusNoDuck -> {
                if (playerValue!!.playbackState == Player.STATE_READY) {
                    playerValue!!.playWhenReady = false
                }
                return
            }
            AudioFocusState.NoFocusCanDuck -> playerValue!!.playWhenReady = false
            else -> playerValue!!.playWhenReady = true
        }
        // Reached by both ducking and focused states. A player that is not yet ready gets
        // playWhenReady = true, so a buffering player with ducking focus still starts when ready.
        if (playerValue!!.playbackState != Player.STATE_READY) {
            playerValue!!.playWhenReady = true
        }
    }

    // Releases the player and audio focus while playback is active, or always when asked to
    @JvmOverloads
    fun updatePlaybackState(stopService: Boolean = false) {
        // Without stopService, only an active state releases the player and focus. With
        // stopService = true, the release happens in any state.
        if (playbackState != PlaybackState.Playing &&
            playbackState != PlaybackState.Preparing &&
            playbackState != PlaybackState.Paused &&
            !stopService
        ) return
        setPlaybackServiceMode(play = true)
        releaseAudioFocus()
    }

    // Binder interface
    override fun onBind(arg0: Intent): IBinder? = localBinder

    // Listen to favourites updates
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFavourites(event: ChangeFavouritesEvent) {
        val ids = event.listIds
        val isFav = event.isFavourite
        // Matching is by uuid against every queued song.
        queue.filter { ids.contains(it.uuid) }.forEach { it.setFavorite(isFav) }

        // currentSong can be an object that is not in the queue, so it is updated on its own.
        currentSong?.let { playing ->
            if (ids.contains(playing.uuid)) {
                playing.setFavorite(isFav)
            }
        }
    }

    // Called at service start
    override fun onCreate() {
        Timber.d("debug: Creating service")

        // WIFI_MODE_FULL keeps Wi-Fi active while playUrl holds the lock for a stream.
        wifiLock = (applicationContext.getSystemService(WIFI_SERVICE) as WifiManager)
            .createWifiLock(WifiManager.WIFI_MODE_FULL, WIFI_LOCK_TAG)

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The task reports back through onPlaybackCompleted, which ends the initial Retrieving
        // state.
        PlaybackCompletionTask(this).execute()
        audioFocusHelper = AudioFocusHelper(applicationContext, this)
        mediaButtonReceiverComponent = ComponentName(this, MediaButtonEventReceiver::class.java)

        // Decoded once and used as the notification artwork until a thumbnail loads.
        defaultArt = BitmapFactory.decodeResource(resources, R.drawable.no_song_image)
        EventBus.getDefault().register(this)
        // Starts the once-a-second loop, which runs until onDestroy or onTaskRemoved removes it.
        handler.post(progressUpdater)
    }

    /**
     * Stores position divided by duration, times 1000, and refreshes the notification on every
     * tick while a player exists. For example, 45000 ms of 180000 ms stores 250. With no player,
     * or while still preparing before the player is ready, progress is reset to 0.
     */
    private inner class ProgressUpdater : Runnable {
        override fun run() {
            if (null != playerValue) {
                if (playerValue!!.playbackState == Player.STATE_READY || playbackState != PlaybackState.Preparing) {
                    setProgress((playerValue!!.currentPosition.toFloat() / playerValue!!.duration * PROGRESS_MAX).toInt())
                    showNotification()
                } else setProgress(0)
            } else setProgress(0)
            handler.postDelayed(this, 1000)
        }
    }

    // On teardown
    override fun onDestroy() {
        // Unregistering first stops EventBus delivery to a service that is tearing down. The
        // player and Wi-Fi lock are then released, and focus is given up.
        EventBus.getDefault().unregister(this)
        handler.removeCallbacks(progressUpdater)
        setPlaybackServiceMode(play = true)
        releaseAudioFocus()
    }

    // Listen to renames
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemRenamedEvent(changedItemEvent: ChangedItemEvent) {
        val delivered = changedItemEvent.uuid
        queue.filter { delivered == it.uuid }.forEach { it.setName(changedItemEvent.name) }
    }

    // Handle player state transitions
    override fun onPlaybackStateChanged(playbackState: Int) {
        // The parameter shadows the field, hence this.playbackState. Buffering counts as Playing
        // when playWhenReady is set. Only the listener is told here, and the notification catches
        // up on the next progress tick.
        val playWhenReady = playerValue?.playWhenReady == true
        when (playbackState) {
            Player.STATE_BUFFERING, Player.STATE_READY ->
                this.playbackState = if (playWhenReady) PlaybackState.Playing else PlaybackState.Paused
            Player.STATE_ENDED -> this.playbackState = PlaybackState.Stopped
            Player.STATE_IDLE -> this.playbackState = PlaybackState.Stopped
            else -> {}
        }
        listenerRef?.get()?.onStateChanged(this.playbackState)
    }

    /**
     * The failed player is released before any retry, so the retry builds a fresh one.
     */
    override fun onPlayerError(error: PlaybackException) {
        Toast.makeText(applicationContext, R.string.cmn_msg_could_not_play_this_audio, Toast.LENGTH_SHORT).show()
        Timber.e("Error: error=%s", error.message)
        setPlaybackServiceMode(play = true)
        releaseAudioFocus()
        if (skippingBackward) {
            // Backward retries play the previous queued song directly through playUrl, without
            // resolving it again.
            val vo = getPrevious()
            if (vo != null && currentSong != vo) {
                requestAudioFocus()
                currentSong = vo
                playUrl(vo, true)
                return
            }
        } else {
            val failed = currentSong
            // getNext is used here only to see whether a different song exists, and it overwrites
            // currentSong. The failed song is therefore restored so that loadNext advances from
            // the right index. In a queue of one song, getNext wraps to that same song and the
            // service stops.
            val vo = getNext(getCurrentSongIndex())
            currentSong = failed
            if (vo != null && failed != vo) {
                requestAudioFocus()
                loadNext(true)
                return
            }
        }
        // Runs only when no retry was started, so the service stops here.
        playbackState = PlaybackState.Stopped
        updateStateAndNotify()
    }

    // Delete handling
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSongsDeleted(event: SongDeletedEvent) {
        // Deleted songs are matched by uuid against currentSong and the queue.
        val deletedIds = event.songs
        if (deletedIds != null && deletedIds.isNotEmpty()) {
            currentSong?.let { current ->
                if (containsSongUuid(current.uuid, deletedIds)) {
                    if (event.isPlayerEvent) {
                        // Advances before removing, because loadNext needs the current song's
                        // index while that song is still in the queue.
                        if (queue.size > 1) {
                            requestAudioFocus()
                            loadNext(true)
                            removeSongs(deletedIds)
                        } else {
                            removeSongs(deletedIds)
                            stopPlaybackService()
                        }
                    } else {
                        // A deletion that did not come from the player stops the service without
                        // removing songs from the queue.
                        stopPlaybackService()
                    }
                    return
                }
            }
            removeSongs(deletedIds)
            // Deleting every queued song other than the current one still stops the service once
            // the queue is empty.
            if (queue.isEmpty()) stopPlaybackService()
        }
    }

    private fun containsSongUuid(uuid: String, items: List<SongVo>): Boolean {
        return items.any { uuid == it.uuid }
    }

    // Create ExoPlayer instance
    @SuppressLint("UnsafeOptInUsageError")
    private fun createPlayer() {
        // Reuses a live player. A new one gets this service as its listener, so state changes and
        // errors come back here.
        if (playerValue == null) {
            val appContext = applicationContext

            playerValue = ExoPlayer.Builder(appContext)
                .setTrackSelector(DefaultTrackSelector(appContext)).build().also { player ->
                    player.addListener(this)
                }
        }
    }

    // Start service commands
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.run {
            // A null intent or a null action is ignored, and START_STICKY asks the system to
            // recreate the service if it is killed.
            when (action ?: return START_STICKY) {
                ACTION_TOGGLE_PLAYBACK -> togglePlayback()
                ACTION_PLAY -> resumePlayback()
                ACTION_PAUSE -> pausePlayback()
                ACTION_STOP -> stopPlaybackService()
                ACTION_SKIP -> skipNext()
                ACTION_TOGGLE_SHUFFLE -> toggleShuffle()
                // Past 5000 ms of an active track, rewind restarts the track. Otherwise it goes to
                // the previous song.
                ACTION_REWIND -> if (isPastRewindThreshold) seekToStart() else skipPrevious()
                // Carries a whole new queue plus the song to start with.
                ACTION_URL -> handleQueueIntent(intent)
            }
        }
        return START_STICKY
    }

    // Toggles play/pause
    private fun togglePlayback() {
        // Any other state, including Preparing and Retrieving, goes to pausePlayback.
        if (playbackState == PlaybackState.Paused || playbackState == PlaybackState.Stopped) {
            resumePlayback()
        } else {
            pausePlayback()
        }
    }

    // Remove deleted queue songs
    private fun removeSongs(songs: List<SongVo>) {
        // The listener receives the same live list after removal.
        removeMatching(queue, songs)
        listenerRef?.get()?.onQueueChanged(queue)
    }

    private fun removeMatching(queue: MutableList<SongVo>, songs: List<SongVo>) {
        // Matches are collected first and removed afterwards, so the list is not changed while
        // filter walks it. remove then drops the first equal element for each match.
        val toRemove = queue
            .filter { containsSongUuid(it.uuid, songs) }

        toRemove.forEach { item -> queue.remove(item) }
    }

    // Stops progress updates and removes the notification when the task is removed
    override fun onTaskRemoved(rootIntent: Intent) {
        // Only the progress loop and the notification are stopped. The player is not released
        // here.
        handler.removeCallbacks(progressUpdater)
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(NOTIFICATION_ID)
        super.onTaskRemoved(rootIntent)
    }

    // Seek player to position
    fun seekTo(position: Int) {
        if (playbackState != PlaybackState.Playing && playbackState != PlaybackState.Paused) return
        // The position is in milliseconds and is ignored unless the player is Playing or Paused.
        playerValue!!.seekTo(position.toLong())
    }

    // Listener setter
    fun setListener(listener: PlaybackListener) {
        listenerRef = WeakReference(listener)
    }

    /**
     * The source fields recorded here are what loadQueue uses when the queue runs out.
     */
    fun setPlaylist(listMusic: List<SongVo>, filter: String?, type: Int, id: Int) {
        setQueue(listMusic)
        sourceType = type
        sourceFilter = filter
        sourceId = id
    }

    /**
     * Both lists get the same songs, and only the play order is shuffled.
     */
    fun setQueue(newEntities: List<SongVo>) {
        originalQueue.clear()
        originalQueue.addAll(newEntities)
        queue.clear()
        queue.addAll(newEntities)
        if (shuffleEnabled) queue.shuffle()
    }

    /**
     * Does not reorder the current queue. The flag takes effect on the next setQueue, queue intent
     * or reload, while toggleShuffle reorders at once.
     */
    fun setShuffle(shuffle: Boolean) { shuffleEnabled = shuffle }

    // Releases the player when asked to and drops the wifi lock
    private fun setPlaybackServiceMode(play: Boolean) {
        // play = true cancels the notification, stops, releases and clears the player. Both modes
        // drop a held Wi-Fi lock.
        if (play) {
            playerValue?.let { player ->
                val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                nm.cancel(NOTIFICATION_ID)
                player.playWhenReady = false
                player.stop()
                player.release()
                playerValue = null
            }
        }
        if (wifiLock.isHeld) wifiLock.release()
    }

    // Loads the current song's thumbnail
    private fun loadArtwork(width: Int, height: Int, listener: RequestListener<Bitmap>) {
        // The returned future target is not kept, so the result reaches the service only through
        // the listener. It needs a non-null currentSong, which showNotification's let block
        // guarantees.
        Glide.with(this)
            .asBitmap().load(currentSong!!.thumbnail)
            .placeholder(R.drawable.no_song_image)
            .error(R.drawable.no_song_image)
            .override(width, height)
            .listener(listener)
            .submit()
    }

    // Index helpers
    private fun getCurrentSongIndex(): Int = indexOfSong(currentSong)
    private fun indexOfSong(songVo: SongVo?): Int {
        // Searches by uuid and returns the first match, or -1 for an empty queue or a missing
        // song.
        if (queue.isEmpty()) return -1
        // Matching is by uuid. A null songVo matches nothing.
        for (i in queue.indices) if (queue[i].uuid == songVo?.uuid) return i
        return -1
    }

    // REST API helpers
    private fun loadSourceFiles(filter: String?, owner: String, domain: String, offset: Int, limit: Int): Single<List<FileInfoEntity>> {
        // Fetches one page, and when it is full (100 items) recursively loads the page at offset +
        // 1. The current page's items are emitted ahead of the later ones. For example, pages of
        // 100, 100 and 40 items give 240 entities, and the recursion ends at the first short page.
        return networkApi.searchByField("content_type", "audio", owner, domain, filter, offset, limit, false)
            .flatMap { fileInfoEntities ->
                if (fileInfoEntities.size == limit) {
                    // A full page: append the following pages
                    val nextObs = loadSourceFiles(filter, owner, domain, offset + 1, limit)
                        .flatMapObservable { Observable.fromIterable(it) }
                    networkApi
                        .searchByField("content_type", "audio", owner, domain, filter, offset, limit, false)
                        .flatMapObservable {
                            Observable.concat(Observable.fromIterable(fileInfoEntities), nextObs)
                        }
                        .toList()
                } else {
                    networkApi
                        .searchByField("content_type", "audio", owner, domain, filter, offset, limit, false)
                        .flatMap { Single.just(fileInfoEntities) }
                }
            }
    }

    /**
     * Uses -1 outside Playing and Paused, which is never past the 5000 ms threshold.
     */
    private val isPastRewindThreshold: Boolean
        get() = getPlaybackPosition() > REWIND_THRESHOLD_MS

    // Volume helpers
    val maxVolume get() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    val currentVolume get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    fun setVolume(value: Int) = audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)

    // Builds and shows the playback notification
    private fun showNotification() {
        // Rebuilds both layouts and all pending intents on every call. This happens on each
        // progress tick while a player exists, as well as on state changes.
        val collapsed = RemoteViews(applicationContext.packageName, R.layout.home_notification_collapsed)
        val expanded = RemoteViews(applicationContext.packageName, R.layout.home_notification_expanded)
        val ctx = baseContext

        val launchActivity = PendingIntent.getActivity(
            this,
            0,
            MusicPlayerActivity.createIntent(ctx),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val rewind = pendingIntentFor(
            action = ACTION_REWIND,
            flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )
        // The middle button sends PAUSE while playing and PLAY in any other state.
        val play = pendingIntentFor(
            action = if (playbackState == PlaybackState.Playing) ACTION_PAUSE else ACTION_PLAY,
            flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )
        val skip = pendingIntentFor(
            action = ACTION_SKIP,
            flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )
        val stop = pendingIntentFor(
            action = ACTION_STOP,
            flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )

        collapsed.setOnClickPendingIntent(R.id.notificaton_play, play)
        expanded.setOnClickPendingIntent(R.id.notificaton_play, play)
        collapsed.setOnClickPendingIntent(R.id.notificaton_next, skip)
        expanded.setOnClickPendingIntent(R.id.notificaton_next, skip)
        collapsed.setOnClickPendingIntent(R.id.notificaton_previous, rewind)
        expanded.setOnClickPendingIntent(R.id.notificaton_previous, rewind)
        collapsed.setOnClickPendingIntent(R.id.notificaton_close, stop)
        expanded.setOnClickPendingIntent(R.id.notificaton_close, stop)

        val builder = NotificationCompat.Builder(this, CHANNEL).apply {
            setContentIntent(launchActivity)
            setCustomBigContentView(expanded)
            setCustomContentView(collapsed)
            setSmallIcon(R.drawable.add_song_button)
        }
        val notif = builder.build()

        collapsed.setImageViewResource(
            R.id.notificaton_play
            ,
            if (playbackState == PlaybackState.Playing) R.drawable.baseline_pause_circle_24
            else R.drawable.baseline_play_circle_24
        )
        val description =
            getString(if (playbackState == PlaybackState.Playing) R.string.cd_pause else R.string.cd_play)
        collapsed.setContentDescription(R.id.notificaton_play, description)

        expanded.setImageViewResource(
            R.id.notificaton_play,
            if (playbackState == PlaybackState.Playing) R.drawable.baseline_pause_circle_24
            else R.drawable.baseline_play_circle_24
        )
        expanded.setContentDescription(
            R.id.notificaton_play,
            description
        )

        // Each NotificationTarget writes a bitmap into its layout's image view and reposts the
        // notification under NOTIFICATION_ID.
        val iTarget = NotificationTarget(
            this,
            R.id.notificaton_image,
            collapsed,
            notif,
            NOTIFICATION_ID
        )
        val lTarget = NotificationTarget(
            this,
            R.id.notificaton_image,
            expanded,
            notif,
            NOTIFICATION_ID
        )

        // Assigning flags replaces whatever the builder set and leaves only the ongoing flag, so
        // the user cannot swipe the notification away.
        notif.flags = Notification.FLAG_ONGOING_EVENT
        notif.contentIntent = launchActivity

        currentSong?.let { cs ->
            collapsed.setTextViewText(R.id.notificaton_title,     cs.title)
            expanded.setTextViewText(R.id.notificaton_title,     cs.title)
            collapsed.setTextViewText(R.id.notificaton_subtitle,  cs.artist)
            expanded.setTextViewText(R.id.notificaton_subtitle,  cs.artist)
            expanded.setTextViewText(R.id.notificaton_album,     cs.album)
            // The bar's maximum matches PROGRESS_MAX, so progressPercent is used directly as the
            // bar's value.
            expanded.setProgressBar(R.id.notification_progress, PROGRESS_MAX, progressPercent, false)

            val player = playerValue
            // The duration is 0 while preparing before the player is ready, and whenever the
            // player reports C.TIME_UNSET.
            val duration =
                if (player != null && (player.playbackState == Player.STATE_READY || playbackState != PlaybackState.Preparing)) {
                    if (player.duration != C.TIME_UNSET) player.duration else 0L
                } else 0L

            // Subscribers receive progress in thousandths and the duration in milliseconds on
            // every notification refresh.
            EventBus.getDefault().post(MusicProgressEvent(progressPercent, duration))

            // Thumbnail loading
            if (smallArt == null) {
                // Setting the default first makes later refreshes reuse it instead of starting
                // another load, until the thumbnail arrives.
                smallArt = defaultArt
                loadArtwork(SMALL_ART_SIZE, SMALL_ART_SIZE, object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        smallArt = resource
                        iTarget.onResourceReady(resource, null)
                        // Returning false lets Glide deliver the bitmap to its own target as well.
                        return false
                    }

                    // On failure, the default artwork stays in place.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
            } else {
                iTarget.onResourceReady(smallArt!!, null)
            }

            if (largeArt == null) {
                largeArt = defaultArt
                loadArtwork(LARGE_ART_SIZE, LARGE_ART_SIZE, object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        largeArt = resource
                        lTarget.onResourceReady(resource, null)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
            } else {
                lTarget.onResourceReady(largeArt!!, null)
            }
        }

        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists does not duplicate it. Low importance posts
        // without sound.
        nm.createNotificationChannel(
            NotificationChannel(
                CHANNEL,
                getString(R.string.cd_music_player_channel),
                NotificationManager.IMPORTANCE_LOW
            )
        )
        nm.notify(NOTIFICATION_ID, notif)
    }

    // Pending intent that sends the given action to this service
    private fun pendingIntentFor(action: String, flags: Int): PendingIntent? =
        PendingIntent.getService(
            this,
            0,
            Intent(this, MusicService::class.java).apply { this.action = action },
            flags
        )

    companion object {
        const val EXTRA_LIST_KEY =
            "EXTRA_LIST_ENTITIES"
        const val EXTRA_ENTITY_KEY =
            "EXTRA_ENTITY"
        const val ACTION_TOGGLE_PLAYBACK =
            "com.example.android.musicplayer.action.TOGGLE_PLAYBACK"
        const val ACTION_TOGGLE_SHUFFLE =
            "com.example.android.musicplayer.action.TOGGLE_SHUFFLE"
        const val ACTION_PLAY =
            "com.example.android.musicplayer.action.PLAY"
        const val ACTION_PAUSE =
            "com.example.android.musicplayer.action.PAUSE"
        const val ACTION_STOP =
            "com.example.android.musicplayer.action.STOP"
        const val ACTION_SKIP =
            "com.example.android.musicplayer.action.SKIP"
        const val ACTION_REWIND =
            "com.example.android.musicplayer.action.REWIND"
        const val ACTION_URL =
            "com.example.android.musicplayer.action.URL"
        // This equals 5000 ms. Rewinding past it restarts the track instead of going back a song.
        private val REWIND_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(5L).toInt()
        private const val WIFI_LOCK_TAG = "mylock"
        private const val CHANNEL = "lifebox_music_channel"
        private const val NOTIFICATION_ID = 1
        private const val SMALL_ART_SIZE = 240
        private const val LARGE_ART_SIZE = 480
        // The scale shared by progressPercent and the notification progress bar.
        private const val PROGRESS_MAX = 1000
    }

    enum class AudioFocusState { NoFocusNoDuck, NoFocusCanDuck, Focused }
    /**
     * Retrieving is the initial state only. Stopped is reached through onPlaybackCompleted,
     * notifyStopped, player callbacks and loadNext.
     */
    enum class PlaybackState { Retrieving, Stopped, Preparing, Playing, Paused }
    /**
     * Bound clients reach this service object directly through the binder and call its public
     * methods.
     */
    inner class LocalBinder : Binder() {
        val service: MusicService get() = this@MusicService
    }

    /**
     * Held weakly by setListener. onStateChanged also fires when only the shuffle order changed.
     */
    interface PlaybackListener {
        fun onStateChanged(playbackState: PlaybackState)
        fun onSongChanged(item: SongVo?)
        fun onQueueChanged(entities: List<SongVo>?)
        fun onStopped()
    }
}
