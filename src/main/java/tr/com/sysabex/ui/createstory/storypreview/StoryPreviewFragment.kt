/*
 * Previews a story being built in CreateStoryActivity. It reads the story name, media items and
 * selected music from that activity and asks the presenter for a preview. When the presenter
 * answers with a URL, the URL is played in an ExoPlayer attached to the bound video view. The
 * music stream volume is tied to a seek bar and to mute and max buttons, and system volume changes
 * come back through a content observer to keep the bound value current. Saving also goes through
 * the presenter: success stops playback and shows a message that finishes the activity, and both
 * outcomes send analytics.
 */
package tr.com.sysabex.ui.createstory.storypreview

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxSeekBar
import io.reactivex.disposables.Disposable

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.CreateStoryObsalioEvent
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.data.ui.StoryPreviewVo
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import tr.com.sysabex.util.SettingsContentObserver
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.extensions.prepareDataSource

class StoryPreviewFragment :
    BaseMvpFragment(),
    StoryPreviewMvpView,
    SettingsContentObserver.VolumeChangeListener,
    Player.Listener {

    override var obsalioScreenEventCode: String? = "rcl"

    private lateinit var exoPlayer: SimpleExoPlayer
    private lateinit var binding: StoryPreviewFragmentBinding

    @InjectPresenter
    internal lateinit var presenter: StoryPreviewPresenter

    private lateinit var settingsContentObserver: SettingsContentObserver
    private lateinit var audioManager: AudioManager

    /**
     * Reads audioManager, which is only assigned in onViewCreated, so this getter must not be used
     * before the view is first set up.
     */
    val maxVolume: Int
        get() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    /**
     * Flags of 0 mean no system volume panel appears; the seek bar moves only through the bound
     * currentVolume value.
     */
    var volume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        set(value) = audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)

    companion object {
        fun getInstance() = StoryPreviewFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered in onCreate and unregistered in onDestroy, so it lives for
        // the whole fragment, not just one view. Passing true also watches every URI under the
        // system settings URI.
        settingsContentObserver = SettingsContentObserver(requireContext(), Handler(), this)
        requireContext().contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, settingsContentObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().contentResolver.unregisterContentObserver(settingsContentObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_preview, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Already set up on an earlier view creation
        if (binding.storyPreviewVo != null) {
            return
        }

        (activity as CreateStoryActivity).let { activity ->
            val name = activity.storyName!!
            val photos = activity.mediaItems
            val music = activity.selectedMusic

            val storyPreviewVo = StoryPreviewVo()
            storyPreviewVo.name = name

            binding.presenter = presenter
            binding.storyPreviewVo = storyPreviewVo

            audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Seeds the bound volume values before any observer callback arrives.
            binding.storyPreviewVo!!.maxVolume = maxVolume
            binding.storyPreviewVo!!.currentVolume = volume

            RxView.clicks(binding.ivToolbarBack).subscribe {
                requireActivity().onBackPressed()
            }.registerDisposable()

            RxView.clicks(binding.ivSelect).subscribe {
                saveStory(name, photos!!, music)
            }.registerDisposable()

            RxView.clicks(binding.muteVolume).subscribe {
                muteVolume()
            }.registerDisposable()

            RxView.clicks(binding.maxVolume).subscribe {
                maxVolume()
            }.registerDisposable()

            // userChanges ignores changes made in code, and skipInitialValue stops the current
            // position from being written back to the stream on subscribe, so only user drags set
            // the volume.
            RxSeekBar.userChanges(binding.sbVolume)
                .skipInitialValue()
                .subscribe { value ->
                    volume = value
                }
                .registerDisposable()

            // The presenter answers through onPreviewReady with the preview URL, or through
            // showError.
            presenter.previewStory(name, photos!!, music)
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Create Story-Preview")
    }

    private fun prepareVideo(videoUrl: String) {
        binding.videoView.let { videoView ->
            if (videoView.player == null) {
                exoPlayer = SimpleExoPlayer.Builder(context!!)
                    .setTrackSelector(Utils.getTrackerSelector())
                    .build()

                videoView.player = exoPlayer
                videoView.controllerHideOnTouch = false
                videoView.controllerAutoShow = false
                // With auto-show off, a zero timeout and hide-on-touch off, the controller does
                // not hide by itself or on touch once shown.
                videoView.controllerShowTimeoutMs = 0

                exoPlayer.prepareDataSource(requireContext(), videoUrl)
                // Removing first keeps this fragment from being registered as a listener twice.
                exoPlayer.removeListener(this)
                exoPlayer.addListener(this)
                // The preview loads paused and waits for the user to start it.
                exoPlayer.playWhenReady = false

                // Pauses background music so it does not play over the preview audio.
                stopMusicPlaying()
            }
        }
    }

    private fun muteVolume() {
        volume = 0
    }

    private fun maxVolume() {
        volume = maxVolume
    }

    private fun saveStory(
        name: String,
        hints: List<MediaItemVo>,
        music: MusicCreateStoryVo?
    ) {
        presenter.createStory(name, hints, music)
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // Also hides the preload dialog, so failed requests and playback errors do not leave it
        // showing.
        showPreloadDialog(false)
    }

    override fun onDestroyView() {
        // exoPlayer exists only if a preview URL arrived; release it and detach it from the view.
        if (this::exoPlayer.isInitialized) {
            exoPlayer.release()
            binding.videoView.player = null
        }
        super.onDestroyView()
    }

    private fun showConfirmDialog() {
        if (this::exoPlayer.isInitialized) {
            // Stops the preview before the message appears.
            exoPlayer.stop()
        }

        snackBarManager.showCriticalMessage(
            binding.root,
            R.string.we_are_creating_your_story
        ) { context ->
            (context as? AppCompatActivity)?.finish()
            return@showCriticalMessage true
        }
    }

    override fun onSaveSuccess() {
        analytics.sendAdjustEvent("mxpzd9")
        analytics.sendFacebookEvent("CREATE_STORY")
        analytics.firebaseAnalytics.logEvent("Functions", "Story", "Save")
        showConfirmDialog()
        analytics.obsalioAnalytics.sendEvent(CreateStoryObsalioEvent("Success"))
    }

    override fun onSaveFailure() {
        analytics.obsalioAnalytics.sendEvent(CreateStoryObsalioEvent("Failure"))
    }

    override fun onPreviewReady(downloadUrl: String) {
        prepareVideo(downloadUrl)
    }

    override fun onVolumeChanged(volume: Int) {
        // Mirrors system volume changes, including those made by this fragment's setter, into the
        // bound value.
        binding.storyPreviewVo!!.currentVolume = volume
    }

    private fun stopMusicPlaying() {
        // The pause intent is sent only to an already running service, so startService here does
        // not launch the music service.
        if (Utils.isServiceAlreadyRunning(requireContext(), MusicService::class.java)) {
            val intent = Intent(context, MusicService::class.java)
            intent.action = "com.example.android.musicplayer.action.PAUSE"
            requireContext().startService(intent)
        }
    }

    /**
     * Without this name, the extension would compile to the same JVM signature as the inherited
     * registerDisposable(Disposable) and clash.
     */
    @JvmName("registerThisDisposable")
    private fun Disposable.registerDisposable() = registerDisposable(this)

    override fun onPlayerError(error: PlaybackException) {
        // Playback errors take the same path as presenter errors.
        showError(error)
    }
}
