/*
 * Runs a photo-editing screen where the user places static and animated stickers on a photo, saves
 * the composed result and uploads it. The fragment binds a data-binding layout to StickerViewModel
 * and loads the photo URL from its arguments into the StickerView. It fills a horizontal endless
 * list from the view model's itemsLiveData. Picks in that list go to stickerSelectedListener.
 * addSticker downloads a sticker with Glide and adds it to the StickerView, counting it in the
 * view model. Saving passes through a confirmation dialog and a storage permission check, then the
 * view model's save events drive a progress dialog, an upload and finally an activity result.
 */
package tr.com.sysabex.ui.sticker

import com.bumptech.glide.Glide

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.SmashObsalioEvent
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.data.ui.StickerItemVo
import tr.com.sysabex.stickerview.widget.StickerView
import tr.com.sysabex.stickerview.widget.entity.GifEntity
import tr.com.sysabex.stickerview.widget.entity.ImageEntity
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.util.Constants
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.annotations.FunScreenTypeDef
import unnamed.LambdaObserver
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer

class StickerFragment : BaseFragment<StickerViewModel>(), StickerViewInterface,
    EndlessRecyclerView.EndlessScrollListener {

    /**
     * Resolved lazily through Koin's getViewModel on first access, so one instance serves the
     * fragment for its whole life.
     */
    override val viewModel: StickerViewModel by lazy {
        getViewModel<StickerViewModel>()
    }

    /**
     * Assigned on the first onCreateView and reused afterwards, so any method reading it must run
     * after that first call.
     */
    private lateinit var binding: StickerFragmentBinding

    /**
     * Receives items picked in the sticker list; while it is null, picks are dropped.
     */
    var stickerSelectedListener: OnStickerSelectedListener? = null

    interface OnStickerSelectedListener {
        fun onStickerSelected(itemVo: StickerItemVo)
    }

/**
 * Reports the action with the ids of ImageEntity and GifEntity items now on the StickerView, as
 * two separate arrays. An id appears once per placed copy, and entities of any other type are in
 * neither array.
 */
private fun sendObsalioSmashEvent(action: String) {
    val items = binding.stickerView.getEntities()
    val gifEntities = items.filter { it is GifEntity }
    val stickerEntities = items.filter { it is ImageEntity }

    analytics.obsalioAnalytics.sendEvent(
        SmashObsalioEvent(
            action,
            stickerEntities.map { it.id.toString() }.toTypedArray(),
            gifEntities.map { it.id.toString() }.toTypedArray()
        )
    )
}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation and inflated only once, so stickers already
        // placed on the StickerView survive when the fragment's view is rebuilt. Only the new
        // view's lifecycle owner is set each time.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate<StickerFragmentBinding>(inflater, R.layout.fragment_sticker, container, false)
                .apply {
                    viewModel = this@StickerFragment.viewModel
                }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isFullScreenState gates the drag behaviour: drags hide and restore the bars only while
        // it is true. Each click stores the new bar visibility in it. So after a click hides the
        // bars, dragging leaves them hidden.
        binding.stickerView.setStickerViewCallback(object : StickerView.StickerViewCallback {
            var isFullScreenState = true

            override fun onStartDrag() {
                if (isFullScreenState) {
                    viewModel.showTopAndBottomBars.value = false
                }
            }

            override fun onEndDrag() {
                if (isFullScreenState) {
                    viewModel.showTopAndBottomBars.value = true
                }
            }

            override fun onClick() {
                (!(viewModel.showTopAndBottomBars.value ?: false)).let {
                    viewModel.showTopAndBottomBars.value = it
                    isFullScreenState = it
                }
            }
        })

        // Forwards to whatever stickerSelectedListener is set at click time, so the listener may
        // be assigned after the view is created.
        val adapter = StickersAdapter(object : OnStickerSelectedListener {
            override fun onStickerSelected(itemVo: StickerItemVo) {
                stickerSelectedListener?.onStickerSelected(itemVo)
            }
        })
        with(binding.includeFunControlButton.rvStickers) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setAdapter(adapter)
            setEndlessScrollListener(this@StickerFragment)
            // Paging starts disabled; each itemsLiveData emission switches it on or off.
            setEndlessScrollEnable(false)
        }

        binding.stickerView.setDeleteStickerEntityListener(object : StickerView.DeleteStickerEntityListener {
            // Keeps the view model's change count in step when an entity is deleted from the view.
            override fun onStickerEntityDeleted() = viewModel.removeCurrentMotionEntity()
        })

        // Each emission is a pair: the full list, which replaces the adapter contents, and a flag
        // saying whether more pages may be loaded.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer {
            val stickerList = it.first
            binding.includeFunControlButton.rvStickers.setEndlessScrollEnable(
                it.second
            )
            adapter.items = stickerList
            adapter.notifyDataSetChanged()
        })

        binding.ivToolbarBack.setOnClickListener {
            showDiscardChangesDialog()
        }

        // startSaving and finishSaving bracket the save on the StickerView while a progress dialog
        // shows. Both the finished path and the error path end both of them.
        viewModel.savingStartedEvent.observe(viewLifecycleOwner, LambdaObserver {
            binding.stickerView.startSaving()
            showPreloadDialog(true)
        })
        viewModel.savingFinishedEvent.observe(viewLifecycleOwner, LambdaObserver {
            binding.stickerView.finishSaving()
            showPreloadDialog(false)
            // The upload runs only when saving produced a non-null uri.
            it?.let { uri -> viewModel.upload(uri) }
        })
        viewModel.savingErrorEvent.observe(viewLifecycleOwner, LambdaObserver {
            binding.stickerView.finishSaving()
            showPreloadDialog(false)
        })
        // true shows the cancelable dialog under REQUEST_CODE_CANCEL_UPLOAD, whose result returns
        // through onActivityResult; false dismisses it.
        viewModel.showCancellableDialog.observe(viewLifecycleOwner, LambdaObserver {
            if (it) DialogManager.getInstance()
                .showCancelableDialog(this@StickerFragment, REQUEST_CODE_CANCEL_UPLOAD)
            else
                DialogManager.getInstance().dismissCancelableDialog(this@StickerFragment)
        })

        binding.includeFunBottomTab.llGifTab.setOnClickListener {
            // Each tab passes its own screen type to updateStickers, which swaps the list contents
            // for that type.
            updateStickers(1)
        }

        binding.includeFunBottomTab.llStickerTab.setOnClickListener {
            updateStickers(2)
        }

        // Keeps the current additions: the change counter is reset without removing any entity,
        // and the screen type is set back to 0.
        binding.includeFunControlButton.ivSave.setOnClickListener {
            viewModel.resetCurrentChanges()
            viewModel.setFunScreenType(0)
        }

        binding.tvSave.setOnClickListener {
            sendFirebaseSaveAnalytics()
            showSaveDialog()
        }

        binding.ivUndo.setOnClickListener {
            binding.stickerView.deleteLastAddedEntity()
        }

        binding.includeFunControlButton.ivClose.setOnClickListener {
            // Drop every entity added since the last reset
            repeat(viewModel.getCountChanges()) { binding.stickerView.deleteLastAddedEntity() }
            viewModel.resetCurrentChanges()
            viewModel.setFunScreenType(0)
        }

        // Finishes the activity with RESULT_OK and only the first uploaded item, wrapped with
        // Parceler under EXTRA_SINGLE_MEDIA_ITEM. An empty list leaves the screen open.
        viewModel.uploadFinishedEvent.observe(viewLifecycleOwner, LambdaObserver { list ->
            if (list.isNotEmpty()) {
                requireActivity().apply {
                    setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_SINGLE_MEDIA_ITEM", Parcels.wrap(list.first())))
                    finish()
                }
            }
        })

        // Requires ARG_PHOTO_URL, which getInstance sets; without it this line throws.
        loadUrl(arguments!!.getString(ARG_PHOTO_URL)!!)
    }

    /**
     * The type is set first, so the cleared list and the page request that follow both apply to
     * the new type.
     */
    private fun updateStickers(@FunScreenTypeDef screenType: Int) {
        viewModel.apply {
            setFunScreenType(screenType)
            resetStickers()
            requestNextPage()
        }
    }

    /**
     * Builds one token per distinct id, made of count, then G or S, then the id, with GIFs first.
     * Each token ends with SYMBOL_DIVIDER, and the outer trim removes the last one. Example: two
     * GIFs with id 7 and one image with id 3, with divider d, give "2G7d1S3".
     */
    private fun sendFirebaseSaveAnalytics() {
        var motionEntities = binding.stickerView.getEntities()
        var gifStringBuilder = StringBuilder()
        var staticStringBuilder = StringBuilder()

        motionEntities = motionEntities.filter { it is GifEntity }
        motionEntities.groupBy { it.id }
            .forEach { (id, stickerEntities) -> gifStringBuilder.append("${stickerEntities.size}G${id}${Constants.SYMBOL_DIVIDER}") }

        // Fetched again because the earlier filter left only GIFs in motionEntities.
        motionEntities = binding.stickerView.getEntities()
        motionEntities = motionEntities.filter { it is ImageEntity }
        motionEntities.groupBy { it.id }
            .forEach { (id, stickerEntities) -> staticStringBuilder.append("${stickerEntities.size}S${id}${Constants.SYMBOL_DIVIDER}") }

        analytics.firebaseAnalytics.logEvent(
            "Functions",
            "Smash Save",
            "${gifStringBuilder}${staticStringBuilder}".trim(Constants.SYMBOL_DIVIDER)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result for this request code cancels the upload; resultCode is not checked.
            REQUEST_CODE_CANCEL_UPLOAD -> viewModel.cancelUpload()
        }
    }

    private fun loadUrl(photo: String) {
        // The StickerView itself is the Glide target, so the photo is drawn straight into it.
        Glide.with(this).load(photo).into(binding.stickerView)
    }

    /**
     * Loads the sticker as a file, showing the progress dialog from load start until ready or
     * failure, then adds it sized to the StickerView.
     */
    fun addSticker(stickerItemVo: StickerItemVo) {
        Glide.with(this)
            .asFile()
            .load(stickerItemVo.path)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    showPreloadDialog(false)
                    // Posted so width and height are read after the view has been laid out.
                    binding.stickerView.post {
                        val width = binding.stickerView.width
                        val height = binding.stickerView.height

                        // GIFs keep the downloaded file, while static stickers are first decoded
                        // from it into a Bitmap.
                        val entity =
                            if (stickerItemVo.isGif)
                                GifEntity(stickerItemVo.id, resource, width, height)
                            else ImageEntity(
                                stickerItemVo.id,
                                BitmapFactory.decodeFile(resource.absolutePath),
                                width,
                                height
                            )

                        // Counted in the view model so the close button can later undo it with
                        // deleteLastAddedEntity.
                        viewModel.addCurrentMotionEntity()
                        binding.stickerView.addEntityAndPosition(entity)
                    }
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    showPreloadDialog(true)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    showPreloadDialog(false)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * These StickerViewInterface members forward to the StickerView, and the size reported is its
     * output size, not its on-screen size.
     */
    override fun getFramesCount(): Int = binding.stickerView.getFramesCount()

    override fun getFrameAtIndex(index: Int): Bitmap = binding.stickerView.getFrameAtIndex(index)

    override fun getWidth(): Int = binding.stickerView.getOutputWidth()

    override fun getHeight(): Int = binding.stickerView.getOutputHeight()

    /**
     * OK saves at once if storage permission is already granted; otherwise it asks for permission
     * first and saves only once it is granted. Cancel only sends analytics.
     */
    private fun showSaveDialog() {
        analytics.firebaseAnalytics.logScreen("Smash Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("txu")

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.save)
            .setMessage(R.string.smash_screen_save_confirm)
            .setCancelable(true)
            .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { _, _ ->
                if (rxPermissions.isGranted(WRITE_EXTERNAL_STORAGE))
                    onSaveButtonClick()
                else
                    showStoragePermissionDialog { onSaveButtonClick() }
            }
            .setNegativeButton(com.meltemex.cropysdk.R.string.cancel) { _, _ ->
                analytics.firebaseAnalytics.logEvent("POP UP", "Smash Confirm Pop up", "Cancel")
                sendObsalioSmashEvent("Cancel")
            }
            .show()
    }

    fun onSaveButtonClick() {
        analytics.firebaseAnalytics.logEvent("POP UP", "Smash Confirm Pop up", "OK")
        // Passes this fragment as the StickerViewInterface so the view model can read frames and
        // output size. ARG_PHOTO_NAME must be present or this throws.
        viewModel.save(arguments!!.getString(ARG_PHOTO_NAME)!!, this)
        sendObsalioSmashEvent("Save")
    }

    /**
     * The dialog cannot be dismissed without pressing OK, which starts the permission request.
     * onPermissionGranted runs only when the emitted result is true.
     */
    fun showStoragePermissionDialog(onPermissionGranted: () -> Unit = {}) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.need_gallery_permission)
            .setCancelable(false)
            .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { _, _ ->
                registerDisposable(
                    rxPermissions
                        .request(WRITE_EXTERNAL_STORAGE)
                        .compose(AppPermissionObsalioEventTransformer(analytics, rxPermissions, WRITE_EXTERNAL_STORAGE))
                        .subscribe {
                            if (it)
                                onPermissionGranted()
                        }
                )
            }.show()
    }

    /**
     * Discard finishes the whole activity without saving; keep editing just closes the dialog.
     */
    private fun showDiscardChangesDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.discard_changes_description_sticker)
            .setTitle(R.string.discard_changes_sticker)
            .setNegativeButton(R.string.keep_editing) { _, _ -> }
            .setPositiveButton(R.string.discard) { _, _ -> requireActivity().finish() }
            .show()
    }

    /**
     * Called by EndlessRecyclerView only while endless scrolling is enabled, and fetches the next
     * page for the current type.
     */
    override fun onLoadMore() {
        viewModel.requestNextPage()
    }

    companion object {
        private const val ARG_PHOTO_NAME = "ARG_PHOTO_NAME"
        private const val ARG_PHOTO_URL = "ARG_PHOTO_URL"
        /**
         * Must match the code passed to showCancelableDialog, since onActivityResult matches on
         * it.
         */
        private const val REQUEST_CODE_CANCEL_UPLOAD = 1235

        /**
         * Sets both arguments that onViewCreated and onSaveButtonClick read with non-null
         * assertions.
         */
        fun getInstance(photoUrl: String, photoName: String): StickerFragment {
            return StickerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHOTO_URL, photoUrl)
                    putString(ARG_PHOTO_NAME, photoName)
                }
            }
        }
    }
}
