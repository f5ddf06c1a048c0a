/*
 * Builds a scrolling home screen of content sections and sends each tap to another screen or
 * fragment. The presenter loads the data for each section. It answers through view callbacks such
 * as showStories, showCollages and showGeneratedItems, each of which sets its section's visibility
 * from whether the list is empty and installs a new adapter that reports back to this fragment.
 * Taps from adapters, sheets and buttons come back into handlers that push a fragment through the
 * host's FragmentSetter or start an activity. A shared view model holds pending deep links and
 * target sections, which are read after onViewCreated has wired the listeners and started every
 * load.
 */
package unnamed

import android.annotation.SuppressLint
import com.arellomobile.mvp.presenter.InjectPresenter
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.data.bus.ScrollToPhotoEvent
import tr.com.sysabex.data.bus.preview.PreviewItemChangedEvent
import tr.com.sysabex.data.error.RequestEntityTooLargeException
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.OrderDetailEntity
import tr.com.sysabex.data.network.WinterThemedTimelineCardEntity
import tr.com.sysabex.data.network.YearEndTimelineCardEntity
import tr.com.sysabex.data.network.forYou.TbtEntity
import tr.com.sysabex.data.network.forYou.forYouCollage.FileItemPreviewVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.data.ui.forYou.ForYouAiCardVo
import tr.com.sysabex.data.ui.forYou.ForYouGenerateItemVo
import tr.com.sysabex.data.ui.forYou.ForYouType
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouFileItemVo
import tr.com.sysabex.ui.common.background_colored_video.BackgroundColoredVideoActivity
import tr.com.sysabex.ui.hidden.HiddenBinActivity
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.album.AlbumFragment
import tr.com.sysabex.ui.main.collage.CollageActivity
import tr.com.sysabex.ui.main.create.album.NewAlbumActivity
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.settings.SettingsActivity
import tr.com.sysabex.akillidepo.R

/**
 * Implements many listener and view interfaces, so every adapter, bottom sheet, presenter and bus
 * event on this screen calls back into this single fragment.
 */
class ForYouFragment :
    BaseActionMvpFragment(),
    ForYouView,
    RecognitionAdapter.Listener,
    SwipeRefreshLayout.OnRefreshListener,
    TbtAdapter.Listener,
    ForYouFileAdapter.Listener,
    GeneratedItemAdapter.Listener,
    PreviewItemAdapter.Listener,
    TimelineBottomSheet.Listener,
    FileListView,
    OrderAdapter.Listener,
    PreviewCacheView,
    PreviewItemChangeListener,
    ForYouListener {
    companion object {
        /**
         * Wait applied after the fragment is resumed and before a pending navigate request is
         * handled.
         */
        private const val REFRESH_DELAY_MS = 200L
        /**
         * Passed as the duration argument of smoothScrollTo when jumping to a section.
         */
        private const val SCROLL_DURATION_MS = 1_200

        /**
         * Takes no arguments; the screen's state comes from the presenters and the shared view
         * model, not from fragment arguments.
         */
        fun createInstance(): ForYouFragment = ForYouFragment()
    }

    /**
     * Filled in by the MVP library's presenter injection, so reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: ForYouPresenter

    /**
     * Separate presenter used only by onPreviewRequested to open a preview over a whole item list.
     */
    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * Inflated once in onCreateView and kept for the fragment's lifetime, so a recreated view
     * reuses the same layout and its section state.
     */
    private lateinit var binding: FragmentForYouBinding
    /**
     * Used only by scheduleRefresh, to post reloadData to a later main-thread turn.
     */
    private val mainHandler = MainDispatcher
    /**
     * Set by showCollages to the collage list without its first entry, and passed to the presenter
     * when a collage item is tapped.
     */
    private var collageItems: List<ForYouFileItemVo> = mutableListOf()

    /**
     * Maps a deep-link key to an action. Several keys call performClick on a "see all" button, so
     * they run the listener that setupSeeAllButtons installed. An unknown key does nothing.
     */
    private fun handleDeeplink(@ForYouDeepLink deepLink: String) {
        when (deepLink) {
            "stories" -> binding.storiesSection.txtViewSeeAll.performClick()
            "photoprint" -> openPhotoPrint()
            "hidden_bin" -> binding.hiddenBinSection.txtViewSeeAll.performClick()
            "seninicin.face_image_recognition" -> {
                // Face recognition is only reachable when AI is enabled. Otherwise the settings
                // screen opens with an action that asks it to show the face-recognition option.
                if (presenter.getAiEnabled()) {
                    binding.peopleSection.txtViewSeeAll.performClick()
                } else {
                    startActivity(SettingsActivity.createIntentWithAction(requireContext(), "direct_open_face_recognition"))
                }
            }
            "generatedalbum", "generatedAIPhoto", "generatedanimation", "generatedcollage" -> {
                // The generated-content keys take their payload from the shared view model's
                // deeplink value. A null or empty payload is ignored.
                val data = getSharedViewModel().deeplink.value as String?
                if (data != null) {
                    // The AI photo key is the only one that opens media without asking for a
                    // reload.
                    val shouldReload = deepLink != "generatedAIPhoto"
                    if (data.isNotEmpty()) {
                        // Any exception from openMedia is logged and recorded to Crashlytics, and
                        // then swallowed, so a bad link leaves the screen running.
                        try {
                            presenter.openMedia(data, deepLink, shouldReload)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().log("ForYou Fragment deeplink crash")
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the "create" prompt that goes with a content section. Callers pass
     * list.isEmpty(), so the prompt appears when the section has no items. Every call installs a
     * new click listener, which replaces the previous one. Types without a prompt are ignored.
     */
    private fun setSectionVisibility(
        type: ForYouType,
        isVisible: Boolean,
    ) {
        when (type) {
            ForYouType.PHOTO_PICK -> {
                val section = binding.photoPickButtonsSection
                section.root.isVisible = isVisible
                section.txtViewBtn.setDebouncedClickListener {
                    startActivity(InstaPickHistoryActivity.createIntentWithPayload(requireContext()))
                }
            }
            ForYouType.STORIES -> {
                val section = binding.storiesButtonsSection
                section.root.isVisible = isVisible
                section.txtViewBtn.setDebouncedClickListener {
                    // When isNotOverQuota() returns true, the dialog from DialogManager is shown
                    // and creation stops. The same gate guards the album and collage prompts and
                    // onCreateCollageClick.
                    if (isNotOverQuota()) {
                        DialogManager.getInstance().showFragmentDialog(this@ForYouFragment)
                        return@setDebouncedClickListener
                    }
                    (requireActivity() as MainActivity).openCreateStory(null)
                }
            }
            ForYouType.ALBUM -> {
                val section = binding.albumButtonsSection
                section.root.isVisible = isVisible
                section.txtViewBtn.setDebouncedClickListener {
                    if (isNotOverQuota()) {
                        DialogManager.getInstance().showFragmentDialog(this@ForYouFragment)
                        return@setDebouncedClickListener
                    }
                    // Passes 0 and this fragment as the listener, so the album screen can report
                    // back here.
                    startActivity(NewAlbumActivity.createIntentWithListener(requireContext(), 0, this))
                }
            }
            ForYouType.COLLAGE -> {
                val section = binding.collageButtonsSection
                section.root.isVisible = isVisible
                section.txtViewBtn.setDebouncedClickListener {
                    if (isNotOverQuota()) {
                        DialogManager.getInstance().showFragmentDialog(this@ForYouFragment)
                        return@setDebouncedClickListener
                    }
                    // The analytics event is sent before the collage screen starts, on every tap
                    // that gets past the quota gate.
                    getAnalytics().tracker.trackEvent("Functions", "Plus", "Create Collage")
                    CollageActivity.start(requireContext(), this)
                }
            }
            else -> Unit
        }
    }

    /**
     * Runs once from onViewCreated. When a section target is pending, reloadData is posted rather
     * than called directly, so it runs after the current main-thread work. A null or empty target
     * does nothing.
     */
    private fun scheduleRefresh() {
        val targetDestination = getSharedViewModel().pendingSection.value

        if (targetDestination?.isNotEmpty() == true) {
            mainHandler.post {
                reloadData()
            }
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * attach again when it is recreated.
     */
    private fun observeViewModel() {
        getNotificationViewModel().photoPickCount.observe(viewLifecycleOwner) { count ->
            if (count != null) {
                binding.mainToolbar.badge.count = count
            } else {
                // A null count requests a notification refresh instead of updating the badge. The
                // refreshed value then reaches this observer again.
                getNotificationViewModel().refreshNotifications()
            }
        }
        getSharedViewModel().navigateRequest.observe(viewLifecycleOwner) { target ->
            if (target != null) {
                // launchWhenResumed holds the handling until the fragment is resumed. After the
                // delay the link is handled and then cleared, because LiveData gives its last
                // value to every new observer and would otherwise replay the link after view
                // recreation.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    delay(REFRESH_DELAY_MS)
                    handleDeeplink(target)
                    getSharedViewModel().clearNavigateRequest()
                }
            }
        }

        getSharedViewModel().tabBarVisible.observe(viewLifecycleOwner) { visible ->
            binding.mainToolbar.tabBar.isVisible = visible
        }
    }

    /**
     * The empty-state view is only toggled for FACE_TYPE. A new adapter is always installed, even
     * for an empty list.
     */
    private fun bindRecognitionList(
        items: List<RecognitionItemVo>,
        recyclerView: RecyclerView,
        type: RecognitionType?,
    ) {
        if (type == RecognitionType.FACE_TYPE) {
            binding.faceEmptyView.root.isVisible = items.isEmpty()
        }
        recyclerView.adapter = RecognitionAdapter(items, this)
    }

    private fun setupNavigation() {
        // The title is observed only when the host is MainActivity. The add button below casts to
        // MainActivity without this check.
        if (requireActivity() is MainActivity) {
            getSharedViewModel().title.observe(viewLifecycleOwner) { title ->
                binding.title = title
            }
        }
        binding.mainToolbar.apply {
            ivProfileNavigation.setDebouncedClickListener {
                startActivity(SettingsActivity.createIntent(requireActivity()))
            }
            ivAddNavigation.setDebouncedClickListener {
                (requireActivity() as MainActivity).showTabSheet(MainTab.FOR_YOU) {
                    openPhotoPrint()
                }
            }
            ivSearchNavigation.setDebouncedClickListener {
                SearchDialogFragment.newInstance().show(requireActivity().supportFragmentManager, SearchDialogFragment::class.java.name)
            }
            // Sets the tab bar visible only when the current value is already true. It never hides
            // the bar here; the observer in observeViewModel handles later changes.
            if (getSharedViewModel().tabBarVisible.value == true) tabBar.isVisible = true
        }
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.mainScrollView.isSmoothScrollingEnabled = true
        // The throwback section starts hidden. showTbtList makes it visible once items arrive.
        binding.throwbackSection.root.visibility = View.GONE
    }

    /**
     * Does nothing when the host activity is not a FragmentSetter.
     */
    private fun pushFragment(fragment: Fragment) {
        (requireActivity() as? FragmentSetter)?.let { setter ->
            setter.replaceFragment(fragment, true)
        }
    }

    /**
     * Demo items have no real group. They open the full recognition list with a null item and -1.
     * Real items push the quick-scroll fragment for that group's uuid, id and name.
     */
    private fun openRecognitionItem(
        type: RecognitionType,
        item: RecognitionItemVo,
    ) {
        if (item.demo) {
            startActivity(
                RecognitionActivity.newIntentWithListener(
                    requireContext(),
                    null,
                    type,
                    -1,
                    listener = this,
                ),
            )
        } else {
            (requireActivity() as? FragmentSetter)?.let { setter ->
                val fragment = PhotoAlbumQuickScrollFragment.newInstance(item.uuid, item.id, item.name, type)
                setter.replaceFragment(fragment, true)
            }
        }
    }

    private fun openRecognitionList(type: RecognitionType) {
        startActivity(
            RecognitionActivity.newIntentWithListener(
                requireContext(),
                null,
                type,
                -1,
                listener = this,
            ),
        )
    }

    /**
     * Scrolls to the pending section and then clears it, so the target is used at most once.
     */
    private fun reloadData() {
        val targetDestination = getSharedViewModel().pendingSection.value

        scrollToSection(targetDestination)
        getSharedViewModel().clearPendingSection()
    }

    /**
     * Maps a section key to that section's root view. A null or unknown key gives null, and
     * scrollToView then does nothing.
     */
    private fun scrollToSection(@ForYouDeepLink section: String?) {
        val target =
            when (section) {
                "seninicin.favourites" -> binding.favouritesSection.root
                "seninicin.hiddenbin" -> binding.hiddenBinSection.root
                "seninicin.throwback" -> binding.throwbackSection.root
                "seninicin.people" -> binding.peopleSection.root

                "seninicin.albums" -> binding.albumsSection.root
                "seninicin.collage" -> binding.collageSection.root
                "seninicin.stories" -> binding.storiesSection.root
                "seninicin.photoprint" -> binding.photoPrintSection.root
                "seninicin.animation" -> binding.animationSection.root
                "seninicin.place" -> binding.placeSection.root
                "seninicin.thing" -> binding.thingSection.root

                "seninicin.generated.albums" -> binding.generatedAlbumsSection.root
                "seninicin.generated.animation" -> binding.generatedAnimationSection.root
                "seninicin.generated.collage" -> binding.generatedCollageSection.root
                "seninicin.photopick" -> binding.photoPickSection.root
                else -> null
            }
        scrollToView(target)
    }

    /**
     * Only visible sections are scrolled to. The top offset is read before posting, and the scroll
     * itself runs after the scroll view's queued work. For example, a visible section with top 840
     * leads to smoothScrollTo(0, 840, 1200).
     */
    private fun scrollToView(target: View?) {
        if (target?.isVisible == true) {
            val y = target.top
            binding.mainScrollView.post {
                smoothScrollToTop(binding, y)
            }
        }
    }

    private fun smoothScrollToTop(
        binding: FragmentForYouBinding,
        scrollY: Int,
    ) {
        binding.mainScrollView.smoothScrollTo(0, scrollY, SCROLL_DURATION_MS)
    }

    /**
     * Wires every "see all" link. handleDeeplink relies on these listeners through performClick,
     * so this must run before any deep link is handled.
     */
    private fun setupSeeAllButtons() {
        binding.albumsSection.txtViewSeeAll.setDebouncedClickListener {
            pushFragment(AlbumFragment.newInstance(this))
        }
        binding.storiesSection.txtViewSeeAll.setDebouncedClickListener {
            pushFragment(StoryFragment.newInstance(this))
        }
        binding.hiddenBinSection.txtViewSeeAll.setDebouncedClickListener {
            startActivity(HiddenBinActivity.createIntentWithListener(requireContext(), this))
        }
        binding.favouritesSection.txtViewSeeAll.setDebouncedClickListener {
            pushFragment(FavouriteFragment.newInstance(true))
        }
        binding.photoPickSection.txtViewSeeAll.setDebouncedClickListener {
            startActivity(InstaPickHistoryActivity.createIntent(requireContext(), this))
        }
        binding.placeSection.txtViewSeeAll.setDebouncedClickListener {
            openRecognitionList(RecognitionType.PLACE_TYPE)
        }
        binding.thingSection.txtViewSeeAll.setDebouncedClickListener {
            openRecognitionList(RecognitionType.THING_TYPE)
        }
        binding.peopleSection.txtViewSeeAll.setDebouncedClickListener {
            openRecognitionList(RecognitionType.FACE_TYPE)
        }
        binding.animationSection.txtViewSeeAll.setDebouncedClickListener {
            openRecognitionList(RecognitionType.ANIMATION_TYPE)
        }
        binding.collageSection.txtViewSeeAll.setDebouncedClickListener {
            openRecognitionList(RecognitionType.COLLAGES_TYPE)
        }
    }

    /**
     * Generated albums open as an album fragment that is pushed onto the host. Every other
     * generated type opens PreviewActivity, which receives one of two resource ids depending on
     * item.saved.
     */
    private fun openGeneratedItem(
        type: ForYouType,
        item: ForYouGenerateItemVo,
    ) {
        when (type) {
            ForYouType.ALBUM_GENERATED -> {
                pushFragment(
                    PhotoAlbumFragment.newInstanceFull(
                        item.uuid,
                        item.label,
                        false,
                        item.saved,
                        false,
                        false,
                    ),
                )
            }
            else -> {
                val intent =
                    if (item.saved) {
                        PreviewActivity.createIntentWithDefaultTitle(
                            requireContext(),
                            2131361902,
                            false,
                            item,
                            0,
                            1,
                        )
                    } else {
                        PreviewActivity.createIntentWithDefaultTitle(
                            requireContext(),
                            2131361912,
                            false,
                            item,
                            0,
                            1,
                        )
                    }
                startActivity(intent)
            }
        }
    }

    private fun setWinterCardVisibility(isVisible: Boolean) {
        binding.winterCard.root.isVisible = isVisible
    }

    /**
     * A null entity is ignored. Otherwise the entity is converted to BaseFileItemVo and played
     * with its title text.
     */
    private fun openWinterCard(item: WinterThemedTimelineCardEntity?) {
        if (item != null) {
            val context = requireContext()
            startActivity(
                BackgroundColoredVideoActivity.createIntent(
                    context,
                    TypeMapper.convert(item, BaseFileItemVo::class.java),
                    item.titleText,
                ),
            )
        }
    }

    private fun setYearEndCardVisibility(isVisible: Boolean) {
        binding.yearEndCard.root.isVisible = isVisible
    }

    /**
     * Starts every section load at once. Results come back one by one through the view callbacks.
     * This runs when the view is created and again on pull-to-refresh.
     */
    private fun reloadAllSections() {
        presenter.loadStories()
        presenter.loadYearEnd()
        presenter.loadAlbumEntities()
        presenter.loadRecognitionItems()
        presenter.loadPhotoPick()
        presenter.loadTbtList()
        presenter.loadAlbumPage()
        presenter.loadForYouPage()

        presenter.loadForYouType(ForYouType.COLLAGE_GENERATED)
        presenter.loadForYouType(ForYouType.ALBUM_GENERATED)
        presenter.loadForYouType(ForYouType.ANIMATION_GENERATED)
        presenter.loadAiPhotosIfEnabled()

        presenter.loadFolderList()
        presenter.loadFileList()

        presenter.loadTimeline()
    }

    /**
     * AI photos are not bound here. The list goes back to the presenter through showAiCard.
     */
    private fun updateAiPhotos(items: List<ForYouGenerateItemVo>) {
        presenter.showAiCard(items)
    }

    /**
     * Each generated section is hidden when its list is empty, and gets an adapter tagged with its
     * type, so taps come back to onGeneratedItemAction with that type.
     */
    private fun updateAlbumGenerated(items: List<ForYouGenerateItemVo>) {
        val section = binding.generatedAlbumsSection
        section.root.isVisible = items.isNotEmpty()
        section.recyclerview.adapter = GeneratedItemAdapter(items, this, ForYouType.ALBUM_GENERATED)
    }

    /**
     * Same pattern as the generated albums section, tagged ANIMATION_GENERATED.
     */
    private fun updateAnimationGenerated(items: List<ForYouGenerateItemVo>) {
        val section = binding.generatedAnimationSection
        section.root.isVisible = items.isNotEmpty()
        section.recyclerview.adapter = GeneratedItemAdapter(items, this, ForYouType.ANIMATION_GENERATED)
    }

    private fun openYearEndCard(item: YearEndTimelineCardEntity?) {
        if (item != null) {
            val context = requireContext()
            startActivity(
                BackgroundColoredVideoActivity.createIntent(
                    context,
                    TypeMapper.convert(item, BaseFileItemVo::class.java),
                    item.titleValue,
                ),
            )
        }
    }

    /**
     * Same pattern as the generated albums section, tagged COLLAGE_GENERATED.
     */
    private fun updateCollageGenerated(items: List<ForYouGenerateItemVo>) {
        val section = binding.generatedCollageSection
        section.root.isVisible = items.isNotEmpty()
        section.recyclerview.adapter = GeneratedItemAdapter(items, this, ForYouType.COLLAGE_GENERATED)
    }

    /**
     * Binds the favourites section. It is hidden when the list is empty, and its adapter is tagged
     * PreviewType.Favorites.
     */
    override fun onPreviewItemsSelected(list: List<PreviewItemVo>) {
        binding.favouritesSection.root.isVisible = list.isNotEmpty()
        binding.favouritesSection.recyclerview.adapter =
            PreviewItemAdapter(
                list,
                this,
                PreviewType.Favorites,
            )
    }

    /**
     * A null item is ignored. "generatedalbum" pushes an album fragment. Any other action opens
     * PreviewActivity for the item.
     */
    override fun onItemClicked(
        vo: BaseFileItemVo?,
        navigateAction: String,
    ) {
        if (vo == null) {
            return
        }
        when (navigateAction) {
            "generatedalbum" -> {
                pushFragment(
                    PhotoAlbumFragment.newInstanceWithRecognition(
                        vo.uuid,
                        vo.name,
                        false,
                        false,
                        false,
                    ),
                )
            }

            else ->
                startActivity(
                    PreviewActivity.createIntentWithDefaultTitle(requireContext(), 2131361912, true, vo, 0, 1),
                )
        }
    }

    /**
     * When visible is true, the card's fields and buttons are bound, but the card is only made
     * visible once the thumbnail finishes loading in onResourceReady. If the image never loads,
     * the card keeps its previous visibility.
     */
    override fun showWinterCard(
        entity: WinterThemedTimelineCardEntity?,
        visible: Boolean,
    ) {
        if (visible) {
            binding.winterCard.apply {
                saved = entity?.isSavedFlag ?: false
                title.text = entity?.titleText
                description.text = entity?.descriptionText

                Glide.with(requireContext())
                    .load(entity?.timelineDetails?.metadataValue?.thumbnailMediumValue)
                    .into(
                        object : ImageLoadTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: ImageTransition<in Drawable>?,
                            ) {
                                thumbnailImage.setImageDrawable(resource)
                                thumbnailImage.scaleType = ImageView.ScaleType.CENTER_CROP

                                setWinterCardVisibility(true)
                            }

                            // Nothing is cleared when the load is cleared; the image already set
                            // stays in place.
                            override fun onLoadCleared(placeholder: Drawable?) = Unit
                        },
                    )

                thumbnailImage.setDebouncedClickListener {
                    openWinterCard(entity)
                }
                saveButton.setDebouncedClickListener {
                    // A saved card opens the video. An unsaved one asks the presenter to delete
                    // the timeline item by its card id.
                    if (saved) {
                        openWinterCard(entity)
                    } else {
                        presenter.deleteTimelineItem(entity?.cardId.toString())
                    }
                }
                shareButton.setDebouncedClickListener {
                    entity?.let {
                        shareItems(listOf(TypeMapper.convert(entity, BaseFileItemVo::class.java)))
                    }
                }
                // Closing goes through onTypeSelected, which hides this card type without a
                // presenter call.
                closeButton.setDebouncedClickListener {
                    onTypeSelected(null, ForYouType.WINTER_THEMED_VIDEO_CARD)
                }
            }
        } else {
            setWinterCardVisibility(false)
        }
    }

    /**
     * Linear search over the collage adapter's items, returning the first index whose uuid
     * matches. It returns -1 when nothing matches or the adapter is missing or of another type.
     */
    override fun indexOfUuid(uuid: String): Int {
        val recyclerView = binding.collageSection.recyclerview
        val fileAdapter = recyclerView.adapter as? ForYouFileAdapter
        val items = fileAdapter?.items
        items?.forEachIndexed { index, recognitionItemVo ->
            if (recognitionItemVo.uuid == uuid) {
                return index
            }
        }
        return -1
    }

    /**
     * Only AI_PHOTOS asks for more items. Every other type reloads normally.
     */
    override fun onTypeRefresh(type: ForYouType) {
        presenter.loadForYouType(
            type,
            loadMoreItems = (type == ForYouType.AI_PHOTOS),
        )
    }

    override fun providePresenter(): ActionsMvpPresenter<*> = presenter

    /**
     * The card, its list and its button are each shown from separate flags. The button switches
     * the host to the photos tab in "photoaimode".
     */
    override fun bindAiCard(forYouAiVo: ForYouAiCardVo) {
        val aiBinding = binding.aiCard
        aiBinding.root.isVisible = forYouAiVo.isVisibleCard
        aiBinding.recyclerviewForyouAi.isVisible = forYouAiVo.items.isNotEmpty()
        aiBinding.txtViewBtn.isVisible = forYouAiVo.showButton
        aiBinding.txtViewBtn.setDebouncedClickListener {
            (requireActivity() as MainActivity).openPhotosTab("photoaimode")
        }
        aiBinding.title.text = forYouAiVo.getTitle(requireContext())
        aiBinding.recyclerviewForyouAi.adapter = AiCardAdapter(forYouAiVo.items, this)

        binding.aiCard.aiNewBadge.txtViewNew.isVisible = forYouAiVo.isNew
    }

    /**
     * A non-empty list shows the section. An empty one hides it and shows the create prompt
     * instead. A null type means no empty-state view is toggled.
     */
    override fun showPhotoPicks(list: List<RecognitionItemVo>) {
        if (list.isNotEmpty()) {
            binding.photoPickSection.root.visibility = View.VISIBLE
            bindRecognitionList(list, binding.photoPickSection.recyclerview, null)
        } else {
            binding.photoPickSection.root.visibility = View.GONE
        }
        setSectionVisibility(ForYouType.PHOTO_PICK, list.isEmpty())
    }

    /**
     * Any type other than face or place is bound to the thing section's list.
     */
    override fun showRecognitionItems(
        list: List<RecognitionItemVo>,
        type: RecognitionType,
    ) {
        val recyclerView =
            when (type) {
                RecognitionType.FACE_TYPE -> binding.peopleSection.recyclerview
                RecognitionType.PLACE_TYPE -> binding.placeSection.recyclerview
                RecognitionType.THING_TYPE -> binding.thingSection.recyclerview
                else -> binding.thingSection.recyclerview
            }
        bindRecognitionList(list, recyclerView, type)
    }

    /**
     * Decides among three states. With no print package and no orders, the empty view is hidden.
     * With a package, no orders and the new print flow on, a tappable empty view is shown. With
     * orders, the section is shown. With a package, no orders and the new flow off, nothing
     * changes.
     */
    override fun showOrders(orderList: ArrayList<OrderDetailEntity>) {
        val isAnyAffiliate = hasPhotoPrintPackage()
        if (!isAnyAffiliate && orderList.isEmpty()) {
            binding.ordersEmptyView.root.isVisible = false
            return
        }

        if (hasPhotoPrintPackage() && orderList.isEmpty() && isNewPhotoPrintEnabled()) {
            binding.ordersEmptyView.apply {
                root.isVisible = true
                root.setDebouncedClickListener {
                    openPhotoPrint()
                }
            }
            return
        }

        if (orderList.isNotEmpty()) {
            binding.ordersEmptyView.root.isVisible = false
            binding.photoPrintSection.root.isVisible = true

            if (isNewPhotoPrintEnabled()) {
                // Appends a blank entry to the caller's list, so two orders give the adapter three
                // entries, the last of them blank.
                orderList.add(OrderDetailEntity())
            }

            binding.photoPrintSection.recyclerview.adapter = OrderAdapter(orderList, this)
            binding.photoPrintSection.txtViewSeeAll.setDebouncedClickListener {
                pushFragment(OrdersListFragment.newInstance())
            }
        }
    }

    override fun loadTbtEntity(uuid: Long) {
        presenter.loadTbtEntity(uuid)
    }

    override fun openPreview(vo: PreviewItemVo) {
        startActivity(
            PreviewActivity.createIntentWithDefaultTitle(
                requireContext(),
                2131361902,
                false,
                vo,
                0,
                1,
            ),
        )
    }

    override fun onFileListUpdated(
        list: List<ForYouFileItemVo>,
        name: String,
    ) {
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Only the two seasonal card types can be hidden; any other type is ignored.
     */
    override fun hideCard(type: ForYouType) {
        when (type) {
            ForYouType.YEAR_END_TIMELINE_CARD -> setYearEndCardVisibility(false)
            ForYouType.WINTER_THEMED_VIDEO_CARD -> setWinterCardVisibility(false)
            else -> Unit
        }
    }

    /**
     * Same flow as showWinterCard, but an unsaved card's save button calls removeMedia with the
     * entity id.
     */
    override fun showYearEndCard(
        entity: YearEndTimelineCardEntity?,
        visible: Boolean,
    ) {
        if (visible) {
            binding.yearEndCard.apply {
                saved = entity?.isSavedValue ?: false
                title.text = entity?.titleValue
                description.text = entity?.descriptionValue

                Glide.with(requireContext())
                    .load(entity?.detailsValue?.metadataValue?.thumbnailMediumValue)
                    .into(
                        object : ImageLoadTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: ImageTransition<in Drawable>?,
                            ) {
                                thumbnailImage.setImageDrawable(resource)
                                thumbnailImage.scaleType = ImageView.ScaleType.CENTER_CROP

                                setYearEndCardVisibility(true)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) = Unit
                        },
                    )

                thumbnailImage.setDebouncedClickListener {
                    openYearEndCard(entity)
                }
                saveButton.setDebouncedClickListener {
                    if (saved) {
                        openYearEndCard(entity)
                    } else {
                        presenter.removeMedia(entity?.idValue.toString())
                    }
                }
                shareButton.setDebouncedClickListener {
                    entity?.let {
                        shareItems(listOf(TypeMapper.convert(entity, BaseFileItemVo::class.java)))
                    }
                }
                closeButton.setDebouncedClickListener {
                    onTypeSelected(null, ForYouType.YEAR_END_TIMELINE_CARD)
                }
            }
        } else {
            setYearEndCardVisibility(false)
        }
    }

    /**
     * Only the single menu id matched here is shown; every other menu item is hidden.
     */
    override fun shouldShowMenuItem(menuId: Int): Boolean = menuId == 2131361887

    /**
     * Always reloads AI photos. When visible, the opt-in card is hidden and the people, place and
     * thing sections are loaded and shown. Otherwise those sections are hidden, and the card
     * button is wired through a click observable that opens the face-recognition settings.
     */
    @SuppressLint("WrongConstant")
    override fun setAiPhotosVisible(isVisible: Boolean) {
        presenter.loadForYouType(ForYouType.AI_PHOTOS)
        binding.also {
            it.cardBinding.cardView.isVisible = !isVisible
            if (isVisible) {
                presenter.loadRecognitionsOfType(RecognitionType.FACE_TYPE)
                presenter.loadRecognitionsOfType(RecognitionType.PLACE_TYPE)
                presenter.loadRecognitionsOfType(RecognitionType.THING_TYPE)
                it.thingSection.root.visibility = View.VISIBLE
                it.peopleSection.root.visibility = View.VISIBLE
                it.placeSection.root.visibility = View.VISIBLE
            } else {
                it.thingSection.root.visibility = View.GONE
                it.peopleSection.root.visibility = View.GONE
                it.placeSection.root.visibility = View.GONE
                val subscription =
                    ViewObservables
                        .clicks(it.cardBinding.cardButton)
                        .subscribe {
                            startActivity(
                                SettingsActivity.createIntentWithAction(requireContext(), "direct_open_face_recognition"),
                            )
                        }
                // Registered with the fragment's disposables, so the click subscription is
                // released along with them.
                addDisposable(subscription)
            }
        }
    }

    /**
     * Hidden when the list is empty. The adapter is tagged ANIMATION, so taps open a preview in
     * onFileItemClicked.
     */
    override fun showAnimations(
        list: List<ForYouFileItemVo>,
        name: String,
    ) {
        binding.animationSection.root.isVisible = list.isNotEmpty()
        binding.animationSection.recyclerview.adapter =
            ForYouFileAdapter(
                list,
                this,
                ForYouType.ANIMATION,
            )
    }

    /**
     * Maps a type to the loader that refreshes it. Generated and plain albums share one loader,
     * and STORIES reloads the recognition items. Other types do nothing.
     */
    override fun refreshType(type: ForYouType) {
        when (type) {
            ForYouType.ALBUM_GENERATED, ForYouType.ALBUM -> presenter.loadAlbumEntities()
            ForYouType.PHOTO_PICK -> presenter.loadPhotoPick()
            ForYouType.STORIES -> presenter.loadRecognitionItems()
            ForYouType.COLLAGE -> presenter.loadAlbumPage()
            ForYouType.HIDDEN -> presenter.loadFolderList()
            else -> Unit
        }
    }

    /**
     * Face, place and thing groups open through openRecognitionItem. Types not listed here throw
     * IllegalArgumentException.
     */
    override fun onRecognitionClick(
        type: RecognitionType,
        itemVo: RecognitionItemVo,
    ) {
        when (type) {
            RecognitionType.FACE_TYPE, RecognitionType.PLACE_TYPE, RecognitionType.THING_TYPE -> {
                openRecognitionItem(type, itemVo)
            }
            RecognitionType.ALBUM_TYPE -> {
                val fragment = PhotoAlbumQuickScrollFragment.newInstance(itemVo.uuid, itemVo.id, itemVo.name, type)
                pushFragment(fragment)
            }
            RecognitionType.STORY_TYPE -> {
                pushFragment(StoryFragment.newInstance())
            }
            RecognitionType.INSTAPICK_TYPE -> {
                startActivity(InstaPickHistoryActivity.createIntentWithPayload(requireContext()))
            }
            else -> throw IllegalArgumentException("Unknown type: $type")
        }
    }

    /**
     * Animations open a preview of the converted item. Collages go to the presenter with
     * collageItems and the tapped item. Other types are ignored.
     */
    override fun onFileItemClicked(
        vo: ForYouFileItemVo,
        type: ForYouType,
    ) {
        when (type) {
            ForYouType.ANIMATION ->
                startActivity(
                    PreviewActivity.createIntentWithDefaultTitle(
                        requireContext(),
                        2131361902,
                        false,
                        TypeMapper.convert(vo, FileItemPreviewVo::class.java),
                        0,
                        1,
                    ),
                )
            ForYouType.COLLAGE -> presenter.showMediaPreview(collageItems, vo)
            else -> Unit
        }
    }

    override fun onCreateCollageClick() {
        if (isNotOverQuota()) {
            DialogManager.getInstance().showFragmentDialog(this@ForYouFragment)
            return
        }
        getAnalytics().tracker.trackEvent("Functions", "Plus", "Create Collage")
        CollageActivity.start(requireContext(), this)
    }

    /**
     * Hidden when the list is empty. The adapter is tagged PreviewType.Hidden.
     */
    override fun showHiddenItems(list: List<PreviewItemVo>) {
        binding.hiddenBinSection.root.isVisible = list.isNotEmpty()
        binding.hiddenBinSection.recyclerview.adapter =
            PreviewItemAdapter(
                list,
                this,
                PreviewType.Hidden,
            )
    }

    /**
     * Builds the sheet from the uuids of the entity's files. When files is null, no sheet is
     * created or shown. The listener is set before show so the sheet can report back here.
     */
    override fun showTimelineSheet(list: TbtEntity) {
        val sheet =
            list.files?.let { files ->
                TimelineBottomSheet.newInstance(files.map { file -> file.uuid })
            }
        sheet?.setListener(this)
        sheet?.show(
            parentFragmentManager,
            TimelineBottomSheet::class.java.name,
        )
    }

    /**
     * Sends each generated type to its section updater. AI_PHOTOS goes back to the presenter, and
     * other types are ignored.
     */
    override fun showGeneratedItems(
        list: List<ForYouGenerateItemVo>,
        type: ForYouType,
    ) {
        when (type) {
            ForYouType.ALBUM_GENERATED -> updateAlbumGenerated(list)
            ForYouType.ANIMATION_GENERATED -> updateAnimationGenerated(list)
            ForYouType.COLLAGE_GENERATED -> updateCollageGenerated(list)
            ForYouType.AI_PHOTOS -> updateAiPhotos(list)
            else -> Unit
        }
    }

    /**
     * Action 5 passes the quota gate and then updates the timeline card. Action 4 opens the item.
     * Action 25 removes a generated album item from its album, or shares any other type. Any other
     * action code does nothing.
     */
    override fun onGeneratedItemAction(
        action: Int,
        type: ForYouType,
        vo: ForYouGenerateItemVo,
    ) {
        when (action) {
            5 -> {
                if (isNotOverQuota()) {
                    DialogManager.getInstance().showFragmentDialog(this@ForYouFragment)
                    return
                }
                presenter.updateTimelineCard(vo.id, type)
            }
            4 -> openGeneratedItem(type, vo)
            25 ->
                if (type == ForYouType.ALBUM_GENERATED) {
                    providePresenter().removeSelectedFromAlbum(listOf(vo.uuid!!))
                } else {
                    shareItems(listOf(vo))
                }
        }
    }

    /**
     * The adapter shows the full list, while collageItems keeps the list without its first entry.
     * For example, [A, B, C] shows three tiles and stores [B, C]. An empty list hides the section
     * and leaves the previous adapter and collageItems as they were.
     */
    override fun showCollages(
        list: List<ForYouFileItemVo>,
        name: String,
    ) {
        binding.collageSection.root.isVisible = list.isNotEmpty()
        if (list.isNotEmpty()) {
            collageItems = list.drop(1).toMutableList()
            binding.collageSection.recyclerview.adapter =
                ForYouFileAdapter(
                    list,
                    this,
                    ForYouType.COLLAGE,
                )
        }
        setSectionVisibility(ForYouType.COLLAGE, list.isEmpty())
    }

    /**
     * Request code 2 with RESULT_OK reloads the album entities and returns without calling super.
     * Every other result goes to super.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            refreshType(ForYouType.ALBUM_GENERATED)
            return
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events are delivered for the
        // fragment's whole life, not only while a view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated only the first time. Later calls return the same root view, with
        // the sections still bound.
        if (!this::binding.isInitialized) {
            binding =
                DataBindingUtil
                    .inflate(
                        inflater,
                        R.layout.fragment_for_you,
                        container,
                        false,
                    )
        }
        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. It hands the change to PreviewNavigator together with the
     * collage list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviewItemChangedEvent(event: PreviewItemChangedEvent) {
        PreviewNavigator.navigate(this, this, binding.collageSection.recyclerview, null, event)
    }

    /**
     * Reloads every section and then ends the refresh spinner.
     */
    override fun onRefresh() {
        reloadAllSections()
        setRefreshing(false)
    }

    /**
     * Shows the tab bar and starts watching the AI setting before calling super.
     */
    override fun onResume() {
        (activity as? MainActivity)?.setTabBarVisible(true)
        presenter.observeAiEnabled()
        super.onResume()
    }

    /**
     * Listeners and navigation are set up before the loads start, and view-model observation and
     * the pending scroll come last.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupRefresh()
        setupSeeAllButtons()
        setupNavigation()
        reloadAllSections()
        observeViewModel()
        scheduleRefresh()
    }

    /**
     * Builds a preview intent around the item's uuid and the item itself.
     */
    override fun openPreview(selectedItem: BaseFileItemVo) {
        startActivity(
            PreviewActivity.buildModelIntent(
                requireContext(),
                2131361887,
                false,
                selectedItem.uuid,
                0,
                2131363012,
                selectedItem,
                0,
                1,
                false,
            ),
        )
    }

    /**
     * An oversized request shows the DialogManager dialog. Any other error goes to showError.
     */
    override fun handleError(error: Throwable) {
        if (error is RequestEntityTooLargeException) {
            DialogManager
                .getInstance()
                .showFragmentDialog(this@ForYouFragment)
        } else {
            showError(error)
        }
    }

    /**
     * Hidden when the list is empty; each throwback entry is bound through TbtAdapter.
     */
    override fun showTbtList(list: List<TbtEntity>) {
        val v = binding.throwbackSection
        v.root.isVisible = list.isNotEmpty()
        v.recyclerview.adapter = TbtAdapter(list, this@ForYouFragment)
    }

    override fun reloadType(type: ForYouType) {
        presenter.loadForYouType(type)
    }

    /**
     * A non-empty list shows the section and binds it with the given type. An empty one hides it
     * and shows the create-story prompt.
     */
    override fun showStories(
        list: List<RecognitionItemVo>,
        type: RecognitionType,
    ) {
        if (list.isNotEmpty()) {
            binding.storiesSection.root.visibility = View.VISIBLE
            bindRecognitionList(list, binding.storiesSection.recyclerview, type)
        } else {
            binding.storiesSection.root.visibility = View.GONE
        }
        setSectionVisibility(ForYouType.STORIES, list.isEmpty())
    }

    /**
     * For a received order, the order's status is copied into its first affiliate detail before
     * the tracking dialog opens. A null item opens the photo print flow instead.
     */
    override fun onOrderReceived(item: OrderDetailEntity?) {
        if (item != null) {
            val detailEntity = item.affiliateDetails!!.first()
            detailEntity.photoOrderStatus = item.photoOrderStatus

            PhotoPrintCargoTrackingDetailDialogFragment
                .newInstance(
                    item.requestId,
                    item.cargoFirm,
                    item.trackingNumber,
                    detailEntity,
                ).show(
                    parentFragmentManager,
                    "PHOTO_PRINT_ORDER_RECEIVED_DIALOG_FRAGMENT",
                )
        } else {
            openPhotoPrint()
        }
    }

    /**
     * Switches to the photos tab first, then posts the event, so the photos screen can scroll to
     * the uuid.
     */
    override fun onScrollToPhoto(uuid: Long) {
        val activity = (activity as MainActivity)

        activity.openPhotosTab()
        EventBus.getDefault().post(ScrollToPhotoEvent(uuid))
    }

    /**
     * Hands the whole list and the chosen item to the preview cache presenter.
     */
    override fun onPreviewRequested(
        listAll: List<BaseFileItemVo>,
        selectedItem: BaseFileItemVo,
    ) {
        previewCachePresenter.openPreview(listAll, selectedItem)
    }

    /**
     * The seasonal card types are hidden whatever s holds. Any other type is passed to the
     * presenter only when s is non-null.
     */
    override fun onTypeSelected(
        s: Long?,
        type: ForYouType,
    ) {
        when (type) {
            ForYouType.WINTER_THEMED_VIDEO_CARD, ForYouType.YEAR_END_TIMELINE_CARD -> {
                hideCard(type)
            }
            else -> {
                s?.let {
                    presenter.selectForYouType(s, type)
                }
            }
        }
    }

    /**
     * A non-empty list is bound with its type. An empty one hides the section, keeps the old
     * adapter and shows the create-album prompt.
     */
    override fun showAlbums(
        list: List<RecognitionItemVo>,
        type: RecognitionType,
    ) {
        binding.albumsSection.root.isVisible = list.isNotEmpty()
        if (list.isNotEmpty()) {
            bindRecognitionList(list, binding.albumsSection.recyclerview, type)
        }
        setSectionVisibility(ForYouType.ALBUM, list.isEmpty())
    }
}
