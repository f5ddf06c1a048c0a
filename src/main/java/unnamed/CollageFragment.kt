/*
 * Hosts the collage editor as a Compose screen inside a fragment. newInstance packs an initial
 * CollageScreenUiState, the output pixel size and the UI texts into arguments. onCreateView reads
 * them, overlays the texts on the state and builds the ComposeView, whose callbacks forward edits,
 * gestures, selection and save clicks to CollageViewModel. onViewCreated then seeds the view model
 * with that state once per view model instance and attaches a renderer. The host activity must
 * implement CollageSaveListener, which receives the saved image URI and preload dialog changes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import java.util.Collections
import java.util.WeakHashMap

class CollageFragment : Fragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes and view recreation, while the
     * fields below are rebuilt from arguments on each onCreateView.
     */
    private val viewModel by viewModels<CollageViewModel>()
    /**
     * Set in onCreateView only when the arguments hold a CollageScreenUiState. onViewCreated reads
     * it to seed the view model, and the photo picker reads it to choose how many photos to ask
     * for.
     */
    private lateinit var initialCollageScreenUiState: CollageScreenUiState
    /**
     * Pixel size of the rendered image, read from arguments; it is 0 when the key is absent, since
     * Bundle.getInt defaults to 0.
     */
    private var outputHeightInPixels: Int = 0
    private var outputWidthInPixels: Int = 0
    private lateinit var listener: CollageSaveListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CollageSaveListener, otherwise this cast throws
        // ClassCastException at attach time.
        listener = requireActivity() as CollageSaveListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Built from the current context and handed to renderCollage with each save.
        val density = Density(requireContext())
        arguments?.let { args ->
            val savedState =
                args.getParcelable<Parcelable>(ARG_COLLAGE_SCREEN_UI_STATE) as? CollageScreenUiState
            if (savedState != null) {
                // Each text falls back to its English default when its key is missing from the
                // arguments or maps to null.
                val createCollageHint: String = args.getString(ARG_COLLAGE_CREATE_HINT, "New Collage")
                val changeButtonText: String = args.getString(ARG_COLLAGE_CHANGE_BUTTON, "Change")
                val deleteText: String = args.getString(ARG_DELETE, "Delete")
                val saveText: String = args.getString(ARG_SAVE, "Save")
                val cancelText: String = args.getString(ARG_CANCEL, "Cancel")
                val collageCreateInfo: String =
                    args.getString(ARG_COLLAGE_CREATE_INFO, "Click add icon to create collage")
                val collageEditInfo: String =
                    args.getString(ARG_COLLAGE_EDIT_INFO, "Touch any photo to edit")
                // copy keeps the layout and items of the passed state and replaces only the
                // visible texts.
                this.initialCollageScreenUiState = savedState.copy(
                    toolbarHint = createCollageHint,
                    changeText = changeButtonText,
                    saveText = saveText,
                    cancelText = cancelText,
                    deleteText = deleteText,
                    collageInfoText = collageCreateInfo,
                    collageEditText = collageEditInfo
                )
            }
            this.outputWidthInPixels = args.getInt(ARG_OUTPUT_WIDTH_IN_PIXELS)
            this.outputHeightInPixels = args.getInt(ARG_OUTPUT_HEIGHT_IN_PIXELS)
        }
        // Local to this onCreateView call, so a recreated view starts the guard over. Starting at
        // 0 means the first click is compared against the epoch and always passes.
        var lastSaveClickTime = 0L
        val onSaveClick: () -> Unit = {
            if (viewModel.uiState.toolbarTitle.isEmpty()) {
                viewModel.showSaveWarning()
            } else {
                val now = System.currentTimeMillis()
                // Repeated save clicks within 2.5 seconds are ignored
                if (now - lastSaveClickTime >= 2500L) {
                    viewModel.renderCollage(
                        width = outputWidthInPixels,
                        height = outputHeightInPixels,
                        context = requireContext(),
                        density = density,
                        onImageSaved = this::onCollageRendered
                    )
                }
                // Recorded for ignored clicks too, so the window restarts with every click: clicks
                // at 0, 2000 and 4000 ms render only at 0, because each later click comes 2000 ms
                // after the one before it.
                lastSaveClickTime = now
            }
        }
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the fragment's view lifecycle is destroyed, rather than
        // when the view is detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            // Registered inside the composition, so the launcher follows the composition's
            // lifetime; the picker returns its URIs as a string array extra.
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data ?: return@rememberLauncherForActivityResult
                    val uriStrings = data.getStringArrayExtra("RESULT_URIS")
                        ?: return@rememberLauncherForActivityResult
                    val uris = uriStrings.map { Uri.parse(it) }
                    // Read when the result arrives, so the selection state decides whether one
                    // item or all items get images.
                    val selectedItemId = viewModel.uiState.chosenCollageItemUUID
                    if (selectedItemId != null) {
                        // With a selected item only the first URI is used, and an empty array
                        // changes nothing.
                        if (uris.firstOrNull() == null) return@rememberLauncherForActivityResult
                        viewModel.setItemImage(selectedItemId, uris.first())
                    } else {
                        // With no selection, the whole list goes to the view model to fill the
                        // items.
                        viewModel.setItemImages(uris)
                    }
                }
            }
            val context = LocalContext.current
            val selectedItemId = viewModel.uiState.chosenCollageItemUUID
            // Keyed on the selection, so the click lambda is rebuilt whenever the selected item
            // changes.
            val onAddPhotosClick: () -> Unit = remember(selectedItemId) {
                {
                    try {
                        // The picker activity is looked up by name at click time; if that class is
                        // not present, the click only prints the stack trace.
                        val intent = Intent(
                            context,
                            Class.forName("tr.com.sysabex.ui.main.collage.CollageSelectPhotosActivity")
                        )
                        // Replacing the photo of a selected item picks one photo, otherwise one per item
                        val photoCount = if (viewModel.uiState.chosenCollageItemUUID == null) {
                            // Uses the item count of the initial state, so a layout with four
                            // items asks for four photos.
                            initialCollageScreenUiState.collageItems.size
                        } else {
                            1
                        }
                        intent.putExtra("ARG_PHOTO_COUNT", photoCount)
                        launcher.launch(intent)
                    } catch (exception: ClassNotFoundException) {
                        exception.printStackTrace()
                    }
                }
            }
            val focusManager = LocalFocusManager.current
            // Clears the selection in the view model first and then drops focus from whatever
            // composable holds it.
            val onClearFocus: () -> Unit = remember {
                {
                    viewModel.clearSelection()
                    focusManager.clearFocus()
                }
            }
            CollageTheme {
                Box {
                    // The screen reads uiState and reports actions through these callbacks. The
                    // back arrow goes through popBackStack, so an active selection is cleared
                    // before the fragment is left.
                    CollageScreen(
                        collageScreenUiState = viewModel.uiState,
                        onReleaseFocus = onClearFocus,
                        onBackArrowPressed = this@CollageFragment::popBackStack,
                        onChangeTitle = viewModel::setTitle,
                        onImageChangeClicked = onAddPhotosClick,
                        onDeleteClicked = viewModel::resetItems,
                        onCancelClicked = viewModel::clearSelection,
                        onSaveClicked = onSaveClick,
                        onPreloadDialogStateChange = listener::onPreloadDialogStateChange
                    ) {
                        // Lays out one CollageItem per entry in uiState.collageItems, at the
                        // collage width and height given in dp.
                        CollageLayout(
                            widthInDp = viewModel.uiState.collageWidth,
                            heightInDp = viewModel.uiState.collageHeight,
                            items = viewModel.uiState.collageItems
                        ) { collageItemUiState ->
                            CollageItem(
                                collageItemUiState = collageItemUiState,
                                uuid = viewModel.uiState.chosenCollageItemUUID,
                                onImageOffsetChange = viewModel::setItemPosition,
                                onImageRotationChange = viewModel::setItemRotation,
                                onImageScaleChange = viewModel::setItemScale,
                                onImageSizeChange = viewModel::flipItem,
                                onImagePositionInParentChange = viewModel::setItemBounds,
                                onChoose = viewModel::selectItem,
                                dragAndDropUiState = viewModel.uiState.dragAndDropUiState,
                                onConsumeDragAndDrop = viewModel::swapItemImages,
                                updateDragAndDropUiState = viewModel::setSelectionState,
                                onEndDragAndDrop = viewModel::resetSelectedItem,
                                updateOriginalImageSize = viewModel::setItemSize,
                                onTransformGestureEnd = viewModel::pasteCopiedImage,
                                onTransformGestureStart = viewModel::copyItemImage,
                                onOpenGallery = onAddPhotosClick
                            )
                        }
                    }
                }
            }
        }
        return composeView
    }

    /**
     * Passed to renderCollage as its completion callback. A null URI is dropped, and the listener
     * is not told.
     */
    private fun onCollageRendered(uri: Uri?) {
        if (uri != null) {
            listener.onCollageSaved(uri)
        }
    }

    /**
     * Public so the screen's back arrow can call it. While an item is selected, back only clears
     * the selection; a second back then pops this fragment from the parent manager.
     */
    fun popBackStack() {
        if (viewModel.uiState.chosenCollageItemUUID != null) {
            viewModel.clearSelection()
            return
        }
        parentFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // This runs after onCreateView has read the arguments. It sets the view model state to
        // the initial state only once per view model, so edits held in the view model survive
        // when the view is recreated.
        if (initializedViewModels.add(viewModel)) {
            viewModel.replaceUiState(initialCollageScreenUiState)
        }
        // Assigned on every view creation with the application context, which outlives this
        // fragment's activity even though the view model may outlive the view.
        viewModel.renderer = ImageRenderer(requireContext().applicationContext)
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onCreateView; both sides must use the same
         * constants.
         */
        private const val ARG_CANCEL = "ARG_CANCEL"
        private const val ARG_COLLAGE_CREATE_INFO = "ARG_COLLAGE_CREATE_INFO"
        private const val ARG_COLLAGE_EDIT_INFO = "ARG_COLLAGE_EDIT_INFO"
        private const val ARG_COLLAGE_SCREEN_UI_STATE = "ARG_COLLAGE_SCREEN_UI_STATE"
        private const val ARG_OUTPUT_WIDTH_IN_PIXELS = "ARG_OUTPUT_WIDTH_IN_PIXELS"
        private const val ARG_OUTPUT_HEIGHT_IN_PIXELS = "ARG_OUTPUT_HEIGHT_IN_PIXELS"
        private const val ARG_COLLAGE_CREATE_HINT = "ARG_COLLAGE_CREATE_HINT"
        private const val ARG_COLLAGE_CHANGE_BUTTON = "ARG_COLLAGE_CHANGE_BUTTON"
        private const val ARG_DELETE = "ARG_DELETE"
        private const val ARG_SAVE = "ARG_SAVE"

        /**
         * Backed by a WeakHashMap, so view models are held only weakly here and their entries can
         * vanish once they are garbage collected. add returns true only for a view model not
         * already in the set.
         */
        private val initializedViewModels: MutableSet<CollageViewModel> =
            Collections.newSetFromMap(WeakHashMap())

        /**
         * Packs every input into the fragment's arguments, which the framework restores when it
         * recreates the fragment, so no constructor parameters are needed.
         */
        fun newInstance(
            collageScreenUiState: CollageScreenUiState,
            outputWidthInPixels: Int,
            outputHeightInPixels: Int,
            createCollageHint: String,
            collageCreateInfo: String,
            changeButtonText: String,
            deleteText: String,
            saveText: String,
            cancelText: String,
            collageEditInto: String
        ): CollageFragment {
            val collageFragment = CollageFragment()
            return collageFragment.apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_COLLAGE_SCREEN_UI_STATE, collageScreenUiState)
                    putInt(ARG_OUTPUT_HEIGHT_IN_PIXELS, outputHeightInPixels)
                    putInt(ARG_OUTPUT_WIDTH_IN_PIXELS, outputWidthInPixels)
                    putString(ARG_DELETE, deleteText)
                    putString(ARG_SAVE, saveText)
                    putString(ARG_CANCEL, cancelText)
                    putString(ARG_COLLAGE_CHANGE_BUTTON, changeButtonText)
                    putString(ARG_COLLAGE_CREATE_HINT, createCollageHint)
                    putString(ARG_COLLAGE_CREATE_INFO, collageCreateInfo)
                    putString(ARG_COLLAGE_EDIT_INFO, collageEditInto)
                }
            }
        }
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    interface CollageSaveListener {

        /**
         * Forwarded from the screen's preload dialog callback, with whether the dialog is shown.
         */
        fun onPreloadDialogStateChange(isShown: Boolean)

        /**
         * Receives the non-null URI of a rendered collage.
         */
        fun onCollageSaved(uri: Uri)
    }
}
