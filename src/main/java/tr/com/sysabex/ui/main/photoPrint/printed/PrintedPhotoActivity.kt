/*
 * Shows a list of photo items chosen for printing and lets the user change counts, selection and
 * edits before sending them to print. The item list comes in as a Parceler-wrapped intent extra
 * and goes into PrintedPhotosAdapter along with the required photo count. The adapter reports
 * changes back through the listener overrides, and its countLiveData drives the "continue with
 * current selection" checkbox. onSuitabilityChanged then enables or disables the next button. A
 * shared edited flag is set by item changes and cleared by sending or continuing, and the
 * back-press callback uses it to choose between the discard dialog and leaving the screen.
 */
package tr.com.sysabex.ui.main.photoPrint.printed

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tr.com.sysabex.R
import tr.com.sysabex.data.ui.PrintedPhotoItemVo
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.photoPrint.PhotoPrintActivity
import unnamed.ActivityPrintedPhotoBinding
import timber.log.Timber
import tr.com.sysabex.common.mvp.BaseMvpActivity
import org.parceler.Parcels
import unnamed.PhotoPrintDiscardDialogFragment
import unnamed.PhotoPrintEditPhotoFragment
import unnamed.PhotoPrintSendToPrintDialogFragment
import unnamed.PrintedPhotosAdapter
import unnamed.ScreenMarker
import unnamed.setDebouncedClickListener

/**
 * Serves as the adapter's item and suitability listener and as the checkbox listener, so every
 * list change returns through the overrides below.
 */
class PrintedPhotoActivity : BaseMvpActivity(),
    PrintedPhotosAdapter.Listener, PrintedPhotosAdapter.SuitabilityListener,
    CompoundButton.OnCheckedChangeListener, ScreenMarker {

    companion object {
        /**
         * onActivityResult checks this code to tell the single-photo replacement result apart from
         * other results.
         */
        const val REQUEST_CODE_PHOTO_PRINT = 44341
        /**
         * Key for the wrapped item list, used both for this activity's input and for the list read
         * back in onActivityResult.
         */
        const val EXTRA_RESULT_URIS_PRINTED = "RESULT_URIS_PRINTED"
        const val EXTRA_RESULT_URIS_PRINTED_INDEX = "RESULT_URIS_PRINTED_INDEX"
        const val EXTRA_PHOTO_COUNT = "ARG_PHOTO_COUNT"
        const val ARG_CAME_FROM_MAIN_ACTIVITY = "ARG_IS_CAME_FROM_MAIN_ACTIVITY"
    }

    private lateinit var binding: ActivityPrintedPhotoBinding
    private lateinit var adapter: PrintedPhotosAdapter
    /**
     * Number of photos the user is expected to fill, defaulting to 1; the checkbox text shows
     * photoCount minus the adapter's count.
     */
    private var photoCount: Int = 0
    private var cameFromMainActivity: Boolean = false
    /**
     * True once the user changes anything; while true, back navigation shows the discard dialog
     * instead of leaving.
     */
    private var edited: Boolean = false
    /**
     * The same list instance is given to the adapter and, on back navigation, handed back to
     * PhotoPrintActivity.
     */
    private var photos: ArrayList<PrintedPhotoItemVo> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, tr.com.sysabex.R.layout.activity_printed_photo, null, false)
        setContentView(binding.root)
        val resultURIs = intent.getParcelableExtra<Parcelable>(EXTRA_RESULT_URIS_PRINTED)
        // Without the extra, photos stays an empty list and the adapter starts empty.
        if (resultURIs != null) {
            photos = Parcels.unwrap(resultURIs)
        }
        Timber.d("Selected Image Size ${photos.size}")
        photoCount = intent.getIntExtra(EXTRA_PHOTO_COUNT, 1)
        cameFromMainActivity = intent.getBooleanExtra(ARG_CAME_FROM_MAIN_ACTIVITY, false)
        // Every item enters the adapter with imageUri cleared, so imageOriginalUri is the only URI
        // left on it.
        for (uri in photos) {
            uri.imageUri = null
            Timber.d("Image  uuid: ${uri.uuid} | Image  original uri ${uri.imageOriginalUri}")
        }
        adapter = PrintedPhotosAdapter(this, photos, this, this, photoCount)

        binding.recyclerView.adapter = adapter

        val number = adapter.totalCount

        // These calls must run after the adapter is created, because observeSelectionCount and
        // refreshAdapter touch the lateinit adapter.
        initDiscardButton()
        initNextButton()
        initBackPressHandler()
        observeSelectionCount()
        refreshAdapter()

        // The continue button's result clears edited before dispatching back, so the back callback
        // takes its leave branch instead of reopening the discard dialog.
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_CONTINUE_BUTTON",
            this
        ) { requestKey, _ ->
            when (requestKey) {
                "REQUEST_KEY_CONTINUE_BUTTON" -> {
                    edited = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onBackPressed() {
        showDiscardDialog()
    }

    /**
     * A checkbox toggle asks the adapter to re-evaluate suitability, which comes back through
     * onSuitabilityChanged.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        refreshAdapter()
    }

    private fun refreshAdapter() {
        adapter.notifySuitability()
    }

    private fun initNextButton() {
        binding.btnNext.setDebouncedClickListener {
            Timber.d("Printed photo activity send to print")
            edited = false
            // Each item is added once per copy: an item with count 3 appears three times as the
            // same reference, and one with count 0 does not appear.
            val printedItems = mutableListOf<PrintedPhotoItemVo>()
            // The loop and the dialog both run on Dispatchers.Main, so show() is called on the
            // main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                for (i in 0 until adapter.itemCount) {
                    val item = adapter.items[i]
                    repeat(item.count) {
                        printedItems.add(item)
                    }
                    val uuid = item.uuid
                    val imageUri = item.imageUri
                    val imageOriginalUri = item.imageOriginalUri
                    val name = item.name
                    val photoMBSizeLimit = item.photoMBSizeLimit
                    val position = item.position
                    Timber.d(
                        ("Printed photo activity send to print uuid: $uuid\n" +
                                "                            |imageUri: ${imageUri} | imageOriginalUri: ${imageOriginalUri}\n" +
                                "                            | name: ${name} | name: ${photoMBSizeLimit}\n" +
                                "                            | position: ${position}").trimMargin()
                    )
                    // One analytics event is logged per adapter item, not per copy.
                    analytics.firebaseAnalytics.logEvent(
                        "tag_photo_print", "Printed photo activity send to print",
                        "position: ${item.position} | imageUri: ${item.imageUri} | imageOriginalUri: ${item.imageOriginalUri}"
                    )
                }
                val fragment = PhotoPrintSendToPrintDialogFragment.newInstance(printedItems)
                fragment.show(supportFragmentManager, "PHOTO_PRINT_SEND_TO_PRINT_DIALOG_FRAGMENT")
            }
        }
    }

    private fun observeSelectionCount() {
        binding.progressBar.visibility = View.VISIBLE

        // With photoCount 10 and count 7, the text shows 3 and the checkbox is visible; it is
        // hidden only when count equals photoCount.
        adapter.countLiveData.observe(this) { count ->
            binding.cbContinueWithCurrentSelection.text = getString(R.string.printedPhoto_popup_information_txt, photoCount - count!!)
            binding.cbContinueWithCurrentSelection.setOnCheckedChangeListener(this)
            binding.cbContinueWithCurrentSelection.visibility =
                    if (count != photoCount) View.VISIBLE else View.GONE
            // Runs after the visibility update so the suitability check sees the checkbox's new
            // state.
            refreshAdapter()
        }
    }

    private fun initBackPressHandler() {
        // Programmatic calls to onBackPressedDispatcher.onBackPressed in this class land here.
        onBackPressedDispatcher.addCallback(this) {
            if (edited) {
                showDiscardDialog()
            } else {
                // When coming from the main screen, MainActivity is started without finishing this
                // activity.
                if (cameFromMainActivity) {
                    val mainIntent = MainActivity.newIntent(this@PrintedPhotoActivity)
                    startActivity(mainIntent)
                } else {
                    // Bitmaps and edit flags are cleared before the list is handed back to
                    // PhotoPrintActivity.
                    resetPhotos(photos)
                    PhotoPrintActivity.launchWithPrintedItems(this@PrintedPhotoActivity, photos, photoCount)
                    finish()
                }
            }
        }
    }

    private fun initDiscardButton() {
        binding.discardBar.discardButton.setOnClickListener {
            showDiscardDialog()
        }
    }

    override fun onAddRequested() {
        edited = true
    }

    /**
     * Opens PhotoPrintActivity for a single photo and passes the index so the returned item can
     * replace the one at that position.
     */
    override fun onItemCountChanged(index: Int, item: PrintedPhotoItemVo) {
        edited = true
        val intent = Intent(this, PhotoPrintActivity::class.java)
        intent.putExtra(EXTRA_PHOTO_COUNT, 1)
        intent.putExtra(EXTRA_RESULT_URIS_PRINTED_INDEX, index)
        startActivityForResult(intent, REQUEST_CODE_PHOTO_PRINT)
    }

    private fun resetPhotos(list: ArrayList<PrintedPhotoItemVo>) {
        for (vo in list) {
            vo.bitmap = null
            vo.isEdited = false
        }
    }

    private fun showDiscardDialog() {
        val dialogForPhotoLost = PhotoPrintDiscardDialogFragment.newInstance()
        dialogForPhotoLost.show(supportFragmentManager, "PHOTO_PRINT_DISCARD_DIALOG_FRAGMENT")
    }

    override fun onSuitabilityChanged(isEnoughPhotoSelected: Boolean) {
        // a shown checkbox has to be checked before the user may go on
        val canContinueWithCurrentSelection =
            (binding.cbContinueWithCurrentSelection.let {
                // Reduces to "hidden or checked": a visible, unchecked checkbox blocks the next
                // button even when enough photos are selected.
                it.visibility != View.VISIBLE || (it.visibility == View.VISIBLE && it.isChecked)
            })
        binding.btnNext.apply {
            if (isEnoughPhotoSelected && canContinueWithCurrentSelection) {
                isSelected = true
                isClickable = true
            } else {
                isClickable = false
                isSelected = false
            }
        }
        // Applies pending binding changes right away instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onItemRemoved(item: PrintedPhotoItemVo) {
        // The edited item returned by the fragment replaces the entry at its own position value.
        PhotoPrintEditPhotoFragment.newInstance(
            item,
            object : PhotoPrintEditPhotoFragment.ImageActionListener {
                override fun onImageEdited(item: PrintedPhotoItemVo) {
                    val index = item.position
                    replaceItem(index, item)
                    edited = true
                }
            }
        )
            .show(supportFragmentManager, "PhotoPrintEditPhotoFragment")
    }

    private fun replaceItem(index: Int, item: PrintedPhotoItemVo) {
        adapter.replaceItem(index, item)
    }

    override fun onItemChecked(isChecked: Boolean, item: PrintedPhotoItemVo) {
        edited = true
        adapter.setChecked(isChecked, item)
    }

    override fun onItemIncreased(item: PrintedPhotoItemVo) {
        edited = true
        adapter.incrementCount(item)
    }

    override fun onItemDecreased(item: PrintedPhotoItemVo, count: Int) {
        edited = true
        // The adapter receives a callback that, when invoked, runs the back-press callback above
        // with edited already true.
        adapter.decrementCount({
            onBackPressedDispatcher.onBackPressed()
        }, item, count)
        Timber.d("delete photo: ${item.uuid} | items original uri ${item.imageOriginalUri}")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 993 is handled; any other result leaves the list unchanged.
        if (requestCode == REQUEST_CODE_PHOTO_PRINT && resultCode == 993) {
            val extras = data!!.getParcelableExtra<Parcelable>(EXTRA_RESULT_URIS_PRINTED)
            val index = data.getIntExtra(EXTRA_RESULT_URIS_PRINTED_INDEX, 0)
            if (extras != null) {
                val photoList = Parcels.unwrap<ArrayList<PrintedPhotoItemVo>>(extras)
                // Only the first item of the returned list is used, placed at the returned index,
                // which defaults to 0.
                val item = photoList[0]

                replaceItem(index, item)
            }
        }
    }
}
