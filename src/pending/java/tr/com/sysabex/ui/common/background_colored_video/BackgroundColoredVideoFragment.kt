/*
 * Shows one video between two solid colour bands (top and bottom), with a title, a back button and
 * an options sheet for the file. initPlayer reads the arguments packed by newInstance and builds
 * an ExoPlayer with custom buffering and a cached source for the item's download URL. The same
 * player is attached to both the player view and the bottom controls. Taps on the player view
 * toggle the toolbar and controls through the shared toolbarVisible flag, and the Player.Listener
 * callbacks drive the loading spinner, the keep-screen-on flag and the rewind at the end.
 * onDestroyView releases the player and then releases the cache on the IO dispatcher.
 */
package tr.com.sysabex.ui.common.background_colored_video

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.OptIn
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.ui.PlayerControlView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.abs
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.smartturkcell.R
import unnamed.BackgroundColoredVideoBinding
import unnamed.BackgroundColoredVideoPresenter
import unnamed.BaseActionMvpFragment
import unnamed.BasePresenter
import unnamed.BottomSheetSortListBinding
import unnamed.BundleParcelUtils
import unnamed.CountryCodeHelper
import unnamed.FileActionView
import tr.com.sysabex.filepicker.FilesStorage
import unnamed.MediaPlayerHelper
import kotlinx.coroutines.Dispatchers
import com.arellomobile.mvp.presenter.InjectPresenter
import unnamed.AndroidUtils2
import unnamed.formatDate
import unnamed.setDebouncedClickListener

@UnstableApi
class BackgroundColoredVideoFragment :
    BaseActionMvpFragment(),
    FileActionView,
    Player.Listener,
    SortListAdapter.OnSortItemClickListener {

    /**
     * Resolved lazily because requireContext only works once the fragment is attached; its first
     * read is in initPlayer, when the cached source is set up.
     */
    private val cacheDir: File by lazy { createCacheDir() }
    /**
     * Holds the cache returned by setupCachedMediaSource so onDestroyView can release it; it is
     * null before setup and after teardown.
     */
    private var cache: SimpleCache? = null

    private fun createCacheDir(): File = FilesStorage.LOCATIONS.getCacheVideosDirectory(requireContext())

    private lateinit var binding: BackgroundColoredVideoBinding

    @InjectPresenter
    lateinit var presenter: BackgroundColoredVideoPresenter

    override fun getMvpPresenter(): BasePresenter<*> = presenter


    /**
     * Holds the state the next toggleControls call will apply, not the current one: it starts
     * false, so the call in onViewCreated hides the controls and flips it to true, and the next
     * tap shows them.
     */
    private var toolbarVisible = false
    /**
     * Recorded on ACTION_DOWN and compared with the ACTION_UP position to tell a tap from a swipe.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    private fun getBottomControls() = binding.exoBottomControls

    /**
     * Assigned only inside initPlayer's setup branch; setTitle, buildSortItems and onItemSelected
     * read it afterwards.
     */
    private lateinit var fileItem: BaseFileItemVo
    /**
     * Recreated on every showBottomSheetDialog call; onItemSelected dismisses it, so it must not
     * run before the sheet has been shown.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives a destroyed view, so a recreated view reuses the same inflated root
        // instead of inflating again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.background_colored_video,
                container,
                false
            )
        }
        return binding.root
    }

    /**
     * A saved file gets share-link and copy entries; an unsaved one gets only delete.
     * onItemSelected dispatches on the menu ids chosen here.
     */
    private fun buildSortItems(): MutableList<SortListVo> {
        val items = mutableListOf<SortListVo>()

        if (fileItem.isFileSaved) {
            items += SortListVo(
                R.drawable.action_more_share_link,
                getString(tr.com.sysabex.smartturkcell.R.string.save_file_share_link),
                tr.com.sysabex.smartturkcell.R.id.menu_action_share
            )

            items += SortListVo(
                R.drawable.action_more_copy,
                getString(R.string.copy),
                tr.com.sysabex.smartturkcell.R.id.saved_copy
            )
        } else {
            items += SortListVo(
                R.drawable.action_more_delete,
                getString(R.string.delete_file_title),
                R.id.delete_menu
            )
        }

        return items
    }


    /**
     * The year of the timestamp is passed as a format argument only when
     * CountryCodeHelper.shouldShowYear is true; otherwise the resource is read with no arguments.
     */
    private fun formatDateString(@StringRes stringResId: Int, dateTimestamp: Long): String {
        val formattedDate = if (CountryCodeHelper.shouldShowYear()) {
            getString(stringResId, dateTimestamp.formatDate("yyyy"))
        } else {
            getString(stringResId)
        }
        return formattedDate
    }

    private fun setBackgroundColors(topColor: Int, bottomColor: Int) {
        with(binding) {
            topBackground.setBackgroundColor(topColor)
            bottomBackground.setBackgroundColor(bottomColor)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPlayer()
        toggleControls()
        setupPlayerView()
        setupClickListeners()
    }


    override fun closeScreen() {
        requireActivity().finish()
    }


    private fun setupClickListeners() {
        binding.backButton.setDebouncedClickListener { finishActivity() }
        binding.optionButton.setDebouncedClickListener { onOptionButtonClicked() }
    }

    override fun setLoading(visible: Boolean) {

    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun onOptionButtonClicked() {
        showBottomSheetDialog()
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun setupPlayerView() {
        with(binding) {
            // Binds the control view inside the player view to the player of the bottom controls,
            // which initPlayer has already set because onViewCreated calls it first.
            val content = exoPlayer.findViewById<PlayerControlView>(R.id.exoControl)
            content.player = exoBottomControls.player
        }
    }

    private fun setTitle(title: String?) {
        with(binding) {
            val createdDate = fileItem.createdDate
            // A null title argument falls back to a title built from the file's creation date.
            titleView.text = title ?: formatDateString(
                R.string.video_title_format_without_year,
                createdDate
            )
        }
    }

    private fun isTapGesture(
        touchDownX: Float,
        touchUpX: Float,
        touchDownY: Float,
        touchUpY: Float
    ): Boolean {
        val dx = abs(touchDownX - touchUpX)
        val dy = abs(touchDownY - touchUpY)

        // A tap means neither axis moved more than 200 px: down (100,100) and up (250,150) give dx
        // 150 and dy 50, a tap; up (350,100) gives dx 250, a swipe.
        return !(dx > SWIPE_THRESHOLD_PX) && !(dy > SWIPE_THRESHOLD_PX)
    }

    @SuppressLint("ClickableViewAccessibility", "UnsafeOptInUsageError")
    private fun initPlayer() {
        // Bottom controls start hidden, matching the toolbar state that toggleControls sets next.
        getBottomControls().hide()

        with(binding.exoPlayer) {
            // Setup runs only while no player is attached; onDestroyView clears the player, so a
            // recreated view repeats the whole setup on the reused binding.
            if (player == null) {
                fileItem = BundleParcelUtils.unwrap(arguments?.getParcelable<Parcelable>(ARG_FILE_ITEM_KEY)) as BaseFileItemVo
                val title = arguments?.getString(ARG_TITLE_KEY)
                // Bundle.getInt yields 0 for a missing key, and a missing bundle also gives 0,
                // which as a colour int is fully transparent.
                val topColor = arguments?.getInt(ARG_TOP_COLOR_KEY) ?: 0
                val bottomColor = arguments?.getInt(ARG_BOTTOM_COLOR_KEY) ?: 0

                setBackgroundColors(topColor, bottomColor)
                setTitle(title)

                // Playback starts after 5 s is buffered (10 s after a rebuffer), and the buffer is
                // kept between 10 s and 60 s.
                val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
                    MIN_BUFFER_MS,
                    MAX_BUFFER_MS,
                    BUFFER_FOR_PLAYBACK_MS,
                    BUFFER_AFTER_REBUFFER_MS
                ).build()

                // EXO player init
                val exoPlayer = ExoPlayer.Builder(requireContext())
                    .setLoadControl(loadControl)
                    .setSeekParameters(SeekParameters.CLOSEST_SYNC)
                    .setTrackSelector(AndroidUtils2.createTrackSelector(requireContext()))
                    .build()

                // The returned cache is kept in the field so its release can be deferred to
                // onDestroyView.
                cache = MediaPlayerHelper.setupCachedMediaSource(
                    exoPlayer,
                    requireContext(),
                    fileItem.downloadUrl,
                    cacheDir
                )

                // Removing before adding keeps the fragment from being registered twice as a
                // listener.
                exoPlayer.removeListener(this@BackgroundColoredVideoFragment)
                exoPlayer.addListener(this@BackgroundColoredVideoFragment)

                getBottomControls().player = exoPlayer
                this.player = exoPlayer

                // Returning true consumes every event, so the view's own touch handling never
                // runs; ACTION_MOVE and other actions are ignored.
                setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Record the initial touch position
                            touchDownX = event.x
                            touchDownY = event.y
                        }

                        MotionEvent.ACTION_UP -> {
                            // Check for tap gesture
                            if (isTapGesture(touchDownX, event.x, touchDownY, event.y)) {
                                toggleControls()
                            }
                        }
                    }
                    true
                }

                // Only reached on a fresh setup, so the music service is paused once per player
                // created.
                pauseMusicService()
            }
        }
    }

    private fun showBottomSheetDialog() {
        // A fresh dialog and adapter each time, so the entries reflect the current saved state of
        // the file.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(requireContext())
        val binding = DataBindingUtil.inflate<BottomSheetSortListBinding>(
            inflater,
            R.layout.bottom_sheet_sort_list,
            null,
            false
        )


        bottomSheetDialog.setContentView(binding.root)
        binding.recyclerView.adapter = SortListAdapter(
            buildSortItems(),
            this
        )
        bottomSheetDialog.show()
    }


    /**
     * The sheet closes first; the delete id goes to the presenter, and every other id goes to the
     * shared file-action handler with this single item.
     */
    override fun onItemSelected(itemId: Int) {
        bottomSheetDialog.dismiss()
        if (itemId == R.id.delete_menu) {
            this.presenter.deleteFile(fileItem.id)
        } else {
            handleFileActionInternal(listOf(fileItem), null, itemId)
        }
    }


    @OptIn(markerClass = [UnstableApi::class])
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        with(binding) {
            // The spinner shows in every state except READY, including IDLE and ENDED.
            pbLoadPage.visibility = if (playbackState == Player.STATE_READY) View.GONE else View.VISIBLE
            // At the end, playback is stopped and rewound to 0 so it does not restart by itself,
            // and the view model is told to go back to the first video.
            if (playbackState == Player.STATE_ENDED) {
                exoPlayer.player?.apply {
                    playWhenReady = false
                    seekTo(0)
                }
                getViewModelHolder().mediaControllerViewModel.backToFirstVideo()
            }

            // The screen stays on only when the player is neither idle nor ended and playWhenReady
            // is true: READY with play gives on, BUFFERING with pause gives off.
            val screenShouldBeOn = playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED || exoPlayer.player?.playWhenReady == false
            val keepScreenOn = !screenShouldBeOn
            if (keepScreenOn != exoPlayer.keepScreenOn) {
                exoPlayer.keepScreenOn = keepScreenOn
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        // With no player attached there is no state to check, so the flag is left as it is.
        val playbackState = binding.exoPlayer.player?.playbackState ?: return
        // Same rule as in onPlaybackStateChanged, applied when the user plays or pauses without a
        // state change.
        binding.exoPlayer.keepScreenOn = playWhenReady && playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun toggleControls() {
        binding.toolbarContainer.visibility = if (toolbarVisible) View.VISIBLE else View.GONE
        if (toolbarVisible) getBottomControls().show() else getBottomControls().hide()
        toolbarVisible = !toolbarVisible
    }

    /**
     * Order: stop and release the player, detach it from both views so initPlayer sees null next
     * time, then hand the cache off. The field is cleared first so only the background job still
     * holds the reference.
     */
    override fun onDestroyView() {
        val exoPlayer = binding.exoPlayer.player
        exoPlayer?.playWhenReady = false
        exoPlayer?.release()
        binding.exoPlayer.player = null
        getBottomControls().player = null
        val releasedCache = cache
        cache = null
        CoroutineScope(Dispatchers.IO).launch {
            releasedCache?.release()
        }
        super.onDestroyView()
    }

    private fun pauseMusicService() {
        val context = requireContext()
        // The pause intent is sent only when the service is running, so this call never starts it.
        if (AndroidUtils2.isServiceRunning(context, MusicService::class.java)) {
            val intent = Intent(context, MusicService::class.java)
            intent.action = "com.example.android.musicplayer.action.PAUSE"
            context.startService(intent)
        }
    }

    override fun onStop() {
        // Stopping only pauses; the player is kept, and it does not resume by itself when the
        // fragment starts again.
        binding.exoPlayer.player?.playWhenReady = false
        super.onStop()
    }

    companion object {
        private const val ARG_TOP_COLOR_KEY = "ARG_TOP_COLOR"
        private const val ARG_BOTTOM_COLOR_KEY = "ARG_BOTTOM_COLOR"
        private const val ARG_TITLE_KEY = "ARG_VIDEO_TITLE"
        private const val ARG_FILE_ITEM_KEY = "ARG_VIDEO_BASE_FILE_ITEM_VO"
        /**
         * Buffer durations in milliseconds, passed to DefaultLoadControl in initPlayer.
         */
        private const val BUFFER_AFTER_REBUFFER_MS: Int = 10000
        private const val BUFFER_FOR_PLAYBACK_MS: Int = 5000
        private const val MAX_BUFFER_MS: Int = 60000
        private const val MIN_BUFFER_MS: Int = 10000

        /**
         * The file item goes through BundleParcelUtils.wrap, and initPlayer reverses it with
         * unwrap under the same key; the colours are read back with getInt.
         */
        fun newInstance(
            fileItem: BaseFileItemVo,
            title: String?,
            @ColorInt topColor: Int,
            @ColorInt bottomColor: Int
        ): BackgroundColoredVideoFragment {
            return BackgroundColoredVideoFragment().apply {
                arguments = Bundle(4).apply {
                    putParcelable(ARG_FILE_ITEM_KEY, BundleParcelUtils.wrap(fileItem))
                    putString(ARG_TITLE_KEY, title)
                    putInt(ARG_TOP_COLOR_KEY, topColor)
                    putInt(ARG_BOTTOM_COLOR_KEY, bottomColor)
                }
            }
        }

        /**
         * Threshold to distinguish between a tap and a swipe gesture
         * Any movement greater than this value is considered a swipe
         */
        private const val SWIPE_THRESHOLD_PX: Int = 200

    }


}
