/*
 * Shows a preview of one video item in an ExoPlayer view, with a file-info bottom sheet for
 * options, map, people and renaming. onCreateView builds the data binding once, reads the item
 * from the fragment arguments and keeps the item's layout behavior in line with the video surface
 * whenever the surface's bottom edge moves. The player is created lazily in prepareVideo from
 * onResume or updateThumbnails, paused on pause, stop and bottom sheet changes, and released in
 * onDestroyView. Touches on the player view count as taps only within a small movement threshold,
 * and toggle full screen through the parent PreviewFragment. Bottom sheet state events arriving on
 * the main thread decide whether the playback controller is shown.
 */
package tr.com.sysabex.ui.preview.video

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.gms.maps.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.min
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.VideoDisplayedObsalioEvent
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.data.bus.preview.UpdatePreviewBottomSheetStateEvent
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.data.ui.SharingContactVo
import tr.com.sysabex.data.ui.SyncOptionItemVo
import tr.com.sysabex.ui.main.info.BottomSheetBinding
import tr.com.sysabex.ui.preview.PreviewBottomSheetFragment
import tr.com.sysabex.ui.preview.PreviewFragment
import tr.com.sysabex.ui.preview.ShowFileInfoListener
import tr.com.sysabex.ui.view.PeopleRecyclerView
import tr.com.sysabex.ui.view.PreviewBottomSheetBehaviour
import tr.com.sysabex.ui.view.PreviewItemBehavior
import tr.com.sysabex.ui.view.PreviewNestedScrollView
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.extensions.prepareDataSource

class VideoPreviewFragment : PreviewBottomSheetFragment(), Player.EventListener, ShowFileInfoListener {

    override val mediaItemVo: MediaItemVo
        get() = binding.previewItemVo!!

    override val bottomSheet: PreviewNestedScrollView
        get() = binding.bottomSheet

    /**
     * Builds a new list on each read. It is empty when the item has no options. Local items get
     * share, sync and info, and remote items get share, download and delete, so the list always
     * has three entries when options exist.
     */
    override val optionItems: MutableList<OptionItemVo>
        get() {
            val list = mutableListOf<OptionItemVo>()
            val previewItemVo = binding.previewItemVo!!
            if (!previewItemVo.isOptionsAvailable) {
                return list
            }
            list.add(OptionItemVo(R.string.share, R.drawable.share, R.color.white, R.id.menu_action_share))
            if (previewItemVo.isLocal) {
                list.add(SyncOptionItemVo(R.string.sync, R.drawable.ic_sync_bottom_menu,
                                          R.color.white, R.id.menu_action_sync))
                list.add(OptionItemVo(R.string.info, R.drawable.ic_info, R.color.white, R.id.menu_action_info))
            } else {
                list.add(OptionItemVo(R.string.download, R.drawable.download,
                                      R.color.white, R.id.menu_action_download))
                list.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.white, R.id.menu_action_trash))
            }
            return list
        }

    override val bottomSheetVo: BottomSheetFileInfoVo
        get() = binding.bottomSheetFileInfoVo!!

    override val mapView: MapView
        get() = binding.includeBottomView.mapView

    override val bottomSheetPeopleRecyclerView: PeopleRecyclerView
        get() = binding.includeBottomView.rvPeople

    override val nameEditText: EditText
        get() = binding.includeBottomView.etName

    override val bottomSheetBinding: BottomSheetBinding
        get() = binding.includeBottomView

    internal lateinit var binding: VideoPreviewFragmentBinding
    private var isPlayButtonClicked: Boolean = false
    private var startX = 0f
    private var startY = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the view, so on view re-creation the same root is returned and the
        // listeners, behavior and presenter below are not set up again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_preview, container, false)
            // Throws if the argument is missing, which is why instances should come from
            // getInstance.
            val previewItemVo = Parcels.unwrap<PreviewItemVo>(requireArguments().getParcelable(ARG_PREVIEW_ITEM))!!
            binding.previewItemVo = previewItemVo

            val bottomSheetFileInfoVo = BottomSheetFileInfoVo(previewItemVo)
            bottomSheetFileInfoVo.isPhoto = previewItemVo.isPhoto
            binding.bottomSheetFileInfoVo = bottomSheetFileInfoVo

            // The lambda takes the View.OnLayoutChangeListener arguments, so the fifth is the new
            // bottom and the ninth the old bottom; only a change in height of the bottom edge
            // triggers realignment.
            binding.exoPlayer.videoSurfaceView?.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom: Int ->
                if (bottom != oldBottom) {
                    setBottomPointYVideo(bottom)
                }
            }
            previewBehaviour = PreviewBottomSheetBehaviour.from(binding.bottomSheet)
            binding.previewFileInfoPresenter = presenter
        }

        return binding.root
    }

    //region Keeps the preview item behavior's bottom point aligned with the resized video
    private fun setBottomPointYVideo(bottom: Int) {
        val layoutParams = binding.ablVideo.layoutParams as CoordinatorLayout.LayoutParams
        val baseDimension = requireContext().resources.getDimension(R.dimen.default_size)
        val playerHeight = binding.exoPlayer.height
        // Takes the video's bottom as halfway between the surface bottom and the player bottom, in
        // integer math: a player 1000 px high with a surface bottom at 800 gives 1000 - 200 / 2 =
        // 900.
        val videoHeight = playerHeight - (playerHeight - bottom) / 2
        val currentOffset = PreviewBottomSheetBehaviour.from(binding.bottomSheet).offset

        // Clamps to the app bar height, then subtracts the default size dimension; with 900, a 950
        // px app bar and a 48 px dimension the point is 852.
        val bottomPointY: Float = min(videoHeight, binding.ablVideo.height) - baseDimension
        (layoutParams.behavior as PreviewItemBehavior<*>).setBottomImageView(binding.ablVideo,
                                                                             currentOffset, bottomPointY)
    }

    //endregion
    override fun onResume() {
        super.onResume()

        // Does nothing when a player already exists, so a resumed fragment keeps its player and
        // position.
        prepareVideo()
    }

    override fun onPause() {

        super.onPause()
        analytics.firebaseAnalytics.stopVideoPlaying()
        val exoPlayer = binding.exoPlayer
        val player = exoPlayer.player
        // Only pauses; the player is kept until the view is destroyed.
        player?.setPlayWhenReady(false)
    }

    /**
     * Syncs the controller with the parent's full-screen flag; the parent must be a
     * PreviewFragment or the cast throws.
     */
    fun switchFullScreen() {
        val mainFragment = parentFragment as PreviewFragment
        val controlView = binding.exoPlayer.findViewById<PlayerControlView>(R.id.exo_controller)
        if (mainFragment.isFullScreen) {
            controlView.hide()
        } else {
            controlView.show()
        }
    }

    override fun onDestroyView() {
        val playerView = binding.exoPlayer
        val exoPlayer = playerView.player
        // The player is released and detached before the view goes away, so the next prepareVideo
        // builds a fresh one.
        exoPlayer?.setPlayWhenReady(false)
        exoPlayer?.release()
        playerView.player = null
        super.onDestroyView()
    }

    override fun updateThumbnails() {
        val previewItemVo = binding.previewItemVo!!
        // Without a preview URL there is nothing to play, so an error is shown instead.
        if (previewItemVo.videoPreviewUrl == null) {
            showPreviewNotReadyError()
            return
        }
        prepareVideo()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun prepareVideo() {
        val previewItemVo = binding.previewItemVo!!
        previewItemVo.videoPreviewUrl?.let { videoPreviewUrl ->

            val playerView = binding.exoPlayer
            // Only one player per view: an existing one is left as is, and music is paused only
            // when a new player is built.
            if (playerView.player == null) {
                val context = requireContext()
                val player = SimpleExoPlayer.Builder(context)
                        .setTrackSelector(Utils.getTrackerSelector()).build()
                player?.let {
                    playerView.player = it
                    // With no hide-on-touch, no auto-show and a zero timeout, the controller never
                    // hides or appears by itself; this fragment shows and hides it explicitly.
                    playerView.controllerHideOnTouch = false
                    playerView.controllerAutoShow = false
                    playerView.controllerShowTimeoutMs = 0
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    val controlView = playerView.findViewById<PlayerControlView>(R.id.exo_controller)
                    // Returning true consumes every touch, so the player view's own controller
                    // toggle never runs and only taps reach switchFullScreen.
                    playerView.setOnTouchListener { _, motionEvent ->
                        when (motionEvent.action) {
                            MotionEvent.ACTION_DOWN -> {
                                startX = motionEvent.x
                                startY = motionEvent.y
                            }

                            MotionEvent.ACTION_UP -> {
                                val endX = motionEvent.x
                                val endY = motionEvent.y
                                if (isClick(startX, endX, startY, endY)) {
                                    switchFullScreen(controlView)
                                }
                            }
                        }
                        true
                    }
                    controlView.visibility = View.GONE

                    it.prepareDataSource(context, videoPreviewUrl)
                    // Removing before adding keeps this fragment registered once as a listener.
                    it.removeListener(this)
                    it.addListener(this)
                    // The video is prepared but waits for the play button instead of starting at
                    // once.
                    player.setPlayWhenReady(false)
                }
                // Pauses the music service so its audio does not play over the video.
                stopMusicPlaying()
            }
        }
    }

    override fun onStop() {
        val playerView = binding.exoPlayer
        val player = playerView.player
        // Pauses on stop as well, since onStop can follow without a later onResume building a new
        // player.
        player?.setPlayWhenReady(false)

        if (player != null) {
            player.playbackState
        }
        super.onStop()
        analytics.firebaseAnalytics.stopVideoPlaying()
    }

    /**
     * A tap when neither axis moved more than the threshold: down at (10, 10) and up at (150, 300)
     * moves 290 px in Y, so it is a drag, not a tap.
     */
    private fun isClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        val differenceX = Math.abs(startX - endX)
        val differenceY = Math.abs(startY - endY)
        return !(differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD)
    }

    private fun switchFullScreen(controlView: PlayerControlView) {
        val mainFragment = parentFragment as PreviewFragment
        // The behavior toggles the item's full-screen state first; the controller is only changed
        // while the bottom sheet is hidden, because other sheet states keep it hidden.
        previewBehaviour.onImageClick()

        if (binding.previewItemVo!!.bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
            if (mainFragment.isFullScreen) {
                controlView.hide()
            } else {
                controlView.show()
            }
        }
    }

    fun hidePlayerControlView() {
        val controlView = binding.exoPlayer.findViewById<PlayerControlView>(R.id.exo_controller)
        controlView.hide()
    }

    fun showPlayerControlView() {
        val controlView = binding.exoPlayer.findViewById<PlayerControlView>(R.id.exo_controller)
        controlView.show()
    }

    private fun stopMusicPlaying() {
        val context = requireContext()
        // The pause intent is sent only when the service is running, so a stopped music service is
        // never started by it.
        if (Utils.isServiceAlreadyRunning(context, MusicService::class.java)) {
            val intent = Intent(context, MusicService::class.java)
            intent.action = "com.example.android.musicplayer.action.PAUSE"
            context.startService(intent)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // At the end of playback the player pauses and rewinds to zero, so the play button
        // restarts the video from the beginning.
        if (playbackState == Player.STATE_ENDED) {
            val exoPlayer = binding.exoPlayer
            val player = exoPlayer.player
            if (player != null) {
                player.setPlayWhenReady(false)
                player.seekTo(0L)
            }
            analytics.firebaseAnalytics.stopVideoPlaying()
        }
        // The screen stays on only while playback is requested and the state is buffering or
        // ready.
        val shouldScreenOn = !(playbackState == Player.STATE_IDLE ||
                playbackState == Player.STATE_ENDED || !playWhenReady)
        binding.exoPlayer.keepScreenOn = shouldScreenOn
    }

    override fun initFullscreenButton() {
        super.initFullscreenButton()

        val playerView = binding.exoPlayer
        val controlView = playerView.findViewById<PlayerControlView>(R.id.exo_controller)
        val mainFragment = parentFragment as PreviewFragment
        val controllerBinding = DataBindingUtil.bind<VideoControllerBinding>(
                playerView.findViewById(R.id.video_playback_layout))!!

        // The play button starts playback and records analytics on the first start.
        controllerBinding.exoPlay.setOnClickListener {
            val player = binding.exoPlayer.player
            player?.setPlayWhenReady(true)
            onPlayVideo()
        }

        // The controller spans the width and sits at the bottom of the player view.
        controlView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                                            FrameLayout.LayoutParams.WRAP_CONTENT)

        (controlView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
        // Posted so the padding and visibility are applied after the current layout pass; the
        // bottom padding equals the parent's option bar height so the controls sit above it.
        controlView.post {
            controlView.setPadding(0, 0, 0, mainFragment.optionHeight)
            switchFullScreen()
        }
        controlView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.back_preview_abl))
    }

    private fun onPlayVideo() {
        // The flag is never reset in this class, so the start events are sent once per fragment
        // instance.
        if (!isPlayButtonClicked) {
            analytics.obsalioAnalytics.sendEvent(VideoDisplayedObsalioEvent())
            val story = binding.previewItemVo!!.isStory
            // The label tells stories apart from regular videos.
            analytics.firebaseAnalytics.logEvent("Video Analytics", "Start", if (story) "Story" else "Video")
            isPlayButtonClicked = true
            analytics.firebaseAnalytics.startVideoPlaying()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePreviewBottomSheetStateEvent(event: UpdatePreviewBottomSheetStateEvent) {
        val newState = event.state
        // The state is stored on the item first, so the tap handler reads the new value.
        binding.previewItemVo!!.bottomSheetState = newState
        previewBehaviour.updateState(event.state)
        val controllerView = binding.exoPlayer.findViewById<PlayerControlView>(R.id.exo_controller)
        // A hidden sheet means the video has the screen: any name edit is cancelled and the
        // controller shown. Any other state pauses the video and hides the controller.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            cancelEditFileName()
            controllerView.show()
        } else {
            analytics.firebaseAnalytics.stopVideoPlaying()
            binding.exoPlayer.player?.setPlayWhenReady(false)
            controllerView.hide()
        }
    }

    override fun showFileInfo() {
        PreviewBottomSheetBehaviour.from(binding.bottomSheet).showBottomSheet()
    }

    override fun updateBottomSheetVo(mediaItemVo: MediaItemVo) {
        // Replaces the bound info object so the sheet redraws from the given item.
        binding.bottomSheetFileInfoVo = BottomSheetFileInfoVo(mediaItemVo)
    }

    override fun setFileAdditionalInfo(latitude: Double?, longitude: Double?,
                                       contacts: List<SharingContactVo>?,
                                       isSetAttributePermissionGranted: Boolean) {
        super.setFileAdditionalInfo(latitude, longitude, contacts, isSetAttributePermissionGranted)
        // Applies pending bindings at once so the views show the new location and contacts without
        // waiting for the next frame.
        binding.executePendingBindings()
    }

    companion object {

        private const val ARG_PREVIEW_ITEM = "ARG_PREVIEW_ITEM"

        /**
         * Maximum movement in pixels, per axis, between touch down and up for a touch to count as
         * a tap.
         */
        private const val CLICK_ACTION_THRESHOLD = 200

        /**
         * Wraps the item with Parceler into the arguments that onCreateView unwraps.
         */
        fun getInstance(previewItemVo: PreviewItemVo): Fragment {
            val fragment = VideoPreviewFragment()
            val args = Bundle(1)
            args.putParcelable(ARG_PREVIEW_ITEM, Parcels.wrap(previewItemVo))
            fragment.arguments = args
            return fragment
        }
    }
}
