/*
 * Builds the dialog's view object from the fragment arguments, renders the selected photo's tag
 * chips and the rows of the other photos, and renders both again whenever a row is tapped. Copy
 * puts the remaining tags on the clipboard. Send loads the selected photo's large image with Glide
 * and lets the presenter save it; onPhotoSaved then opens a chooser over the apps that accept
 * images. Tag chips edit the item's own tag list, so copy and send see every removal. A caller-set
 * dismissListener hears every dismissal.
 */
package tr.com.sysabex.ui.instapick.analyze.details

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import com.jakewharton.rxbinding2.view.RxView
import org.parceler.Parcels
import java.io.File
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo
import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.providers.LifeboxFilesProvider
import tr.com.sysabex.receivers.InstapickShareReceiver
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.util.glide.CustomGlideUrl

/**
 * Result of a PhotoPick analysis: the selected photo with its rank and hash tags (copied or sent
 * with the photo), the other analysed photos below it (a tap selects one; a tap on the selected
 * one opens it in preview) and the analyses left.
 */
class InstaPickAnalyzeDetailsDialogFragment : BaseMvpDialogFragment(), InstaPickAnalyzeDetailsMvpView, SelectPhotoClickListener {

    companion object {
        private const val ARG_ITEMS = "ARG_ITEMS"
        private const val ARG_LEFT_ANALYSIS = "ARG_LEFT_ANALYSIS"
        private const val ARG_TOTAL_ANALYSIS = "ARG_TOTAL_ANALYSIS"
        private const val ARG_IS_FREE = "ARG_IS_FREE"

        @JvmStatic
        fun newInstance(items: List<InstaPickDetailsVo>, totalAnalysesCount: Int, leftAnalysesCount: Int, isFree: Boolean): InstaPickAnalyzeDetailsDialogFragment {
            return InstaPickAnalyzeDetailsDialogFragment().apply {
                arguments = Bundle().apply {
                    // The items are wrapped with Parceler, so onViewCreated has to unwrap them the
                    // same way.
                    putParcelable(ARG_ITEMS, Parcels.wrap(items))
                    putInt(ARG_LEFT_ANALYSIS, leftAnalysesCount)
                    putInt(ARG_TOTAL_ANALYSIS, totalAnalysesCount)
                    putBoolean(ARG_IS_FREE, isFree)
                }
            }
        }
    }

    override var obsalioScreenEventCode: String? = "hup"

    @InjectPresenter
    lateinit var presenter: InstaPickAnalyzeDetailsPresenter

    lateinit var binding: InstaPickAnalyzeDetailsDialogFragmentBinding

    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the DialogFragment adds the returned root to its dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.instapick_analyze_details_dialog_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chip removal edits the tag lists in place, so the unwrapped list is kept as is.
        val items = Parcels.unwrap<MutableList<InstaPickDetailsVo>>(requireArguments().getParcelable<Parcelable>(ARG_ITEMS))
        val vo = InstaPickAnalyzeDetailsDialogVo()
        vo.setItems(items)
        vo.leftAnalysesCount = requireArguments().getInt(ARG_LEFT_ANALYSIS)
        vo.totalAnalysesCount = requireArguments().getInt(ARG_TOTAL_ANALYSIS)
        vo.setFree(requireArguments().getBoolean(ARG_IS_FREE))
        // Set before the click subscriptions, so the dialogVo!! reads in copyHashTags and
        // sendSelectedPhoto find it.
        binding.dialogVo = vo
        binding.listener = this
        // This is the first render; onItemClick repeats both renders after each change of
        // selection.
        renderHashTags(vo.selectedItem)
        renderNotSelectedPhotos(vo)
        registerDisposable(RxView.clicks(binding.ivClose).subscribe { dismissAllowingStateLoss() })
        registerDisposable(RxView.clicks(binding.tvCopy).subscribe { copyHashTags() })
        registerDisposable(RxView.clicks(binding.tvSend).subscribe { sendSelectedPhoto() })
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so coming back to the dialog logs the screen again.
        analytics.firebaseAnalytics.logScreen("PhotoPick Analysis Detail")
        // -1 is MATCH_PARENT: the dialog fills the screen.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismissal handling; a null listener is skipped.
        dismissListener?.onDismiss(dialog)
    }

    /**
     * A tap on the selected photo opens it in preview (an item without a media item opens
     * nothing); a tap on another photo selects it.
     */
    override fun onItemClick(item: InstaPickDetailsVo) {
        // A missing view object means the view was not created yet, so the tap is ignored.
        val vo = binding.dialogVo ?: return
        // The comparison with == uses equals of InstaPickDetailsVo.
        if (item == vo.selectedItem) {
            val mediaItem = item.mediaItemVo ?: return
            startActivity(PreviewActivity.createIntentWithDefaultTitle(requireContext(), R.id.action_preview_file_from_cache, false, mediaItem, 0, 1))
            return
        }
        // Both renders rebuild from scratch: the new item's chips replace the old ones, and the
        // previously selected item returns to the row list.
        vo.setSelectedItem(item)
        renderHashTags(item)
        renderNotSelectedPhotos(vo)
    }

    override fun onPhotoSaved(file: File) {
        // Called once the presenter has saved the bitmap that sendSelectedPhoto loaded.
        shareImageFile(file)
    }

    private fun renderHashTags(selectedItem: InstaPickDetailsVo) {
        // Cleared first so that chips of the previous selection do not remain.
        binding.chipGroup.removeAllViews()
        for (hashTag in selectedItem.hashTags) {
            addHashTagChip(hashTag, selectedItem)
        }
    }

    private fun addHashTagChip(name: String, item: InstaPickDetailsVo) {
        val context = requireContext()
        val chip = Chip(context)
        chip.text = name
        chip.closeIcon = AppCompatResources.getDrawable(context, R.drawable.ic_close_gray_24dp)
        chip.isCloseIconVisible = true
        chip.chipStrokeColor = ColorStateList.valueOf(Color.GRAY)
        binding.chipGroup.addView(chip)
        // The tag leaves the item's list too, so copying and sending leave it out.
        chip.setOnCloseIconClickListener {
            binding.chipGroup.removeView(chip)
            // remove drops only the first equal entry, so if a tag appears twice there are two
            // chips and each close removes one copy.
            item.hashTags.remove(name)
        }
    }

    /** One ranked photo row per item other than the selected one. */
    private fun renderNotSelectedPhotos(vo: InstaPickAnalyzeDetailsDialogVo) {
        val container = binding.llPhotosNotSelected
        // Cleared so that a render after a new selection does not add a second set of rows.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        for (item in vo.itemsExcludingSelected) {
            // attachToRoot is true, so each row joins the container at once, in the order of
            // itemsExcludingSelected.
            val itemBinding: InstaPickAnalyzeDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.include_photo_with_rank, container, true)
            itemBinding.instaPickDetailsVo = item
            itemBinding.selectedByDefault = vo.isFirstItem(item)
            // The row layout learns whether the item has a media item; onItemClick opens nothing
            // for a selected item without one.
            itemBinding.isMediaItemAvailable = vo.hasMediaItem(item)
            // A tap on a row comes back to onItemClick, which selects the tapped item.
            itemBinding.clickListener = this
        }
    }

    private fun copyHashTags() {
        val hashTags = binding.dialogVo!!.selectedItem.hashTags
        // An empty tag list copies nothing and shows no message.
        if (hashTags.isEmpty()) return
        // Tags are joined with single spaces under an empty clip label: hashTags ["#a", "#b"] are
        // copied as "#a #b".
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText("", hashTags.joinToString(" ")))
        snackBarManager.showNonCriticalMessage(binding.root, R.string.copied_to_clipboard)
    }

    /** Loads the selected photo in full size and has the presenter save it for sharing. */
    private fun sendSelectedPhoto() {
        // Without a media item nothing is loaded and the preload dialog is not shown.
        val mediaItem = binding.dialogVo!!.selectedItem.mediaItemVo ?: return
        val urlWithCacheKey = mediaItem.largeUrlWithCacheKey
        // Shown before the load starts; a failed load hides it again in onLoadFailed.
        showPreloadDialog(true)
        Glide.with(this).asBitmap().load(CustomGlideUrl(urlWithCacheKey.first, urlWithCacheKey.second))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The presenter saves the bitmap under the media item's name and reports back
                    // through onPhotoSaved.
                    presenter.saveBitmapToFile(mediaItem.name, resource)
                }

                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                    showPreloadDialog(false)
                }

                // Nothing to release here, because the bitmap is only used inside onResourceReady.
                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                }
            })
    }

    /**
     * Offers the saved photo to the apps that take images, Instagram, Facebook and Twitter first;
     * the one picked is granted read access to the file's content uri. The chooser tells
     * InstapickShareReceiver which app was picked.
     */
    private fun shareImageFile(photoFile: File) {
        val context = requireContext()
        // The file is handed out as a content uri, which the receiving app reads under the read
        // grant added to each intent below.
        val uri = LifeboxFilesProvider.helper.getUri(context, photoFile)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
        }
        // With flags 0, every activity that accepts an image ACTION_SEND is listed before sorting.
        val resInfo = context.packageManager.queryIntentActivities(shareIntent, 0)
        resInfo.sortWith(ResolveInfoComparator())
        val intentList = ArrayList<LabeledIntent>()
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            // Each entry targets one app through an explicit component and carries that app's
            // label and icon for the chooser.
            intentList.add(LabeledIntent(Intent(Intent.ACTION_SEND).apply {
                component = ComponentName(packageName, resolveInfo.activityInfo.name)
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/*"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }, packageName, resolveInfo.loadLabel(context.packageManager), resolveInfo.icon))
        }
        // From Android 12 a PendingIntent must declare its mutability; the chooser fills in the
        // chosen component, so it is mutable.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for the receiver across
        // shares.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, Intent(context, InstapickShareReceiver::class.java), flags)
        // The last sorted entry becomes the chooser's base intent and leaves the list, so it is
        // not passed as an initial intent as well. With apps [A, B, C], C is the base and A and B
        // are initial intents. With no apps, the plain shareIntent is the base and the extra is an
        // empty array.
        val baseIntent = if (intentList.isEmpty()) shareIntent else intentList.removeAt(intentList.lastIndex)
        // A null title leaves the chooser with its default title.
        val chooser = Intent.createChooser(baseIntent, null, pendingIntent.intentSender)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        startActivity(chooser)
    }
}
