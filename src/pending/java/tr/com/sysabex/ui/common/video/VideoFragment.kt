/*
 * Plays one video from a URL argument in a Media3 player view, with a close button that finishes
 * the activity. setupPlayer builds an ExoPlayer only when the view has none. It starts playback,
 * registers the fragment as listener and pauses MusicService if that is running. onStop only
 * pauses, while onDestroyView releases the player and detaches it. Taps on the video, told apart
 * from drags by TAP_SLOP, show or hide the bottom controller and the close button together. The
 * listener callbacks hide the loading indicator, rewind the video at its end and keep the screen
 * on only while it is really playing.
 */
package tr.com.sysabex.ui.common.video

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import kotlin.math.abs
import tr.com.sysabex.R
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.common.viewmodel.BaseFragment
import unnamed.MediaPlayerHelper
import unnamed.AndroidUtils2
import unnamed.VideoFragmentBinding

class VideoFragment : BaseFragment(), Player.Listener {

    companion object VideoFragmentFactory {
        private const val ARG_VIDEO_URL = "ARG_VIDEO_URL"
        /**
         * Pixel distance per axis. A touch that moves further counts as a drag and does not toggle
         * the controls.
         */
        private const val TAP_SLOP = 200

        fun newInstance(videoUrl: String): VideoFragment {
            val frag = VideoFragment()
            val args = Bundle(1)
            args.putString(ARG_VIDEO_URL, videoUrl)
            frag.arguments = args
            return frag
        }
    }

    private lateinit var binding: VideoFragmentBinding
    /**
     * Decides what the next toggleControls call does: true shows, false hides. It starts false, so
     * the first call in onViewCreated hides the controls and sets it true, and the first tap then
     * shows them.
     */
    private var controlsToggle = false
    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to tell a tap from a
     * drag.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    /**
     * Looks up the controller inside the player view by its Media3 layout id.
     */
    private fun getControlView(): PlayerControlView =
        binding.exoPlayer.findViewById<PlayerControlView>(androidx.media3.ui.R.id.exo_controller)

    /**
     * Pins the controller to the bottom edge at full width and content height.
     */
    private fun setupControllerLayout() {
        getControlView().layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
        }

        getControlView().setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.title_bar_background_color)
        )
    }

    // A touch counts as a tap when it moved at most TAP_SLOP pixels on each axis.
    private fun isTap(x: Float, x1: Float, y: Float, y1: Float): Boolean {
        return !(abs(x - x1) > TAP_SLOP) && !(abs(y - y1) > TAP_SLOP)
    }

    @SuppressLint("ClickableViewAccessibility", "UnsafeOptInUsageError")
    private fun setupPlayer() {
        val playerView = binding.exoPlayer
        // onDestroyView clears the player, so each new view builds a fresh one, and a repeated
        // call on the same view does not build a second player.
        if (playerView.player == null) {
            val videoUrl = arguments?.getString(ARG_VIDEO_URL).orEmpty()
            val player = ExoPlayer.Builder(requireContext())
                .setTrackSelector(AndroidUtils2.createTrackSelector(requireContext()))
                .build()
            playerView.player = player
            playerView.controllerHideOnTouch = false
            playerView.controllerAutoShow = false
            // With hide-on-touch and auto-show off and a timeout of 0, the controller stays the
            // way toggleControls leaves it.
            playerView.controllerShowTimeoutMs = 0
            playerView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownX = event.x
                        touchDownY = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        if (isTap(touchDownX, event.x, touchDownY, event.y)) {
                            toggleControls()
                        }
                    }
                }
                // Returning true consumes every event, so only the tap logic here changes the
                // controls.
                true
            }
            MediaPlayerHelper.prepareMediaSource(player, requireContext(), videoUrl)
            // Removing the listener before adding it keeps the fragment from being registered
            // twice.
            player.removeListener(this)
            player.addListener(this)
            player.playWhenReady = true
            pauseMusicService()
        }
    }

    private fun pauseMusicService() {
        val context = requireContext()
        if (AndroidUtils2.isServiceRunning(context, MusicService::class.java)) {
            val pauseIntent = Intent(context, MusicService::class.java).apply {
                action = "com.example.android.musicplayer.action.PAUSE"
            }
            context.startService(pauseIntent)
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun toggleControls() {
        if (controlsToggle) {
            getControlView().show()
            binding.closeButton.visibility = View.VISIBLE
        } else {
            getControlView().hide()
            binding.closeButton.visibility = View.GONE
        }
        controlsToggle = !controlsToggle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.video_fragment, container, false
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Stops and releases the player, then detaches it so a later setupPlayer on the same
        // binding builds a new one.
        val player = binding.exoPlayer.player
        player?.playWhenReady = false
        player?.release()
        binding.exoPlayer.player = null
        super.onDestroyView()
    }

    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Any state change, including the first, hides the loading indicator.
        binding.progress.visibility = View.GONE
        // At the end the video is paused and rewound to the start, and the completion is reported
        // to analytics.
        if (playbackState == Player.STATE_ENDED) {
            binding.exoPlayer.player?.apply {
                playWhenReady = false
                seekTo(0)
            }
            analytics.tracker.onVideoCompleted()
        }
        val playWhenReady = binding.exoPlayer.player?.playWhenReady
        // Example: STATE_READY with playWhenReady true keeps the screen on. STATE_BUFFERING with
        // playWhenReady false lets it turn off.
        binding.exoPlayer.keepScreenOn = !(
            playbackState == Player.STATE_IDLE ||
                playbackState == Player.STATE_ENDED ||
                playWhenReady == false
        )
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, @Player.PlayWhenReadyChangeReason reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        // Returns early when no player is attached.
        val playbackState = binding.exoPlayer.player?.playbackState ?: return
        binding.exoPlayer.keepScreenOn = playWhenReady && playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED
    }

    override fun onStop() {
        // Only pauses; the player and its position are kept until onDestroyView releases them.
        binding.exoPlayer.player?.apply { playWhenReady = false }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
        setupPlayer()
        // Runs once here with controlsToggle false, so the video starts with the controller and
        // close button hidden.
        toggleControls()
        setupControllerLayout()
    }
}
