/*
 * Shows a preview of a story being created and saves it. It reads the name, media items and music
 * from the hosting CreateStoryActivity and passes them to CreateStoryPresenter, first to load and
 * later to save. The URL the presenter delivers through onDownloadUrl plays in an ExoPlayer bound
 * to the layout. The screen tracks the system music stream volume: VolumeObserver pushes setting
 * changes into the bound StoryPreviewVo, and the mute, max and seek bar controls write back
 * through AudioManager. Because the binding survives view recreation, the one-time setup runs once
 * per fragment instance.
 */
package unnamed

import android.annotation.SuppressLint
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.jakewharton.rxbinding2.view.RxView
import javax.inject.Inject
import tr.com.sysabex.analytics.obsalio.events.CreateStoryObsalioEvent
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.data.ui.StoryPreviewVo
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import tr.com.sysabex.akillidepo.R

class CreateStoryFragment : BaseMvpFragment(), CreateStoryView,
        VolumeObserver.VolumeChangeListener, Player.Listener {

    companion object {
        fun create(): CreateStoryFragment = CreateStoryFragment()
    }

    @InjectPresenter
    lateinit var presenter: CreateStoryPresenter

    /**
     * Inflated once and reused across view recreation; a non-null storyPreview on it marks that
     * setup in onViewCreated already ran.
     */
    private lateinit var binding: StoryPreviewBinding
    private lateinit var audioManager: AudioManager
    private lateinit var settingsObserver: VolumeObserver
    /**
     * Built only when a download URL arrives, so every other use checks isInitialized first.
     */
    private lateinit var exoPlayer: ExoPlayer

    override var obsalioScreenEventCode: String? = "rcl"

    /**
     * Expects onViewCreated to have set storyPreview, since the value is written through it with a
     * non-null assertion.
     */
    override fun onVolumeChanged(volume: Int) {
        binding.storyPreview!!.currentVolume = volume
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.story_preview, container, false)
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ctx = requireContext()
        // The main-looper handler delivers observer callbacks on the UI thread, where the binding
        // is touched. With descendants enabled, a change to any system setting notifies it, not
        // only volume. It is unregistered in onDestroy.
        settingsObserver = VolumeObserver(ctx, Handler(Looper.getMainLooper()), this)
        ctx.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                settingsObserver)
    }

    override fun onStart() {
        super.onStart()
        analytics.c().J("Create Story-Preview")
    }

    override fun onDestroyView() {
        // Detaching the player also matters because initPlayer only builds a new player while the
        // view has none.
        if(::exoPlayer.isInitialized) {
            exoPlayer.release()
            binding.videoView.player = null
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().contentResolver.unregisterContentObserver(settingsObserver)
    }

    override fun onDownloadUrl(downloadUrl: String) {
        initPlayer(downloadUrl)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun initPlayer(contentUrl: String) {
        val playerView = binding.videoView
        // Only the first URL creates a player; later calls are ignored while a player is attached.
        if (playerView.player == null) {
            exoPlayer = ExoPlayer.Builder(requireContext())
                    .setTrackSelector(AndroidUtils2.createTrackSelector(requireContext()))
                    .build()
            playerView.player = exoPlayer
            playerView.setControllerHideOnTouch(false)
            playerView.setControllerAutoShow(false)
            // A timeout of 0 keeps the controller shown; with hide-on-touch and auto-show off, it
            // stays visible after showController.
            playerView.setControllerShowTimeoutMs(0)
            playerView.showController()
            exoPlayer.playWhenReady(requireContext(), contentUrl)
            // Removing before adding keeps this fragment registered as a listener only once.
            exoPlayer.removeListener(this)
            exoPlayer.addListener(this)
            // Playback waits for the user to start it from the controller.
            exoPlayer.playWhenReady = false
            // Pausing background music stops it from overlapping the preview audio.
            pauseMusicService()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        handleError(error)
    }

    /**
     * Player errors also arrive here, so the progress indicator is hidden for every failure.
     */
    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        setProgressVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding outlives the view, so setup runs only once
        val storyPreview = binding.storyPreview
        if (storyPreview != null) {
            return
        }

        val activity = activity as CreateStoryActivity
        // The activity must supply a story name, and mediaItems must also be non-null below.
        val saveStoryName = activity.storyName!!
        val mediaItems = activity.mediaItems
        val selectedMusic = activity.selectedMusic

        val storyPreviewVo = StoryPreviewVo()
        storyPreviewVo.setName(saveStoryName)

        binding.viewModel = presenter
        binding.storyPreview= storyPreviewVo
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // These getters read audioManager, so they must follow its assignment above.
        binding.storyPreview!!.maxVolume = maxVolume
        binding.storyPreview!!.currentVolume = currentVolume

        addDisposable(
                RxView.clicks(binding.toolbarBackIcon)
                        .subscribe { requireActivity().onBackPressed() })
        addDisposable(
                RxView.clicks(binding.selectText)
                        .subscribe { submit(saveStoryName, mediaItems!!, selectedMusic) })
        addDisposable(
                RxView.clicks(binding.muteVolumeIcon)
                        .subscribe { muteVolume() })

        addDisposable(
                RxView.clicks(binding.maxVolumeIcon)
                        .subscribe { maximizeVolume() })

        // skipInitialValue drops the value emitted on subscription, so the stream volume is not
        // reset to the bar's starting position.
        addDisposable(dt4.d(binding.volumeSeekBar)
                .skipInitialValue()
                .subscribe { progressValue -> setVolume(progressValue) })

        // Runs after every listener is attached, so results from the presenter find the UI ready.
        presenter.load(saveStoryName, mediaItems!!, selectedMusic)
    }

    /**
     * On success, analytics are sent and playback stops. The dialog's button then finishes the
     * activity.
     */
    override fun onStorySaved() {
        analytics.f("mxpzd9")
        analytics.i("CREATE_STORY")
        analytics.c().v("Functions", "Story", "Save")
        showExitDialog()
        analytics.e().k(CreateStoryObsalioEvent("Success"))
    }

    override fun onStoryFailed() {
        analytics.e().k(CreateStoryObsalioEvent("Failure"))
    }

    private fun submit(saveStoryName: String, mediaItems: List<MediaItemVo>, selectedMusic: MusicCreateStoryVo?) {
        presenter.save(saveStoryName, mediaItems, selectedMusic)
    }

    private fun showExitDialog() {
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
        }
        DialogManager.getInstance().showMessageDialog(
                requireActivity(),
                getString(R.string.story_save_successful_title),
                getString(R.string.story_save_successful_description),
                R.drawable.ic_like_press,
                onClickListener = { _, _ -> requireActivity().finish() }
        )
    }

    /**
     * Flags 0 means no system volume UI is shown. The value is a stream index from 0 to maxVolume.
     */
    fun setVolume(volume: Int) {
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                volume, 0)
    }

    private fun maximizeVolume() {
        setVolume(maxVolume)
    }

    private fun muteVolume() {
        setVolume(0)
    }

    /**
     * Only signals the service if it is running, since startService would otherwise launch it just
     * to pause.
     */
    private fun pauseMusicService() {
        if (AndroidUtils2.isServiceRunning(requireContext(), MusicService::class.java)) {
            val serviceIntent = Intent(context, MusicService::class.java)
            serviceIntent.action = "com.example.android.musicplayer.action.PAUSE"
            requireContext().startService(serviceIntent)
        }
    }

    /**
     * Read fresh from AudioManager on each access rather than cached.
     */
    val maxVolume: Int
        get() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    val currentVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
}
