/*
 * Keeps the screens that extend it bound to MusicService while they are started, and mirrors the
 * service's playback on a music card that the subclass supplies. onStart binds and onStop unbinds.
 * Once the ServiceConnection delivers the LocalBinder, the activity registers itself as
 * PlaybackListener, so onStateChanged and onSongChanged update the card on connection and on each
 * later service callback. User actions (play/pause, list taps, swiping the card away) go to the
 * service as intent actions through startService. Song progress arrives as a sticky EventBus
 * event. The bound flag and the musicService reference are shared by the connection callbacks and
 * the play methods, and playSongFromList does nothing until both are set.
 */
package unnamed

import tr.com.sysabex.common.mvp.BaseMvpActivity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.audioplayer.MusicService.LocalBinder
import tr.com.sysabex.audioplayer.MusicService.PlaybackListener
import tr.com.sysabex.audioplayer.MusicService.PlaybackState
import tr.com.sysabex.audioplayer.MusicService.PlaybackState.Playing
import tr.com.sysabex.audioplayer.MusicService.PlaybackState.Retrieving
import tr.com.sysabex.audioplayer.MusicService.PlaybackState.Stopped
import tr.com.sysabex.data.bus.MusicProgressEvent
import tr.com.sysabex.data.ui.MusicCardVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.main.MainActivity.ActionModeFinishListener
import tr.com.sysabex.ui.main.music.StartPlayingMusicListener
import tr.com.sysabex.ui.musicplayer.MusicPlayerActivity
import tr.com.sysabex.akillidepo.R

abstract class MusicPlayerBaseActivity : BaseMvpActivity(), MusicPlayerCallbacks, StartPlayingMusicListener, PlaybackListener {

    /**
     * True from onServiceConnected until an unbind, onStopped or a disconnect. It guards
     * unbindService so that the connection is not unbound twice, and it is written into the saved
     * state.
     */
    private var bound = false
    /**
     * Assigned only from the binder in onServiceConnected and never set back to null here, so
     * after an unbind it still refers to the last service.
     */
    private var musicService: MusicService? = null
    private val connection = MusicServiceConnection()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore the bound flag saved in onSaveInstanceState.
        bound = savedInstanceState?.getBoolean(stateServiceKey) ?: false
    }

    /**
     * On every resume this re-registers as listener and replays the service's current state and
     * song, so the card matches the service. With no service yet, the card shows stopped until
     * onServiceConnected fills it in.
     */
    override fun onResume() {
        super.onResume()
        val service = musicService
        if (service != null) {
            service.setListener(this)
            onStateChanged(service.playbackState)
            onSongChanged(service.currentSong)
        } else {
            getMusicCardVo().setStopped(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Binding is paired with onStop, so the connection lives only while the screen is visible.
        bindToService()
    }

    override fun onStop() {
        super.onStop()
        unbindFromService()
    }

    private fun unbindFromService() {
        if (bound) {
            unbindService(connection)
            bound = false
        }
    }

    private fun bindToService() {
        // Flag 0x0001 is Context.BIND_AUTO_CREATE, which creates the service if it is not running.
        // The bound flag is set later by the connection callback, not here.
        this.bindService(Intent(this, MusicService::class.java), connection,
                0x0001)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(stateServiceKey, bound)
        super.onSaveInstanceState(outState)
    }

    override fun onSongChanged(song: SongVo?) {
        updateSongInfo(song)
        // Logs a preview only for a non-null song, and only when the subclass implements
        // SharedFolderAware and its page type is one of the three listed codes.
        if (song != null && this is SharedFolderAware && (getPageType() == 18 || getPageType() == 14 || getPageType() == 17)) {
            analytics.firebaseAnalytics.logEvent("Shared Folder", "Preview", song.getContentType())
        }

    }

    override fun onQueueChanged(songLis: List<SongVo>?) {

    }

    override fun onPlayPauseClicked() {
        // PLAY is sent only when bound and the service reports a state other than Playing. Every
        // other case, including not yet bound, sends PAUSE.
        if (bound && musicService?.playbackState?.let { it != Playing } == true) {
            sendServiceAction("com.example.android.musicplayer.action.PLAY")
        } else sendServiceAction("com.example.android.musicplayer.action.PAUSE")
    }

    override fun onMusicCardClicked() {
        actionModeListener?.performFinishActionMode()
        startActivity(MusicPlayerActivity.createIntent(this))
        overridePendingTransition(R.anim.slide_up_anim, R.anim.stay)
    }

    abstract fun getMusicCardVo(): MusicCardVo

    /**
     * Example: Playing gives paused false and stopped false. Retrieving or Stopped gives both
     * true. Any other state gives paused true and stopped false.
     */
    override fun onStateChanged(state: PlaybackState) {
        val musicCardVo = getMusicCardVo()
        musicCardVo.setPaused(state != Playing)

        musicCardVo.setStopped(state == Stopped || state == Retrieving)
    }

    /**
     * Clears bound before unbinding so that a later onStop does not unbind again, then stops the
     * service, which also ends the started state from startService.
     */
    override fun onStopped() {
        bound = false
        getMusicCardVo().setStopped(true)
        unbindService(connection)
        stopService(Intent(this, MusicService::class.java))

    }

    /**
     * Acts only when connected. startService keeps the service running past unbinding. The card is
     * restored to zero margins and full opacity so that it shows again after a swipe-dismiss fade.
     * Tapping the current song toggles play and pause, while any other song replaces the playlist
     * before playing.
     */
    override fun playSongFromList(songList: List<SongVo>, song: SongVo, key: String?, maxListSize: Int, requestCode: Int) {
        if (bound && musicService != null) {
            startService(Intent(this, MusicService::class.java))
            val cardView = getCardView()
            val layoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            cardView.requestLayout()
            cardView.alpha = 1f

            val itemProvider = musicService!!
            if (song == itemProvider.currentSong) {
                if (itemProvider.playbackState == Playing) {
                    sendServiceAction("com.example.android.musicplayer.action.PAUSE")
                } else sendServiceAction("com.example.android.musicplayer.action.PLAY")
            } else {
                itemProvider.setPlaylist(songList, key, maxListSize, requestCode)
                itemProvider.playSongNow(song)
            }
        }
    }


    /** The list screens' request (StartPlayingMusicListener): the same playlist source as playSongFromList. */
    override fun startPlaying(songVoList: List<SongVo>, songVo: SongVo, containerId: String?, action: Int, sortType: Int) =
        playSongFromList(songVoList, songVo, containerId, action, sortType)

    /**
     * A start-to-end swipe of about a tenth of the card's width fades and dismisses it, and the
     * dismissal sends STOP. The card's layout params must be CoordinatorLayout params, or the cast
     * throws.
     */
    fun setupSwipeDismiss() {
        val swipeDismissBehavior = SwipeDismissBehavior<View>()
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.1f)
        swipeDismissBehavior.setDragDismissDistance(0.1f)
        swipeDismissBehavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View) {
                sendServiceAction("com.example.android.musicplayer.action.STOP")
            }

            override fun onDragStateChanged(state: Int) {}
        })
        val params = getCardView().layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = swipeDismissBehavior
    }

    private fun updateSongInfo(song: SongVo?) {

        // A null song leaves the previous title and artist on the card.
        song?.let {
            getMusicCardVo().setSongName(this, song.getTitle(), song.getArtist())
        }

    }

    abstract fun getCardView(): CardView

    // Sends an action to the MusicService.
    protected fun sendServiceAction(action: String) {
        // The action reaches the service through startService, which also starts the service if it
        // is not running.
        val intent = Intent(this, MusicService::class.java).setAction(action)
        startService(intent)
    }

    private inner class MusicServiceConnection : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast holds only for the in-process LocalBinder returned by MusicService.
            musicService = (service as LocalBinder).service
            musicService!!.setListener(this@MusicPlayerBaseActivity)
            bound = true

            onStateChanged(musicService!!.playbackState)
            onSongChanged(musicService!!.currentSong)
        }

        /**
         * Called when the service's process ends unexpectedly. The stale musicService reference is
         * kept, but bound being false blocks playSongFromList.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            bound = false
            getMusicCardVo().setStopped(true)
        }

    }

    companion object {
        private const val stateServiceKey = "STATE_SERVICE"
    }

    var actionModeListener: ActionModeFinishListener? = null

    fun setActionModeFinishListener(actionModeFinishListener: ActionModeFinishListener) {
        this.actionModeListener = actionModeFinishListener
    }

    /**
     * Being sticky, the last progress event is delivered as soon as this subscriber is registered,
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMusicProgress(musicProgressEvent: MusicProgressEvent) {
        getMusicCardVo().setSongProgress(musicProgressEvent.getMusicProgress())
    }

}
