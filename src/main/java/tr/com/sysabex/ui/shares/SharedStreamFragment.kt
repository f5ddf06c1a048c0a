/*
 * Shows a horizontal strip of files shared with the user and routes taps on them to a folder
 * screen, preview, music playback or a download prompt. onViewCreated builds the list and calls
 * sendRequest. The presenter answers through updateAdapter, which refills listAll, the list the
 * adapter displays. Paging state lives in nextPage. It is set to REJECT_PAGE after every update,
 * so later onLoadMore calls do nothing until onRefreshScreen resets it to 0. Navigation events
 * from EventBus are handled only between onStart and onStop.
 */
package tr.com.sysabex.ui.shares

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.SeeAllClickObsalioEvent
import tr.com.sysabex.data.bus.NavigationActionEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.SharedFileItemVo
import tr.com.sysabex.data.ui.SharedStreamVo
import tr.com.sysabex.data.ui.SharedWithMePlusItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.action.FileActionFragment
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.common.autosync.BaseActionMvpFragment
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.music.StartPlayingMusicListener
import tr.com.sysabex.ui.main.shared.SharedContainerFragment
import tr.com.sysabex.ui.main.shared.SharedFilesFragment
import tr.com.sysabex.ui.main.stream.OnRefreshScreenListener
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.android.RecyclerScrollListener

class SharedStreamFragment : BaseActionMvpFragment(),
    SharedStreamMvpView,
    PreviewCacheMvpView,
    SharedItemClickListener,
    OnRefreshScreenListener,
    EndlessRecyclerView.EndlessScrollListener {
    @InjectPresenter
    lateinit var presenter: SharedStreamPresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    private lateinit var binding: SharesStreamFragmentBinding
    private lateinit var adapter: SharedStreamAdapter
    private val listAll = ArrayList<FileItemVo>()
    private var pageSize = PAGE_SIZE
    private var nextPage = 0
    private var musicListener: StartPlayingMusicListener? = null
    /**
     * Hands the base action fragment the same presenter instance that loads the list, so file
     * actions and loading share one presenter.
     */
    override val actionsPresenter: SharedStreamPresenter get() {
        return presenter
    }

    /**
     * Casts the activity on first use and caches it. If the activity does not implement
     * StartPlayingMusicListener, this throws ClassCastException.
     */
    private fun getStartPlayingMusicListener(): StartPlayingMusicListener {
        if (musicListener == null) {
            musicListener = activity as StartPlayingMusicListener
        }
        return musicListener as StartPlayingMusicListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shares_stream,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sharesStreamVo = SharedStreamVo()

        val rvAlbums: EndlessRecyclerView = binding.rvAlbum
        val space = resources.getDimensionPixelOffset(R.dimen.double_size)
        // Removes any decorator already at index 0 before adding one, so running this setup again
        // does not stack spacing decorators.
        if (rvAlbums.itemDecorationCount > 0) {
            rvAlbums.removeItemDecorationAt(0)
        }
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // The decorator gets the screen width minus one double_size spacing, plus the spacing
        // itself.
        rvAlbums.addItemDecoration(
            SharedStreamDecorator(
                metrics.widthPixels - space,
                space
            )
        )
        rvAlbums.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvAlbums.setVisibleThreshold(3)

        // The adapter receives listAll itself, and updateAdapter changes that same list in place.
        adapter = SharedStreamAdapter(
            listAll,
            this
        )

        rvAlbums.adapter = adapter
        sendRequest()

        // Turns off the parent's swipe-to-refresh while this strip scrolls sideways. This requires
        // the parent fragment to be a FileActionFragment, or the cast throws.
        binding.rvAlbum.addOnScrollListener(
            RecyclerScrollListener { scrolling ->
                (parentFragment as FileActionFragment).setSwipeToRefreshEnabled(!scrolling)
            })
        rvAlbums.setEndlessScrollListener(this)

        binding.llSeeAll.setOnClickListener {
            analytics.obsalioAnalytics.sendEvent(SeeAllClickObsalioEvent())
            analytics.firebaseAnalytics.logEvent("Shared Folder", "Click", "See All")
            showSharedContainerFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Sticky, so an event posted before onStart is still delivered when registration happens. Each
     * handled event is removed so it does not run again on the next onStart. Other action strings
     * are ignored and left sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNavigationActionEvent(event: NavigationActionEvent) {
        when (event.action) {
            "shared_with_me" -> {
                EventBus.getDefault().removeStickyEvent(event)
                showSharedContainerFragment()
            }
            "shared_by_me" -> {
                EventBus.getDefault().removeStickyEvent(event)
                showSharedContainerFragment(true)
            }
        }
    }

    /**
     * Does nothing if the activity is not a SetFragmentListener. The flag picks the shared-by-me
     * tab instead of the default tab.
     */
    private fun showSharedContainerFragment(showSharedByMeTab: Boolean = false) {
        (requireActivity() as? SetFragmentListener)?.apply {
            setFragment(
                SharedContainerFragment.getInstance(showSharedByMeTab),
                true
            )
        }
    }

    private fun sendRequest() {
        // For a first-page request, load-more is switched off until updateAdapter re-enables it
        // from hasNextPage. This stops a second request from starting before the first answer
        // arrives.
        if (nextPage == 0) binding.rvAlbum.setEndlessScrollEnable(false)
        presenter.getFilesSharedWithMe(R.id.menu_sort_type_newest, nextPage, pageSize)
    }

    override fun updateAdapter(
        items: List<SharedFileItemVo>,
        clearItems: Boolean,
        hasNextPage: Boolean
    ) {
        if (clearItems) {
            listAll.clear()
        }
        setEndlessScrollEnable(hasNextPage)
        // The empty state shows only for a fresh load that returned nothing. An empty follow-up
        // page keeps what is already shown.
        binding.sharesStreamVo!!.isEmpty = (clearItems && items.isEmpty())

        // At most 20 real items are shown. PAGE_SIZE asks for 21, so a 21st item proves there are
        // more. For example, 21 returned items become 20 files plus one SharedWithMePlusItemVo,
        // while 15 returned items become 15 files and no plus item.
        listAll.addAll(items.take(LIMIT_SHARED_FILES))
        if (items.size > LIMIT_SHARED_FILES) {
            listAll.add(SharedWithMePlusItemVo())
        }
        adapter.items = listAll
        adapter.notifyDataSetChanged()
        // Blocks further onLoadMore requests. Only onRefreshScreen, by setting nextPage back to 0,
        // allows another request.
        nextPage = REJECT_PAGE
    }

    override fun setEndlessScrollEnable(enable: Boolean) {
        binding.rvAlbum.setEndlessScrollEnable(enable)
    }

    override fun onItemClick(item: FileItemVo) {
        // Branches are checked in order and the first match wins. Folders therefore open a folder
        // screen even if their contentType looks like media.
        when {
            item.type.typeId == 27 -> showSharedContainerFragment()
            item.isDirectory -> {
                (requireActivity() as? SetFragmentListener)?.apply {
                    setFragment(
                        SharedFilesFragment.getInstance(
                            item.projectId!!,
                            item.uuid,
                            item.name,
                            item.uuid,
                            7,
                            item.permissions ?: emptyList()
                        ), true
                    )
                }
            }
            FileUtils.isImage(item.contentType) || FileUtils.isVideo(item.contentType) -> {
                // Only the tapped item is cached, so the preview sees a one-item set.
                previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(
                    listOf(item),
                    item
                )
            }
            FileUtils.isAudio(item.contentType) -> {
                // Plays a one-item queue whose current song is the tapped file.
                val song = TypeMapper.convert(item, SongVo::class.java)
                getStartPlayingMusicListener().startPlaying(
                    listOf(song),
                    song,
                    null,
                    R.id.action_preview_shared_with_me,
                    R.id.menu_sort_type_newest
                )
            }
            else -> {
                showDownloadDialog(item)
            }
        }
    }

    private fun showDownloadDialog(item: FileItemVo) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.confirm_download)
            .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Runs only after the user confirms. projectId must be non-null here too. The
                // cancelable dialog shown next is dismissed in onFileDownloadedForPreview.
                presenter.downloadFile(
                    item.projectId!!,
                    item.uuid,
                    item.name,
                    item.contentType
                )
                DialogManager.instance.showCancelableDialog(
                    this,
                    1,
                    getString(R.string.files_preparing)
                )
            }
            .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .show()
    }

    /**
     * Closes the "preparing" dialog, then hands the file to any app that can view its content
     * type, granting it read access to the URI.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        super.onFileDownloadedForPreview(uri, contentType)
        DialogManager.instance.dismissCancelableDialog(this)
        try {
            val previewIntent = Intent(Intent.ACTION_VIEW)
            previewIntent.setDataAndType(uri, contentType)
            previewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(previewIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.d(e)
            DialogManager.instance.showErrorDialog(
                requireActivity(),
                R.string.error,
                R.string.no_application_to_open,
                null
            )
        }
    }

    /**
     * Restarts paging from the first page. This also clears the REJECT_PAGE block, and the fresh
     * request disables load-more until the answer arrives.
     */
    override fun onRefreshScreen() {
        nextPage = 0
        sendRequest()
    }

    override fun setSwipeProgressVisible(visible: Boolean) {
    }

    override fun onLoadMore() {
        if (nextPage == REJECT_PAGE) return
        sendRequest()
    }

    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        // Opens the preview for the single selected item and waits for a result under request code
        // 444.
        val previewScreenIntent = PreviewActivity.newIntent(
            requireContext(),
            R.id.action_preview_shared_with_me,
            selectedItem,
            0,
            1,
            false
        )

        startActivityForResult(
            previewScreenIntent,
            444
        )
    }

    companion object {
        private const val LIMIT_SHARED_FILES = 20
        fun getInstance(): SharedStreamFragment {
            return SharedStreamFragment()
        }

        /**
         * One more than the display limit, so updateAdapter can tell whether a plus item is
         * needed.
         */
        private const val PAGE_SIZE = LIMIT_SHARED_FILES + 1
        /**
         * Marker that nextPage has been used up. onLoadMore ignores calls while nextPage holds
         * this value.
         */
        const val REJECT_PAGE = -1
    }
}
