/*
 * Shows the story music picker. It has two tabs in a ViewPager, built-in music and the user's
 * uploads, and one ExoPlayer that previews tracks. playMusic stops whatever is playing, prepares
 * the chosen URL and announces it on EventBus. stopPlaying also pauses MusicService when it is
 * running. The player is built in onViewCreated and released in onDestroyView. onPause stops
 * playback. setSelectedMusic passes the choice to CreateStoryActivity and to EventBus subscribers.
 */
package tr.com.sysabex.ui.createstory.addmusic

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jakewharton.rxbinding2.view.RxView

import java.io.IOException

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.MusicPlayingEvent
import tr.com.sysabex.data.bus.MusicStoppedEvent
import tr.com.sysabex.data.bus.SelectMusicEvent
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import tr.com.sysabex.ui.createstory.addmusic.defaultmusic.DefaultMusicFragment
import tr.com.sysabex.ui.createstory.addmusic.yourmusic.YourMusicFragment
import tr.com.sysabex.util.Utils
import unnamed.TabPagerAdapter
import tr.com.sysabex.util.extensions.prepareDataSource

class AddMusicStoryFragment :
    BaseMvpFragment(), Player.Listener {

    companion object {
        /**
         * A new instance on every access, so no screen gets a fragment left from another activity.
         */
        val instance: Fragment get() = AddMusicStoryFragment()
    }

    /**
     * Assigned in onCreateView and first read in onViewCreated, which runs after it.
     */
    internal lateinit var binding: AddMusicStoryFragmentBinding

    override var obsalioScreenEventCode: String? = "img"

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            setupViewPager(it.pager)

            // Runs after setupViewPager, so the pager already has its adapter when the tabs are
            // linked to it.
            it.tabs.setupWithViewPager(it.pager)

            RxView.clicks(it.includeToolbar.ivToolbarBack).subscribe {
                // The toolbar back arrow behaves like the system back button.
                requireActivity().onBackPressed()
            }
        }

        // The player is created here because playMusic and stopPlaying use it without checking
        // that it exists.
        initPlayer()
        analytics.firebaseAnalytics
            .logEvent("Functions", "Story", "Music Select")
    }

    private fun initPlayer() {
        player = SimpleExoPlayer.Builder(
            requireContext()
        ).setTrackSelector(Utils.getTrackerSelector()).build()
        // Registering the listener routes the onPlayerStateChanged and onPlayerError callbacks to
        // this fragment.
        player.addListener(this)
    }

    private var isPlayerInitialized = false
    private lateinit var player: ExoPlayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_music_story, container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics
            .logScreen("Create Story-Music Selection")
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager nests the tab fragments in this fragment's lifecycle. Tab 0 is the
        // built-in music and tab 1 is the user's uploads.
        val adapter = TabPagerAdapter(childFragmentManager)
        adapter.addFragment(DefaultMusicFragment.instance, getString(R.string.music))
        adapter.addFragment(YourMusicFragment.instance, getString(R.string.your_uploads))
        viewPager.adapter = adapter
    }

    fun playMusic(musicCreateStoryVo: MusicCreateStoryVo) {
        try {
            // Stopping first means only one preview plays at a time. If prepareDataSource then
            // throws IOException, listeners have already received MusicStoppedEvent, and no
            // MusicPlayingEvent follows.
            stopPlaying()

            player.prepareDataSource(requireContext(), musicCreateStoryVo.url)
            isPlayerInitialized = true
            EventBus.getDefault().post(MusicPlayingEvent(musicCreateStoryVo))
        } catch (e: IOException) {
            Timber.w(e)
        }
    }

    fun stopPlaying() {
        val context = requireContext()
        player.stop()

        // The pause intent is sent only when the service is running, because startService would
        // otherwise start it.
        if (Utils.isServiceAlreadyRunning(context, MusicService::class.java)) {
            val serviceIntent = Intent(context, MusicService::class.java)
            serviceIntent.action = "com.example.android.musicplayer.action.PAUSE"
            context.startService(serviceIntent)
        }

        // This event is posted on every call, even when nothing was playing.
        EventBus.getDefault().post(MusicStoppedEvent())
    }

    override fun onPause() {
        // Playback ends whenever the fragment leaves the foreground.
        stopPlaying()
        if (this::player.isInitialized) {
            player.playWhenReady = false
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // Releasing here frees the player with the view. A recreated view gets a new player from
        // initPlayer.
        if (this::player.isInitialized) {
            player.stop()
            player.release()
        }
        isPlayerInitialized = false
        super.onDestroyView()
    }

    /**
     * Copy of the last choice, also forwarded to CreateStoryActivity. A value of null means no
     * music is selected.
     */
    private var selectedMusic: MusicCreateStoryVo? = null

    fun setSelectedMusic(musicCreateStoryVo: MusicCreateStoryVo?) {
        selectedMusic = musicCreateStoryVo
        (requireActivity() as CreateStoryActivity).setSelectedMusic(musicCreateStoryVo)
        EventBus.getDefault().post(SelectMusicEvent(musicCreateStoryVo))
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Only the end of a track posts MusicStoppedEvent, so the list can clear its playing mark.
        // Other states are ignored.
        if (playbackState == Player.STATE_ENDED) {
            EventBus.getDefault().post(MusicStoppedEvent())
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Any playback error shows the same short toast.
        Toast.makeText(context, R.string.cant_play_file, Toast.LENGTH_SHORT).show()
    }
}
