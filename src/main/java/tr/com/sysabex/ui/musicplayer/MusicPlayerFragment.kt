/*
 * Shows a music player screen: it binds to MusicService, mirrors the service's queue in a carousel
 * ViewPager, and mirrors its state, song, shuffle and volume in the data-bound MusicPlayerVo.
 * Play, pause, skip, rewind and shuffle commands go back to the service as intents. onViewCreated
 * starts the binding, and onServiceConnected then loads the queue, installs this fragment as the
 * playback listener, sets serviceBound and asks the presenter for more songs. The presenter's
 * result returns through onSongsReceived to the service. Many methods dereference musicService
 * with !!, so they expect onServiceConnected to have run first, while others check serviceBound.
 * File actions from the toolbar menu and the options row go through onActionClicked for the
 * service's current song, and their completions update the carousel and post EventBus events.
 */
package tr.com.sysabex.ui.musicplayer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxSeekBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.data.bus.ChangeFavouritesEvent
import tr.com.sysabex.data.bus.ChangedItemEvent
import tr.com.sysabex.data.bus.MusicProgressEvent
import tr.com.sysabex.data.bus.SongDeletedEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MusicPlayerVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.common.autosync.BaseActionMvpFragment
import tr.com.sysabex.ui.main.options.OptionsAdapter
import tr.com.sysabex.ui.musicplayer.carousel.CarouselPagerAdapter
import tr.com.sysabex.util.Lists

/**
 * Acts as its own listener for the service, the pager, the volume seek bar, the options row and
 * the service connection, so all these callbacks share the fields below.
 */
class MusicPlayerFragment : BaseActionMvpFragment(), MusicPlayerMvpView, OptionsAdapter.Listener, MusicService.PlaybackListener, ViewPager.OnPageChangeListener,
        SeekBar.OnSeekBarChangeListener, ServiceConnection {

    /**
     * Filled in by the presenter binder's bind call; the same object is returned as
     * actionsPresenter and is set on the binding in onViewCreated.
     */
    @InjectPresenter
    lateinit var presenter: MusicPlayerPresenter

    /**
     * Set from the LocalBinder in onServiceConnected and null until then; onServiceDisconnected
     * does not clear it.
     */
    private var musicService: MusicService? = null
    /**
     * Created once in onCreateView and kept when the view is recreated, so its MusicPlayerVo and
     * pager outlive a view rebuild.
     */
    private lateinit var binding: MusicPlayerFragmentBinding

    /**
     * Created once in initPagerView; its items list mirrors the service queue and is replaced
     * whole on queue changes and deletions.
     */
    private var musicPlayerPagerAdapter: CarouselPagerAdapter? = null

    /**
     * Pager position of the current song, or -1 when setCurrentSong can't find it. onPageSelected
     * compares against it, so page changes made by setCurrentSong don't trigger a skip.
     */
    private var currentPlayingIndex: Int = 0

    /**
     * True while the user drags the volume bar, so the polling runnable doesn't move the thumb
     * mid-drag.
     */
    private var isVolumeManualChanging: Boolean = false
    /**
     * Set true at the end of onServiceConnected's wiring and false on disconnect. It guards the
     * volume poll, menu preparation, shuffle, volume changes and page-driven skips.
     */
    private var serviceBound: Boolean = false

    private val handler = Handler()
    /**
     * Polls the service volume every 200 ms while resumed (posted in onResume, removed in
     * onPause), so volume changes made elsewhere show on the bar. It reposts itself even while
     * unbound.
     */
    private val updateVolumeRunnable = object : Runnable {
        override fun run() {
            if (serviceBound && !isVolumeManualChanging) {
                binding.sbVolume.progress = musicService!!.currentVolume
            }
            handler.postDelayed(this, 200)
        }
    }

    private val optionList = ArrayList<OptionItemVo>()
    /**
     * Clears and refills the shared optionList on every read, so each access returns the same list
     * object with fresh contents. Trash gives restore and delete, shared-with-me depends on
     * permissions, and any other action gives the five regular options.
     */
    private val optionItems: List<OptionItemVo>
        get() {
            optionList.clear()
            if (binding.musicPlayerVo != null && binding.musicPlayerVo!!.action == R.id.action_preview_trash_files) {
                optionList.add(OptionItemVo(R.string.restore_dialog_title, R.drawable.ic_restore, R.color.icon_bottom_bar_red, R.id.menu_action_restore_files))
                optionList.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_delete_files))
            } else if (binding.musicPlayerVo != null && binding.musicPlayerVo!!.action == R.id.action_preview_shared_with_me) {
                val permissions = binding.musicPlayerVo?.permissions
                // A shared item with neither READ nor DELETE yields an empty list, which
                // initOptionRecycle handles with one grid column.
                if (permissions != null && permissions.contains("READ")) {
                    optionList.add(OptionItemVo(R.string.download, R.drawable.download, R.color.white, R.id.menu_action_download))
                }
                if (permissions != null && permissions.contains("DELETE")) {
                    optionList.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.white, R.id.menu_action_trash_shared_with_me))
                }
            } else {
                optionList.add(OptionItemVo(R.string.share, R.drawable.share, R.color.white, R.id.menu_action_share))
                optionList.add(OptionItemVo(R.string.download, R.drawable.download, R.color.white, R.id.menu_action_download))
                optionList.add(OptionItemVo(R.string.info, R.drawable.ic_info, R.color.white, R.id.menu_action_info))
                optionList.add(OptionItemVo(R.string.move, R.drawable.move, R.color.white, R.id.menu_action_move))
                optionList.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_trash))
            }
            return optionList
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_player, container, false)
        }
        initActionBar()
        return binding.root
    }

    private fun initActionBar() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.includeToolbar.toolbar)
        activity.supportActionBar!!.setDisplayShowTitleEnabled(false) // disable the default title element
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        } else {
            // Acts on the service's current song, not the visible page. The loop only checks that
            // this song is still in the carousel and returns false if it isn't.
            val currentSong = musicService!!.currentSong
            for (songVo in musicPlayerPagerAdapter!!.items!!) {
                if (currentSong!!.uuid == songVo.uuid) {
                    // Converts the SongVo to the generic file item that the shared action handling
                    // takes, passing its parent along.
                    val songVoToBaseFileItemVo = TypeMapper.convert(currentSong, BaseFileItemVo::class.java)
                    return onActionClicked(Lists.just(songVoToBaseFileItemVo), songVoToBaseFileItemVo.parent, item.itemId)
                }
            }
            return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val musicPlayerVo: MusicPlayerVo
        // A fresh MusicPlayerVo on first creation; after recreation the saved one is restored with
        // its action and song fields.
        if (savedInstanceState == null) {
            musicPlayerVo = MusicPlayerVo()
        } else {
            musicPlayerVo = Parcels.unwrap(savedInstanceState.getParcelable(STATE_MUSIC_PLAYER))
        }
        binding.musicPlayerVo = musicPlayerVo

        // Progress uses a 0–1000 scale. The seek subscription in onServiceConnected maps it back
        // as progress × totalSongTime / 1000, so 250 with a total of 200000 seeks to 50000.
        binding.sbMusicProgress.max = 1000
        binding.setPresenter(presenter)
        initPagerView()
        binding.sbVolume.setOnSeekBarChangeListener(this)
        // Binding completes asynchronously, so the rest of the player setup waits for
        // onServiceConnected.
        bindService()

        registerDisposable(RxView.clicks(binding.ivPlay).subscribe { ignored -> onPlayPauseClick() })
        registerDisposable(RxView.clicks(binding.ivNext).subscribe { ignored -> onNextClick() })
        registerDisposable(RxView.clicks(binding.ivPrev).subscribe { ignored -> onPrevClick() })
        registerDisposable(RxView.clicks(binding.ivShuffle).subscribe { ignored -> onShuffleClick() })

        // Registered here and unregistered in onDestroyView. The sticky MusicProgressEvent
        // subscriber gets the last posted progress as soon as it registers.
        EventBus.getDefault().register(this)
    }

    private fun initPagerView() {
        val outMetrics = DisplayMetrics()
        val activity = this.requireActivity()
        val display = activity.windowManager
        display.defaultDisplay.getMetrics(outMetrics)
        // A negative page margin of two fifths of the screen width pulls the neighbouring pages
        // in. For example, a 1080 px wide display gives 1080 / 5 * 2 = 432 px of overlap.
        val margin = outMetrics.widthPixels / 5 * 2

        binding.vpPreview.pageMargin = -margin
        // The adapter and listeners are attached only once, because the binding and its ViewPager
        // survive view recreation.
        if (musicPlayerPagerAdapter == null) {
            musicPlayerPagerAdapter = CarouselPagerAdapter(childFragmentManager, binding.vpPreview.id)
            binding.vpPreview.adapter = musicPlayerPagerAdapter
            // The adapter is added as a page listener before this fragment, so it hears each page
            // change first.
            binding.vpPreview.addOnPageChangeListener(musicPlayerPagerAdapter!!)
            binding.vpPreview.addOnPageChangeListener(this)

            binding.vpPreview.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        }

    }

    private fun initOptionRecycle() {
        // Spreads all options over one grid row; max(…, 1) avoids a zero span count when the list
        // is empty.
        val manager = GridLayoutManager(context, Math.max(optionItems.size, 1))
        binding.rvOption.layoutManager = manager
        val adapter = OptionsAdapter(optionItems, this)
        binding.rvOption.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        requireActivity().menuInflater.inflate(R.menu.menu_music, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Until the service is bound, the menu items keep the visibility set by the menu resource.
        if (!serviceBound) return
        val currentSong = musicService!!.currentSong
        val isCurrentFavorite = currentSong != null && currentSong.isFavorite
        val info = menu.findItem(R.id.menu_action_info)
        val favorites = menu.findItem(R.id.menu_action_add_favorites)
        val favoritesRemove = menu.findItem(R.id.menu_action_remove_favorites)
        // The trash preview shows only info, and shared-with-me hides all three. Any other source
        // shows exactly one of add or remove favourites, depending on the current song.
        if (binding.musicPlayerVo != null && binding.musicPlayerVo!!.action == R.id.action_preview_trash_files) {
            info.isVisible = true
            favorites.isVisible = false
            favoritesRemove.isVisible = false
        } else if (binding.musicPlayerVo != null && binding.musicPlayerVo!!.action == R.id.action_preview_shared_with_me) {
            info.isVisible = false
            favorites.isVisible = false
            favoritesRemove.isVisible = false
        } else {
            info.isVisible = false
            favorites.isVisible = !isCurrentFavorite
            favoritesRemove.isVisible = isCurrentFavorite
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables options that onOptionItemClick disabled for the info action.
        setOptionClickable(true)
        handler.post(updateVolumeRunnable)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(updateVolumeRunnable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (::binding.isInitialized) {
            // The VO is parceled under STATE_MUSIC_PLAYER for onViewCreated to restore; with no
            // binding yet, nothing is saved.
            if (binding.musicPlayerVo != null) outState.putParcelable(STATE_MUSIC_PLAYER, Parcels.wrap(binding.musicPlayerVo))
        }
        super.onSaveInstanceState(outState)
    }

    private fun setVolumeInitParams() {
        // The bar's range follows the service's volume range, so progress values can go straight
        // to setVolume.
        binding.sbVolume.max = musicService!!.maxVolume
        binding.sbVolume.progress = musicService!!.currentVolume
    }

    private fun setShuffleState() {
        binding.musicPlayerVo!!.isShuffle = musicService!!.isShuffle
    }

    //#region musicService
    override fun onStopped() {
        // Closes the hosting activity once playback stops, if the fragment is still attached.
        if (activity != null) {
            activity!!.finish()
        }
    }

    private fun checkPlayingState(state: MusicService.PlaybackState?) {
        // Without a bound service the player has nothing to show, so it finishes the activity with
        // a slide-down transition.
        if (!serviceBound && activity != null) {
            requireActivity().finish()
            requireActivity().overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_down)
            return
        }
        // A null state means reading the service's own current state, as onServiceConnected does.
        val currentState = state ?: musicService!!.playbackState
        if (currentState == MusicService.PlaybackState.Stopped && activity != null) {
            requireActivity().finish()
            return
        }
        // Playing and Preparing are separate flags; any other state that isn't Stopped clears
        // both.
        binding.musicPlayerVo!!.isPlaying = (currentState == MusicService.PlaybackState.Playing)
        binding.musicPlayerVo!!.isPreparing = (currentState == MusicService.PlaybackState.Preparing)

    }

    private fun setCurrentSong(songVo: SongVo?) {
        if (!serviceBound && activity != null) {
            requireActivity().finish()
            requireActivity().overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_down)
            return
        }
        // Falls back to the service's current song and returns if both are null, leaving the
        // options row as it was.
        val song = songVo ?: musicService!!.currentSong ?: return
        // Takes the first pager index holding the song's uuid. A song that isn't in the carousel
        // gives -1, which leaves the page and titles unchanged.
        val list = musicPlayerPagerAdapter!!.items!!.filter { it.uuid == song.uuid }
        val indexes = list.map {
            musicPlayerPagerAdapter!!.items!!.indexOf(it)
        }

        currentPlayingIndex = indexes.firstOrNull() ?: -1
        if (currentPlayingIndex != -1) {
            // Setting currentItem fires onPageSelected with this index, which now equals
            // currentPlayingIndex, so the service is not asked to skip.
            binding.vpPreview.currentItem = currentPlayingIndex
            binding.musicPlayerVo!!.songTitle = song.title
            binding.musicPlayerVo!!.artist = song.artist
            binding.musicPlayerVo!!.permissions = song.permissions
        }
        // Options are rebuilt because the song's permissions, and with them the shared-with-me
        // options, may differ per song.
        initOptionRecycle()
    }

    private fun getNextSongs() {
        // Chooses the presenter query from the service's source type. Folder and trash share the
        // folder query, with the last flag true only for trash; other types load nothing.
        if (musicService!!.sourceTypeValue == R.id.action_preview_folder) {
            presenter.getMusicFileInFolder(musicService!!.sourceFilterValue, musicService!!.sourceIdValue, false)
        } else if (musicService!!.sourceTypeValue == R.id.action_preview_music) {
            presenter.getMusicFiles(musicService!!.sourceIdValue)
        } else if (musicService!!.sourceTypeValue == R.id.action_preview_trash_files) {
            presenter.getMusicFileInFolder(musicService!!.sourceFilterValue, musicService!!.sourceIdValue, true)
        }
    }

    override fun onStateChanged(state: MusicService.PlaybackState) {
        checkPlayingState(state)
        setShuffleState()
    }

    override fun onSongChanged(songVo: SongVo?) {
        setCurrentSong(songVo)
    }

    override fun onQueueChanged(songs: List<SongVo>?) {
        musicPlayerPagerAdapter!!.items = songs
        musicPlayerPagerAdapter!!.notifyChangeInPosition(1)
        musicPlayerPagerAdapter!!.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only when the fragment is destroyed, so the connection outlives view recreation.
        // Because the service was also started, unbinding alone does not stop it.
        unbindService()
    }

    private fun bindService() {
        val activity = requireActivity()
        val intent = Intent(activity, MusicService::class.java)
        // Starting the service before binding keeps it running after this fragment unbinds;
        // BIND_AUTO_CREATE creates it if needed.
        activity.startService(intent)
        activity.bindService(intent, this, Context.BIND_AUTO_CREATE)
    }

    /**
     * Commands travel as intent actions through startService rather than through the binder, so
     * they are sent even before the connection exists.
     */
    private fun sendServiceAction(action: String) {
        val activity = requireActivity()
        val intent = Intent(activity, MusicService::class.java)
        intent.action = action
        activity.startService(intent)
    }

    private fun unbindService() {
        requireActivity().unbindService(this)
    }
    //#endregion

    //#region playerClick
    override fun onPrevClick() {
        sendServiceAction("com.example.android.musicplayer.action.REWIND")
    }

    override fun onNextClick() {
        sendServiceAction("com.example.android.musicplayer.action.SKIP")
    }

    override fun onPlayPauseClick() {
        // Sends PLAY only when bound and not playing; in every other case, including when unbound,
        // it sends PAUSE.
        if (serviceBound && musicService!!.playbackState != MusicService.PlaybackState.Playing) {
            sendServiceAction("com.example.android.musicplayer.action.PLAY")
        } else {
            sendServiceAction("com.example.android.musicplayer.action.PAUSE")
        }
    }

    override fun onShuffleClick() {
        if (serviceBound) {
            sendServiceAction("com.example.android.musicplayer.action.TOGGLE_SHUFFLE")
        }
    }
    //#endregion

    //#region onSongChanged
    override fun onSongsReceived(items: List<SongVo>) {
        // Results that arrive before the connection are dropped; otherwise the service queue and
        // the carousel get the same list.
        if (musicService != null) {
            musicService!!.setQueue(items)
            musicPlayerPagerAdapter!!.items = items
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Only a page other than the current song's reaches the service, so page changes made by
        // setCurrentSong are ignored.
        if (position != currentPlayingIndex && serviceBound) {
            musicService!!.skipToSong(musicPlayerPagerAdapter!!.items!![position])
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
    //#endregion


    override val actionsPresenter: ActionsMvpPresenter<*> get() {
        return presenter
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // fromUser filters out the updates that the volume poll and setVolumeInitParams make from
        // code.
        if (serviceBound && fromUser) {
            musicService!!.setVolume(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isVolumeManualChanging = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        isVolumeManualChanging = false
    }

    override fun onOptionItemClick(optionItemVo: OptionItemVo) {
        // Info disables the options row until onResume or a finished share re-enables it.
        if (optionItemVo.type == R.id.menu_action_info) {
            setOptionClickable(false)
        }
        val currentSong = musicService!!.currentSong
        for (songVo in musicPlayerPagerAdapter!!.items!!) {
            if (currentSong!!.uuid == songVo.uuid) {
                val songVoToBaseFileItemVo = TypeMapper.convert(currentSong,
                        BaseFileItemVo::class.java)
                onActionClicked(Lists.just(songVoToBaseFileItemVo), songVoToBaseFileItemVo.parent, optionItemVo.type)
                break
            }
        }
    }

    private fun setOptionClickable(isClickable: Boolean) {
        // Only children currently attached to the RecyclerView are changed.
        for (position in 0 until binding.rvOption.childCount) {
            binding.rvOption.getChildAt(position).isClickable = isClickable
        }
    }

    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        super.onFavouritesActionFinished(fileIds, isFavorite)
        // Only the first id is applied locally, and single throws unless exactly one carousel item
        // has that uuid. The sticky event also reaches this fragment's own onChangeFavourites.
        getSongVoById(fileIds.first()).isFavorite = isFavorite
        EventBus.getDefault().postSticky(ChangeFavouritesEvent(fileIds, isFavorite))
    }

    override fun onFilesRestored(listUUID: List<String>) {
        super.onFilesRestored(listUUID)
        EventBus.getDefault().post(UpdateTrashBinEvent())
        // Restored items leave this trash preview just as deleted ones do.
        updateUiAfterDeletion(listUUID)
    }

    override fun setSwipeProgressVisible(visible: Boolean) {}

    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        super.deleteFilesFinished(fileIds, showToast)
        EventBus.getDefault().post(UpdateTrashBinEvent())
        updateUiAfterDeletion(fileIds)
    }

    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        super.trashActionFinished(fileIds, showToast)
        updateUiAfterDeletion(fileIds)
    }

    private fun updateUiAfterDeletion(fileIds: List<String>) {
        val songVo = getSongVoById(fileIds.first())
        // The list minus operator returns a new list without the first equal element, and the
        // adapter receives that new list.
        musicPlayerPagerAdapter!!.items = musicPlayerPagerAdapter!!.items!! - songVo
        val deleteEvent = SongDeletedEvent(Lists.just(songVo))
        deleteEvent.setPlayerEvent(true)
        EventBus.getDefault().post(deleteEvent)
        musicPlayerPagerAdapter!!.notifyChangeInPosition(1)
        musicPlayerPagerAdapter!!.notifyDataSetChanged()
    }

    private fun getSongVoById(songId: String): SongVo {
        // single throws when no item, or more than one item, has the id, so callers need exactly
        // one match.
        return musicPlayerPagerAdapter!!.items!!.single { it.uuid == songId }
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        musicService = (service as MusicService.LocalBinder).service
        // The service's source type becomes the VO action, which selects the options row and the
        // menu layout.
        musicService?.let { binding.musicPlayerVo?.action = it.sourceTypeValue }
        initOptionRecycle()
        musicPlayerPagerAdapter!!.items = musicService!!.queueValue
        musicService!!.setListener(this)
        // Set after the listener and queue are in place and before checkPlayingState and
        // setCurrentSong, which finish the activity while it is still false.
        serviceBound = true
        checkPlayingState(null)
        setCurrentSong(null)
        setVolumeInitParams()
        setShuffleState()
        // userChanges reports only user drags, and skipInitialValue drops the value emitted on
        // subscribe, so subscribing does not seek.
        registerDisposable(RxSeekBar.userChanges(binding.sbMusicProgress)
                .skipInitialValue()
                .subscribe { progress -> musicService!!.seekTo((progress.toLong() * binding.musicPlayerVo!!.totalSongTime / 1000).toInt()) })
        // Loads the full song list for the source; the result comes back through onSongsReceived
        // and replaces the service queue.
        getNextSongs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        super.shareActionFinished(shareUrl, shareTypes)
        // Re-enables the options row DELAY_ENABLE_BUTTON ms after sharing finishes.
        Handler().postDelayed({ setOptionClickable(true) }, DELAY_ENABLE_BUTTON.toLong())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFavourites(event: ChangeFavouritesEvent) {
        val listIds = event.listIds
        val favourite = event.isFavourite
        // Every carousel item with a listed uuid is updated in place.
        musicPlayerPagerAdapter!!.items!!.filter { listIds.contains(it.uuid) }
                .forEach { it.isFavorite = favourite }
        musicPlayerPagerAdapter!!.notifyChangeInPosition(1)
        musicPlayerPagerAdapter!!.notifyDataSetChanged()
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Only the flag is cleared; musicService keeps its last reference.
        serviceBound = false
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMusicProgress(event: MusicProgressEvent) {
        // totalSongTime set here is what the progress-bar seek in onServiceConnected multiplies
        // by.
        binding.musicPlayerVo!!.musicProgress = event.musicProgress
        binding.musicPlayerVo!!.totalSongTime = event.totalTime
    }

    //#region ItemRenamedEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemRenamedEvent(changedItemEvent: ChangedItemEvent) {
        val id = changedItemEvent.uuid
        // Renames every carousel copy and the service's current song, and refreshes the shown
        // title only when the renamed item is the one playing.
        musicPlayerPagerAdapter!!.items!!.filter { id == it.uuid }
                .forEach { it.setName(changedItemEvent.name) }
        val currentSong = musicService!!.currentSong
        if (currentSong != null && currentSong.uuid == id) {
            currentSong.setName(changedItemEvent.name)
            binding.musicPlayerVo!!.songTitle = currentSong.title
        }
    }
    //#endregion

    companion object {

        private val STATE_MUSIC_PLAYER = "STATE_MUSIC_PLAYER"
        private val DELAY_ENABLE_BUTTON = 1000
        private val OFFSCREEN_PAGE_LIMIT = 3

        /**
         * Returns a new fragment on every read, not a shared instance.
         */
        val instance: Fragment
            get() = MusicPlayerFragment()
    }
}
