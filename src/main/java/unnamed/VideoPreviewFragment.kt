/*
 * Shows one video in a preview pager page, together with the file-info bottom sheet inherited from
 * PreviewBottomSheetFragment. The binding is inflated once from the fragment arguments and reused,
 * while the ExoPlayer is built in initPlayer after each view creation and released in
 * onDestroyView. The fragment listens to its own player to keep the screen on and to send start
 * and stop analytics. Bottom sheet state comes in through a main-thread bus event, is stored on
 * the preview item, and decides whether taps on the video show or hide the playback controls.
 */
package unnamed

import org.parceler.Parcels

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
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import com.google.android.gms.maps.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.analytics.obsalio.events.VideoDisplayedObsalioEvent
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.data.bus.preview.UpdatePreviewBottomSheetStateEvent
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.data.ui.PreviewVo
import tr.com.sysabex.data.ui.SharingContactVo
import tr.com.sysabex.data.ui.SyncOptionItemVo
import tr.com.sysabex.ui.preview.PreviewBottomSheetFragment
import tr.com.sysabex.ui.preview.PreviewFragment
import tr.com.sysabex.ui.preview.ShowFileInfoListener
import tr.com.sysabex.ui.view.PeopleRecyclerView
import tr.com.sysabex.ui.view.PreviewBottomSheetBehaviour
import tr.com.sysabex.ui.view.PreviewItemBehavior
import tr.com.sysabex.ui.view.PreviewNestedScrollView
import org.koin.android.ext.android.inject
import kotlin.math.abs
import tr.com.sysabex.akillidepo.R

class VideoPreviewFragment : PreviewBottomSheetFragment(), Player.Listener, ShowFileInfoListener {

    private lateinit var videoBinding: VideoPreviewBinding

    /**
     * Injected factory used only for remote URLs; local paths get a DefaultDataSource.Factory in
     * initPlayer instead.
     */
    private val exoPlayerDataSourceFactory : DataSource.Factory by inject()
    private fun getDataSourceFactory() = exoPlayerDataSourceFactory

    /**
     * Set the first time playback actually starts and never cleared in this class, so start
     * analytics go out at most once per fragment instance.
     */
    private var isPlayButtonClicked = false

    /**
     * Touch-down position, kept until the matching ACTION_UP so the touch listener can tell a tap
     * from a drag.
     */
    private var startX = 0f
    private var startY = 0f

    override val bottomSheetView: PreviewNestedScrollView get() = videoBinding.bottomSheet
    override val binding: FileInfoBottomSheetBinding get() = videoBinding.includeBottomView
    override val descriptionEditText: EditText get() = videoBinding.includeBottomView.descriptionInput
    override val nameEditText: EditText get() = videoBinding.includeBottomView.nameInput
    override val peopleRecyclerView: PeopleRecyclerView get() = videoBinding.includeBottomView.peopleRecyclerView
    override val mapView: MapView get() = videoBinding.includeBottomView.mapView

    /**
     * Throws if read before onCreateView or showMediaItem has set fileInfo on the binding.
     */
    override val fileInfoVo: BottomSheetFileInfoVo get() = videoBinding.fileInfo!!

    override fun showMediaItem(mediaItemVo: MediaItemVo) {
        // Replaces the sheet data with one built without a PreviewVo, dropping the one set up in
        // onCreateView.
        videoBinding.fileInfo = BottomSheetFileInfoVo(mediaItemVo, null)
    }

    override fun onSharingInfoLoaded(
        latitude: Double?,
        longitude: Double?,
        address: String?,
        sharingInfo: List<SharingContactVo>?,
        isGeneralShare: Boolean,
    ) {
        super.onSharingInfoLoaded(latitude, longitude, address, sharingInfo, isGeneralShare)
        // Pushes the updated sheet data into the views right away instead of on the next frame.
        videoBinding.executePendingBindings()
    }

    override fun showFileInfo() {
        PreviewBottomSheetBehaviour.from(videoBinding.bottomSheet).settleToExpanded()
    }

    fun restoreBottomSheet() {
        PreviewBottomSheetBehaviour.from(videoBinding.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Also throws if called before onCreateView has set previewItem.
     */
    override fun getMediaItem(): MediaItemVo = videoBinding.previewItem!!

    companion object {
        private const val ARG_PREVIEW_ITEM = "ARG_PREVIEW_ITEM"
        private const val ARG_PREVIEW = "ARG_PREVIEW"
        /**
         * Largest movement in pixels, on either axis, between touch-down and touch-up that still
         * counts as a tap.
         */
        private const val CLICK_ACTION_THRESHOLD = 200

        /**
         * Both objects are wrapped with Parceler under the keys that onCreateView unwraps, so the
         * keys must stay in step.
         */
        fun newInstance(previewItemVo: PreviewItemVo, previewVo: PreviewVo): Fragment {
            return VideoPreviewFragment().apply {
                arguments = Bundle(2).apply {
                    putParcelable(ARG_PREVIEW_ITEM, Parcels.wrap(previewItemVo))
                    putParcelable(ARG_PREVIEW, Parcels.wrap(previewVo))
                }
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The videoBinding survives view recreation. Inflating and videoBinding run only on the first call,
        // and later calls return the same root.
        if (!this::videoBinding.isInitialized) {
            videoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_preview, container, false)
            val previewItemVo = Parcels.unwrap<PreviewItemVo>(requireArguments().getParcelable(ARG_PREVIEW_ITEM))
            val previewVo = Parcels.unwrap<PreviewVo>(requireArguments().getParcelable(ARG_PREVIEW))

            videoBinding.previewItem = previewItemVo

            val bottomSheetFileInfoVo = BottomSheetFileInfoVo(previewItemVo, previewVo)
            // The photo flag must be set before fileInfo is assigned to the binding below.
            bottomSheetFileInfoVo.setPhoto(previewItemVo.type.isPhoto)
            videoBinding.fileInfo = bottomSheetFileInfoVo
            bottomSheetFileInfoVo.setDynamicLink(previewVo.isDynamicLink)

            // Re-position the app bar whenever the rendered video height changes
            videoBinding.exoPlayer.videoSurfaceView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val newHeight = bottom
                // Runs only when the surface's bottom edge moves, so ordinary relayouts at the
                // same height do not move the app bar again.
                if (newHeight != oldBottom) adjustSheetPeekHeight(newHeight)
            }

            // Kept in the inherited field so the event handler can later change the sheet state
            // without another lookup.
            previewBehaviour = PreviewBottomSheetBehaviour.from(videoBinding.bottomSheet)
            videoBinding.setPresenter(presenter)
            getMediaItem().apply {
                setBaseDynamicLink(previewVo.isDynamicLink)
            }

        }

        return videoBinding.root
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            if (!isPlayButtonClicked) {
                analytics.obsalioAnalytics.sendEvent(VideoDisplayedObsalioEvent())
                val analyticsDialogName = if (videoBinding.previewItem!!.isStory) "Story" else "Video"
                analytics.firebaseAnalytics.logEvent(
                    "Video Analytics",
                    "Start",
                    analyticsDialogName
                )
                isPlayButtonClicked = true
                analytics.firebaseAnalytics.startVideoPlaying()
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, @Player.PlayWhenReadyChangeReason reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        // With no player attached there is nothing to compare against, so the keep-screen-on flag
        // is left as it is.
        val playbackState = videoBinding.exoPlayer.player?.playbackState ?: return
        // The screen stays on only while playback is requested and the player is neither idle nor
        // finished.
        videoBinding.exoPlayer.keepScreenOn = playWhenReady && playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED
    }

    override fun onPause() {
        super.onPause()
        analytics.firebaseAnalytics.stopVideoPlaying()
        videoBinding.exoPlayer.player?.playWhenReady = false
    }

    override fun onStop() {
        // Playback is stopped before the superclass handles onStop, then the analytics play timer
        // is stopped.
        videoBinding.exoPlayer.player?.playWhenReady = false
        super.onStop()
        analytics.firebaseAnalytics.stopVideoPlaying()
    }

    override fun onDestroyView() {
        videoBinding.exoPlayer.player?.apply {
            playWhenReady = false
            // The player is released with the view, and the field is cleared so the next
            // initPlayer builds a new one.
            release()
        }
        videoBinding.exoPlayer.player = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPlayer()
    }

    @SuppressLint("UnsafeOptInUsageError", "ClickableViewAccessibility")
    private fun initPlayer() {
        val previewItem = videoBinding.previewItem!!

        // Without a preview URL no player is created; reloadPreview shows a snackbar in that case.
        val url = previewItem.videoPreviewUrl ?: return
        val playerView = videoBinding.exoPlayer

        val dataSourceFactory = if (MediaFileUtils.isLocalPath(url)) {
            DefaultDataSource.Factory(requireContext())
        } else {
            getDataSourceFactory()
        }

        // Only builds a player when none is attached, so calling this again, for example from
        // reloadPreview, leaves a running player alone.
        if(playerView.player == null) {
            val context = requireContext()
            val player: ExoPlayer = ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .setTrackSelector(AndroidUtils2.createTrackSelector(context))
                .build()
            playerView.player = player

            playerView.setControllerHideOnTouch(false)
            playerView.setControllerAutoShow(false)
            // A timeout of 0 keeps the controller on screen until it is hidden explicitly.
            playerView.setControllerShowTimeoutMs(0)
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            val controlView = playerView.findViewById<PlayerControlView>(R.id.exo_controller)!!

            // Replaces the player view's built-in touch handling. A down/up pair that moves at
            // most the threshold switches full screen and the controls, and a larger movement does
            // nothing.
            playerView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                    }

                    MotionEvent.ACTION_UP -> {
                        val endX = event.x
                        val endY = event.y
                        if (isTapWithinThreshold(startX, endX, startY, endY)) {
                            toggleControls(controlView)
                        }
                    }
                }
                // Every event is consumed, so the player view never handles touches on its own.
                return@setOnTouchListener true // Consume the event
            }

            controlView.visibility = View.GONE

            player.apply {
                MediaPlayerHelper.playUrl(this, context, url, dataSourceFactory)
                // Removing first means the fragment is registered at most once as a listener.
                removeListener(this@VideoPreviewFragment)
                addListener(this@VideoPreviewFragment)
                playWhenReady = true
                // Playback is requested before any running music service is asked to pause.
                pauseBackgroundMusic()
            }
        }
    }

    private fun isTapWithinThreshold(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        val deltaX = abs(startX - endX)
        val deltaY = abs(startY - endY)
        // Example: down at (100,100) and up at (250,120) gives deltas 150 and 20, both at most
        // 200, so it is a tap; up at (350,100) gives deltaX 250 and is not.
        return !(deltaX > CLICK_ACTION_THRESHOLD || deltaY > CLICK_ACTION_THRESHOLD)
    }

    private fun adjustSheetPeekHeight(bottom: Int) {
        val bottomBehaviour = videoBinding.ablVideo.layoutParams as CoordinatorLayout.LayoutParams
        val peekHeight: Float = requireContext().resources.getDimension(R.dimen.peek_height)

        val playerViewHeight = videoBinding.exoPlayer.height
        // Takes off half of the space below the surface's bottom edge, using integer division.
        // Example: player height 1000 and bottom 800 give 1000 - 100 = 900.
        val videoContentHeight = playerViewHeight - (videoBinding.exoPlayer.height - bottom) / 2
        val sheetState = PreviewBottomSheetBehaviour.from(videoBinding.bottomSheet).state
        // The offset is capped at the app bar's own height; the behavior then receives it minus
        // the peek height in pixels. Example: 900 capped to an app bar of 850, minus a 120 px
        // peek, gives 730.
        val offset = videoContentHeight.coerceAtMost(videoBinding.ablVideo.height)

        (bottomBehaviour.behavior as PreviewItemBehavior<*>).onAppBarOffsetChanged(videoBinding.ablVideo, sheetState, offset - peekHeight)
    }

    private fun pauseBackgroundMusic() {
        val context = requireContext()
        // An intent goes to the music service only if it is running, so this call never starts the
        // service.
        if (AndroidUtils2.isServiceRunning(context, MusicService::class.java)) {
            val pauseIntent = Intent(context, MusicService::class.java)
            pauseIntent.action = "com.example.android.musicplayer.action.PAUSE"
            context.startService(pauseIntent)
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            // At the end of the video playback is stopped and the position goes back to the start,
            // so the next play starts over.
            videoBinding.exoPlayer.player?.apply {
                playWhenReady = false
                seekTo(0)
            }

            analytics.firebaseAnalytics.stopVideoPlaying()
        }

        // Null when no player is attached; then only the playback state decides the flag below.
        val isPlaying = videoBinding.exoPlayer.player?.playWhenReady
        val keepScreenOn = playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED || isPlaying == false
        // The screen stays on unless the player is idle or ended, or playback is explicitly not
        // requested.
        videoBinding.exoPlayer.keepScreenOn = !keepScreenOn
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("UnsafeOptInUsageError")
    fun onUpdatePreviewBottomSheetStateEvent(event: UpdatePreviewBottomSheetStateEvent) {
        val state = event.state
        // The state is saved on the preview item because toggleControls reads it later to decide
        // whether taps may change the controls.
        videoBinding.previewItem!!.bottomSheetState = state

        previewBehaviour.setState(event.state)

        val controlView = videoBinding.exoPlayer.findViewById<PlayerControlView>(R.id.exo_controller)!!
        // A hidden sheet gives the whole page to the video, so controls are shown. Any other state
        // pauses playback, stops the analytics timer and hides the controls.
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            cancelNameEdit()
            controlView.show()
        } else {
            analytics.firebaseAnalytics.stopVideoPlaying()
            videoBinding.exoPlayer.player?.playWhenReady = false
            controlView.hide()
        }
    }

    override fun onOptionsUpdated() {
        super.onOptionsUpdated()
        val playerView = videoBinding.exoPlayer
        val controlView = playerView.findViewById<PlayerControlView>(R.id.exo_controller)!!

        // Casts the parent straight to PreviewFragment, so this fragment must be hosted there.
        val parentFragment = parentFragment as PreviewFragment
        // Pin the controller to the bottom of the player
        controlView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
        }

        // Posted so the parent's options height is read and the controls are set up after the
        // pending layout pass.
        controlView.post {
            controlView.setPadding(0, 0, 0, parentFragment.optionsHeight())
            updateControlVisibility()
        }
        controlView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_50))
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun toggleControls(controlView: PlayerControlView) {
        val parentFragment = parentFragment as PreviewFragment
        // Full screen is switched first, so the isFullScreen check below sees the new mode.
        parentFragment.switchFullScreen()
        val isSheetHidden = videoBinding.previewItem!!.bottomSheetState == BottomSheetBehavior.STATE_HIDDEN

        // While the sheet is visible the full-screen switch still happens, but the controls are
        // left as they are.
        if (isSheetHidden) {
            if (!parentFragment.isFullScreen()) {
                controlView.show()
            } else {
                controlView.hide()
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun updateControlVisibility() {
        val parentFragment = parentFragment as PreviewFragment
        val controlView = videoBinding.exoPlayer.findViewById<PlayerControlView>(R.id.exo_controller)!!
        // Shows the controls outside full screen and hides them in full screen, the same rule
        // toggleControls applies.
        if (parentFragment.isFullScreen()) {
            controlView.hide()
        } else {
            controlView.show()
        }
    }

    override fun reloadPreview() {
        // Uses the same URL check as initPlayer, but tells the user with a snackbar instead of
        // returning without a word.
        if(videoBinding.previewItem!!.videoPreviewUrl == null) {
            showFileSnackBar()
            return
        }
        initPlayer()
    }

    override fun getOptions(): List<OptionItemVo> {
        val items = mutableListOf<OptionItemVo>()
        val previewVo = videoBinding.previewItem!!
        // Items that do not allow options get an empty list.
        if(!previewVo.isOptionsAvailable) return items
        // Local items offer sync. Remote items offer share and delete.
        if (previewVo.isLocal) {
            val requestDownloadOption = SyncOptionItemVo(
                R.string.option_download,
                R.drawable.ic_dl_pr_default,
                R.color.color_on_surface_video,
                R.id.menu_action_sync
            )
            items.add(requestDownloadOption)
        } else {
            val forwardOption = OptionItemVo(
                R.string.option_forward,
                R.drawable.next,
                R.color.color_on_surface_video,
                R.id.menu_action_share
            )
            items.add(forwardOption)

            val deleteOption = OptionItemVo(
                R.string.option_delete,
                R.drawable.trash,
                R.color.color_on_surface_video,
                R.id.menu_action_trash
            )
            items.add(deleteOption)
        }
        return items
    }

    fun showControls() {
        videoBinding.exoPlayer.findViewById<PlayerControlView>(R.id.exo_controller)!!.show()
    }

    fun hideControls() {
        videoBinding.exoPlayer.findViewById<PlayerControlView>(R.id.exo_controller)!!.hide()
    }

    fun resumePlayback() {
        // Does nothing when no player is attached, and only sets the flag when it is not already
        // set.
        videoBinding.exoPlayer.player?.apply {
            if (!playWhenReady) {
                playWhenReady = true
            }
        }
    }

    fun pausePlayback() {
        // Only pauses; the player is kept, so resumePlayback can continue from the same position.
        videoBinding.exoPlayer.player?.playWhenReady = false
    }
}
