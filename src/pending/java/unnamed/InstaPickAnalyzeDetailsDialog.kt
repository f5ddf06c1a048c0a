/*
 * Shows a bottom sheet with the results for a set of analysed photos. It shows the selected
 * photo's hashtags as removable chips and the other photos in a horizontal slider, with actions to
 * copy the tags, send the photo and preview it. onViewCreated unpacks the arguments written by
 * newInstance into an InstaPickAnalyzeDetailsDialogVo and binds it to the layout. It then draws
 * the chips, fills the slider and wires the buttons. Picking another slide moves the selection and
 * redraws the chips and slides, while shareImageFile builds a system chooser for a file it is
 * handed.
 */
package unnamed

import com.arellomobile.mvp.presenter.InjectPresenter
import org.parceler.Parcels

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.app.PendingIntent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import java.io.File
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo
import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.providers.LifeboxFilesProvider
import tr.com.sysabex.receivers.InstapickShareReceiver
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.akillidepo.R

class InstaPickAnalyzeDetailsDialog : BaseMvpBottomSheetDialogFragment<InstaPickAnalyzeDetailsDialogBinding>(), AnalyzeDetailsView, FileShareHandler, AlbumItemListener, AnalyzeItemListener {
    override var obsalioScreenEventCode: String? = "hup"
        get() = field
        set(value) {
            field = value
        }

    @InjectPresenter
    lateinit var presenter: InstaPickAnalyzeDetailsPresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * Called from onDismiss after the base class has handled the dismissal, so a caller can react
     * once the sheet has closed.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Built on first access. SlideVisibilityListener reads its current list to decide whether
     * every slide fits on screen.
     */
    private val slideAdapter by lazy {
        SlideAdapter(this)
    }

    /**
     * Joins the selected photo's tags with single spaces, so ["#a", "#b"] becomes "#a #b". An
     * empty list copies nothing and shows no snackbar. Chip close clicks delete tags from this
     * same list, so tags the user removed are not copied.
     */
    private fun copyHashTags() {
        val selectedItem = binding.analyzeDetailsVo!!.getSelectedItem2()
        if (selectedItem.getHashTags().isEmpty()) return
        val clipboard =
            requireContext().getSystemService("clipboard") as ClipboardManager?
        val clip = ClipData.newPlainText(
            "",
            selectedItem.getHashTags().joinToString(" ")
        )
        clipboard?.setPrimaryClip(clip)
        snackBarManager.showResSnackBar(binding.root, R.string.copied_to_clipboard)
    }

    private fun renderHashTags(selectedItem: InstaPickDetailsVo) {
        // Clears the old chips first; otherwise switching the selection would add the new item's
        // chips after the previous item's ones.
        binding.chipGroup.removeAllViews()
        val hashTags = selectedItem.getHashTags()
        for (hashTag in hashTags) {
            addHashTagChip(hashTag, selectedItem)
        }
    }

    /**
     * The slider lists every item except the selected one. Each SlideItem also carries the VO's
     * first-item and has-media flags. Returns early while no VO is bound.
     */
    private fun submitSlides() {
        val vo = binding.analyzeDetailsVo ?: return
        val list = vo.getItemsExcludingSelected().map {
            SlideItem(
                it,
                this@InstaPickAnalyzeDetailsDialog,
                vo.isFirstItem(it),
                vo.hasMediaItem(it)
            )
        }
        slideAdapter.submitList(list)
    }

    override val layoutId = R.layout.insta_pick_analyze_details_dialog

    private fun addHashTagChip(name: String, instaPickDetailsVo: InstaPickDetailsVo) {
        val context = requireContext()
        // Wrapping the context in the chip theme gives the chip its style before the colours and
        // sizes below are set.
        val chip = Chip(ContextThemeWrapper(context, R.style.Widget_GnkMaterial_ChipTheme))
        chip.setCloseIcon(AppCompatResources.getDrawable(context, R.drawable.ic_close_gray_24dp))
        chip.setText(name)
        chip.setTextColor(ContextCompat.getColor(context, R.color.bubblegum_15))
        chip.closeIconSize = CLOSE_ICON_SIZE
        chip.isCloseIconVisible = true
        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.fresh_white_two))
        chip.elevation = CHIP_ELEVATION
        chip.chipStrokeColor = ColorStateList.valueOf(Color.GRAY)
        binding.chipGroup.addView(chip)
        // Removing the tag from the item's own list keeps the removal for later copying and
        // redrawing, not only on screen.
        chip.setOnCloseIconClickListener {
            binding.chipGroup.removeView(chip)
            instaPickDetailsVo.getHashTags().remove(name)
        }
    }

    private fun setupSlider() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.llPhotosNotSelected.apply {
            this.layoutManager = layoutManager
            adapter = slideAdapter
            // The listener decides once, after the first real layout, whether the slide buttons
            // are needed.
            viewTreeObserver.addOnGlobalLayoutListener(SlideVisibilityListener(this, layoutManager, this@InstaPickAnalyzeDetailsDialog))
        }
        // Scrolls back by one page of completely visible items
        binding.leftSlideButton.setDebouncedClickListener {
            // Example: if items 6 to 9 are fully visible, visibleCount is 4 and the target is 2.
            // If item 2 is first, the target is -2 and the scroll clamps it to 0.
            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            val visibleCount = layoutManager.findLastCompletelyVisibleItemPosition() - firstVisible + 1
            val targetPosition = firstVisible - visibleCount
            binding.llPhotosNotSelected.smoothScrollToPosition(if (targetPosition <= 0) 0 else targetPosition)
        }
        // Scrolls forward by one page, capped at the last item
        binding.rightSlideButton.setDebouncedClickListener {
            // Example: if items 0 to 3 are visible, the target is 3 + 4 = 7. With six slides,
            // maxPosition is 5, so the scroll goes to 5.
            val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
            val visibleCount = lastVisible - layoutManager.findFirstCompletelyVisibleItemPosition() + 1
            val maxPosition = slideAdapter.getCurrentList().size - 1
            val targetPosition = lastVisible + visibleCount
            val scrollPosition = if (targetPosition < maxPosition) targetPosition else maxPosition
            binding.llPhotosNotSelected.smoothScrollToPosition(scrollPosition)
        }
    }

    /**
     * When all slides fit, the slider shrinks to its content and both buttons are hidden.
     * Otherwise only the right button is shown and the left one stays hidden.
     */
    private fun updateSlideLayout(fits: Boolean) {
        if (fits) {
            binding.llPhotosNotSelected.updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setLeftButtonHidden(true)
            setRightButtonHidden(true)
        } else {
            setLeftButtonHidden(true)
            setRightButtonHidden(false)
        }
    }

    /**
     * Returns when the selected photo has no media item. setUserVisible(true) is called before the
     * request and setUserVisible(false) only on failure. On success the bitmap and item name go to
     * presenter.onLargeImageLoaded. Both callbacks return false, so Glide carries on with its
     * normal handling. The request is keyed by URL plus cache key and is submitted without a view
     * target.
     */
    private fun loadLargeImage() {
        val mediaItem = binding.analyzeDetailsVo!!.getSelectedItem2().mediaItemVo ?: return
        setUserVisible(true)
        val (url, cacheKey) = mediaItem.getLargeUrlWithCacheKey()
        GlideRequestManager.with(this).asBitmap().load(UrlCacheKey(url, cacheKey)).listener(object :
            BitmapRequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: ImageTarget<Bitmap>, isFirstResource: Boolean): Boolean {
                setUserVisible(false)
                return false
            }

            override fun onResourceReady(resource: Bitmap, model: Any, target: ImageTarget<Bitmap>?, dataSource: GlideDataSource, isFirstResource: Boolean): Boolean {
                presenter.onLargeImageLoaded(mediaItem.name, resource)
                return false
            }
        }).submit()
    }

    override fun shareImageFile(photoFile: File) {
        val context = requireContext()
        val uri = LifeboxFilesProvider.getUriForFile(context, photoFile)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Matching activities are sorted by ResolveInfoComparator. Each one gets an explicit
        // LabeledIntent with its own label, icon and URI grant.
        val resInfo = context.packageManager.queryIntentActivities(shareIntent, 0)
        resInfo.sortWith(ResolveInfoComparator())
        val intentList = ArrayList<LabeledIntent>()
        for (resolveInfo in resInfo) {
            // Each intent grants read access to the provider URI only to the app that is picked,
            // for as long as it uses it.
            intentList.add(LabeledIntent(Intent(Intent.ACTION_SEND).apply {
                component = ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/*"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }, resolveInfo.activityInfo.packageName, resolveInfo.loadLabel(context.packageManager), resolveInfo.icon))
        }
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // there.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // The chooser reports the chosen component to InstapickShareReceiver through this sender.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, Intent(context, InstapickShareReceiver::class.java), flags)
        // Up to Android 10 the last labeled intent becomes the chooser target, the rest are shown as initial intents
        val shareIntent2 = Intent.createChooser(if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) shareIntent else intentList.removeAt(intentList.size - 1), null, pendingIntent.intentSender)
        // On newer versions the whole labeled list is added here. Up to Android 10 it is the list
        // after its last entry was taken as the target.
        shareIntent2.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        startActivity(shareIntent2)
    }

    override fun setLeftButtonHidden(hidden: Boolean) {
        // INVISIBLE keeps the button's space in the layout, so the slider does not shift. The
        // visibility is written only when it changes.
        val visibility = if (hidden) View.INVISIBLE else View.VISIBLE
        if (binding.leftSlideButton.visibility != visibility) binding.leftSlideButton.visibility = visibility
    }

    override fun setRightButtonHidden(hidden: Boolean) {
        val visibility = if (hidden) View.INVISIBLE else View.VISIBLE
        if (binding.rightSlideButton.visibility != visibility) binding.rightSlideButton.visibility = visibility
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /**
     * -1 is MATCH_PARENT for both dimensions, so the sheet fills the window. It opens expanded,
     * and with skipCollapsed a drag down hides it instead of stopping at the peek height.
     */
    override fun onStart() {
        super.onStart()
        analytics.tracker.trackScreen("PhotoPick Analysis Detail")
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(-1, -1)
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true
        }
    }

    /**
     * The VO must be bound before renderHashTags and submitSlides, because both read
     * binding.analyzeDetailsVo. Each click stream calls its handler on every click.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = requireArguments().getParcelable<Parcelable>(ARG_ITEMS)
        // Restores the list wrapped by newInstance. The counts and the free flag are read by key,
        // so their order in newInstance does not matter.
        val instaPickDetailsArgs = Parcels.unwrap(items) as MutableList<InstaPickDetailsVo>
        val detailsDialogVo = InstaPickAnalyzeDetailsDialogVo()
        detailsDialogVo.setItems(instaPickDetailsArgs)
        val leftAnalysis = requireArguments().getInt(ARG_LEFT_ANALYSIS)
        val totalAnalysis = requireArguments().getInt(ARG_TOTAL_ANALYSIS)
        detailsDialogVo.leftAnalysesCount = leftAnalysis
        detailsDialogVo.totalAnalysesCount = totalAnalysis
        detailsDialogVo.setFree(requireArguments().getBoolean(ARG_IS_FREE))
        binding.uiState = this
        binding.analyzeDetailsVo = detailsDialogVo
        renderHashTags(detailsDialogVo.getSelectedItem2())
        submitSlides()
        setupSlider()
        binding.ivClose.RxClicks().subscribe { dismissAllowingStateLoss() }
        binding.tvCopy.RxClicks().subscribe { copyHashTags() }
        binding.tvSend.RxClicks().subscribe { loadLargeImage() }
    }

    override fun openPreview(selectedItem: BaseFileItemVo) {
        // Starts the preview screen for one file item through PreviewActivity's intent factory.
        val intent = PreviewActivity.INTENTS.createIntentWithDefaultTitle(requireContext(), 2131361890, false, selectedItem, 0, 1)
        startActivity(intent)
    }

    /**
     * Tapping the item that is already selected turns off its options and asks
     * previewCachePresenter to cache it as both the list and the current item; an item with no
     * media does nothing. Any other item becomes the selection. Resubmitting the slides then drops
     * it from the slider and brings the previous selection back.
     */
    override fun onItemSelected(item: InstaPickDetailsVo) {
        val vo = binding.analyzeDetailsVo
        if(item == vo!!.getSelectedItem2()){
            val file = item.mediaItemVo ?: return
            file.optionsAvailable = false
            previewCachePresenter.cachePreviewItems(listOf(file), file)
            return
        }
        vo.setSelectedItem(item)
        renderHashTags(item)
        submitSlides()
    }

    // Once the slider is laid out, hides the slide buttons if all items fit on screen
    class SlideVisibilityListener(
        private val recyclerView: RecyclerView,
        private val layoutManager: LinearLayoutManager,
        private val dialog: InstaPickAnalyzeDetailsDialog
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Waits until the slider has a non-zero size. Example: four fully visible slides and three
         * items give fits = true. The listener then removes itself, so later list changes are not
         * re-checked.
         */
        override fun onGlobalLayout() {
            if (recyclerView.width <= 0 || recyclerView.height <= 0) return
            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            val visibleCount = layoutManager.findLastCompletelyVisibleItemPosition() - firstVisible + 1
            val fitsOnScreen = visibleCount >= dialog.slideAdapter.getCurrentList().size
            dialog.updateSlideLayout(fitsOnScreen)
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    companion object {
        /**
         * The dp values are converted to pixels once, when the companion object is loaded.
         */
        private val CHIP_ELEVATION = DensityUtils.dpToPx(2)
        private val CLOSE_ICON_SIZE = DensityUtils.dpToPx(10)
        private const val ARG_ITEMS = "ARG_ITEMS"
        private const val ARG_LEFT_ANALYSIS = "ARG_LEFT_ANALYSIS"
        private const val ARG_TOTAL_ANALYSIS = "ARG_TOTAL_ANALYSIS"
        private const val ARG_IS_FREE = "ARG_IS_FREE"

        /**
         * Parceler wraps the list so it can go into the Bundle. Because the data lives in the
         * arguments, a recreated fragment rebuilds the same state in onViewCreated.
         */
        fun newInstance(items: List<InstaPickDetailsVo>, totalAnalysesCount: Int, leftAnalysesCount: Int, isFree: Boolean): InstaPickAnalyzeDetailsDialog {
            return InstaPickAnalyzeDetailsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ITEMS, Parcels.wrap(items))
                    putInt(ARG_LEFT_ANALYSIS, leftAnalysesCount)
                    putInt(ARG_TOTAL_ANALYSIS, totalAnalysesCount)
                    putBoolean(ARG_IS_FREE, isFree)
                }
            }
        }
    }
}
