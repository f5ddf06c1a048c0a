/*
 * Abstract bottom sheet fragment that shows and edits one preview item's file info: name,
 * description, sharing contacts, people found in the image, and its location on a map. Subclasses
 * provide the views, binding, fileInfoVo and reloadPreview; onViewCreated wires them up, registers
 * on EventBus and asks the presenter to load file info. The presenter answers through the view
 * callbacks, which write into fileInfoVo, the state the binding reads. Screens opened for a
 * result, and EventBus events, lead back into presenter reloads. EventBus registration and the
 * MapView lifecycle are tied to this fragment's view lifecycle, so both must stay paired with
 * onDestroyView.
 */
package tr.com.sysabex.ui.preview

import tr.com.sysabex.akillidepo.R
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import tr.com.sysabex.analytics.obsalio.events.PrivateShareInfoObsalioEvent
import tr.com.sysabex.data.bus.ChangedItemEvent
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.bus.preview.UpdateBottomSheetPeopleEvent
import tr.com.sysabex.data.bus.preview.UpdatePreviewBottomSheetStateEvent
import tr.com.sysabex.data.bus.preview.UpdatePreviewFaceImageRecognitionEnableEvent
import tr.com.sysabex.data.bus.preview.UserBoughtPremiumPreviewEvent
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo
import tr.com.sysabex.data.ui.PeopleItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.data.ui.SharingContactVo
import tr.com.sysabex.data.ui.SharingInfoVo
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareActivity
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessActivity
import tr.com.sysabex.ui.privateshare.info.PrivateShareMembersActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.ui.view.PeopleRecyclerView
import tr.com.sysabex.ui.view.PreviewBottomSheetBehaviour
import tr.com.sysabex.ui.preview.people.PeopleAdapter
import tr.com.sysabex.ui.preview.people.PeopleItemClickListener
import unnamed.AndroidUtils
import unnamed.AlbumType
import org.greenrobot.eventbus.EventBus
import unnamed.ErrorLogger
import unnamed.FileInfoBottomSheetBinding
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.util.android.activity.ActivityUtils
import unnamed.MediaOptionsFragment
import unnamed.PreviewFileInfoPresenter
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.SharingContactListener
import org.greenrobot.eventbus.Subscribe
import unnamed.FileDetailsView
import unnamed.PreviewFileInfoView

/**
 * The parent fragment must implement both SnackBarContainerViewListener and
 * SwipeViewPagerEnableListener, because the code casts to them without a check and any other
 * parent throws ClassCastException.
 */
abstract class PreviewBottomSheetFragment : MediaOptionsFragment(),
    FileDetailsView,
    PreviewFileInfoView,
    OnMapReadyCallback,
    SharingContactListener {

    @InjectPresenter
    lateinit var presenter: PreviewFileInfoPresenter

    protected abstract val mapView: MapView
    protected abstract val nameEditText: EditText
    protected abstract val bottomSheetView: View
    protected abstract val binding: FileInfoBottomSheetBinding
    protected abstract val peopleRecyclerView: PeopleRecyclerView
    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var previewBehaviour: PreviewBottomSheetBehaviour<View>

    protected abstract val fileInfoVo: BottomSheetFileInfoVo
    protected abstract val descriptionEditText: EditText

    /**
     * Looked up again on each read rather than cached, so it follows the current parent fragment.
     */
    private val snackBarAnchor: View
        get() = (parentFragment as SnackBarContainerViewListener).getSnackBarContainerView()

    companion object {
        // Both request codes are checked in onActivityResult; only REQUEST_CODE_FILE_INFO_CHANGED
        // triggers a file info reload.
        private const val REQUEST_CODE_BECOME_PREMIUM = 100
        private const val REQUEST_CODE_FILE_INFO_CHANGED = 101
        // Camera zoom for the location preview, converted to float when the camera is moved.
        private const val MAP_ZOOM = 14
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unregistered in onDestroyView; EventBus throws if the same subscriber is registered
        // twice, so the two calls must stay paired.
        EventBus.getDefault().register(this)

        previewBehaviour = PreviewBottomSheetBehaviour.from(bottomSheetView)

        (parentFragment as SwipeViewPagerEnableListener).also {
            previewBehaviour.swipeViewPagerEnableListener = it
            peopleRecyclerView.setSwipeViewPagerEnableListener(it)
        }

        val mediaItemVo = mediaItem
        // A local item never gets photo actions, whatever fileInfoVo.eligibleForPhotoActions says;
        // for example isLocal = true gives false.
        val isEligibleForPhotoActions =
            !mediaItemVo.isLocal && fileInfoVo.eligibleForPhotoActions

        // MapView needs its lifecycle forwarded, starting with onCreate, before getMapAsync in
        // onSharingInfoLoaded can deliver a map.
        mapView.onCreate(savedInstanceState)

        // Dynamic link items and items without options never load file info here, so the sheet
        // keeps whatever fileInfoVo already holds; uuid!! throws on a null uuid.
        if (!mediaItemVo.baseDynamicLink && mediaItemVo.isOptionsAvailable) {
            val permissionGranted =
                delegateRouter.isGranted(Manifest.permission.READ_CONTACTS)
            presenter.loadFileInfo(
                mediaItemVo.uuid!!,
                mediaItemVo.projectId,
                isEligibleForPhotoActions,
                mediaItemVo.isLocal,
                permissionGranted
            )
        }

        // RxBinding's textChanges emits the current text on subscribe, so onNameChanged also runs
        // once for the initial value; the disposable is kept with the fragment's others.
        RxTextView.textChanges(nameEditText).subscribe {
            onNameChanged(it)
        }.also(::addDisposable)

        RxTextView.textChanges(descriptionEditText).subscribe {
            onDescriptionChanged(it)
        }.also(::addDisposable)

        // Starts contact selection for just this one item; a successful result reloads file info
        // through onActivityResult.
        binding.sharingInclude.ivPlus.setOnClickListener {
            startActivityForResult(
                SelectContactsPrivateShareActivity.newIntent(
                    requireContext(),
                    arrayListOf(mediaItemVo.uuid!!),
                    arrayListOf(mediaItemVo.contentType)
                ), REQUEST_CODE_FILE_INFO_CHANGED
            )
        }

        // The extra members count and the arrow open the same members screen.
        binding.sharingInclude.tvExtraMembersCount.setOnClickListener {
            openMembers()
        }

        binding.sharingInclude.ivArrow.setOnClickListener {
            openMembers()
        }

        binding.setFileInfoState(this)
    }

    /**
     * Opened for result with REQUEST_CODE_FILE_INFO_CHANGED, so membership changes made there
     * reload the sheet on RESULT_OK.
     */
    private fun openMembers() {
        val mediaItemVo = mediaItem
        startActivityForResult(
            PrivateShareMembersActivity.createIntent(
                requireContext(),
                mediaItemVo.uuid!!,
                mediaItemVo.projectId,
                mediaItemVo.contentType
            ), REQUEST_CODE_FILE_INFO_CHANGED
        )
    }

    private fun setupPeopleList(peopleItemList: List<PeopleItemVo>) {
        // The adapter gets a mutable copy, so later updates do not write into the caller's list.
        val adapter = PeopleAdapter(peopleItemList.toMutableList(), object : PeopleItemClickListener {
            override fun onItemClick(peopleItemVo: PeopleItemVo) = openRecognition(peopleItemVo)
        })

        with(peopleRecyclerView) {
            layoutManager = LinearLayoutManager(
                this@PreviewBottomSheetFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            this.adapter = adapter
        }
    }

    /**
     * Empty text leaves isChangeDescription unchanged. Text equal to initDescription clears the
     * flag and moves the cursor to the end. For example, with initDescription "Trip", typing
     * "Trips" sets it to true and deleting back to "Trip" sets it to false.
     */
    private fun onDescriptionChanged(text: CharSequence) {
        with(fileInfoVo) {
            val initDescription = initDescription
            if (text.isNotEmpty()) {
                if (initDescription == text.toString()) {
                    isChangeDescription = false
                    descriptionEditText.setSelection(text.length)
                } else {
                    isChangeDescription = true
                }
            }
        }
    }

    /**
     * Compares against the name without its extension, so with initNameWithoutExtension "photo"
     * the text "photo" counts as unchanged and "photo2" as changed; empty text changes nothing.
     */
    private fun onNameChanged(text: CharSequence) {
        with(fileInfoVo) {
            val initNameWithoutExtension = initNameWithoutExtension
            if (text.isNotEmpty()) {
                if (initNameWithoutExtension == text.toString()) {
                    isChangeName = false
                    nameEditText.setSelection(text.length)
                } else {
                    isChangeName = true
                }
            }
        }
    }

    /**
     * Called after new thumbnail URLs are written into mediaItem, so subclasses can redraw with
     * them.
     */
    abstract fun reloadPreview()

    // FileDetailsView: the sheet's progress is the preload dialog, its sharing info and people
    // are the PreviewFileInfoView callbacks below. showMediaItem is each page's own.
    override fun showProgress() = setProgressVisible(true)

    override fun hideProgress() = setProgressVisible(false)

    /**
     * Refreshing, progress and dialog dismissal all drive the same progress flag.
     */
    override fun setRefreshing(refreshing: Boolean) = setProgressVisible(refreshing)

    override fun dismissDialog() = setProgressVisible(false)

    override fun setSharingEnabled(enabled: Boolean) {
        // When sharing info has not loaded yet, the value is dropped.
        fileInfoVo.sharingInfoVo?.isSetAttributePermissionGranted = enabled
    }

    /**
     * Sends the address in as the description and isSingle in as the set attribute permission
     * flag.
     */
    override fun shareLocation(
        latitude: Double?,
        longitude: Double?,
        address: String?,
        contacts: List<SharingContactVo>?,
        isSingle: Boolean
    ) = onSharingInfoLoaded(latitude, longitude, address, contacts, isSingle)

    override fun showPeople(peopleItems: List<PeopleItemVo>) = onPeopleLoaded(peopleItems)

    /**
     * Both messages use the same snack bar, and isError does not change how it looks.
     */
    override fun showError(message: String) = snackBarManager.showTextWithDuration(view, message)

    override fun showMessage(message: String, isError: Boolean) =
        snackBarManager.showTextWithDuration(view, message)

    // The sheet has no selection, empty state or contact picker of its own.
    override fun clearSelection() {
    }

    override fun setSelectionMode(enabled: Boolean) {
    }

    override fun showEmptyState() {
    }

    override fun hideEmptyState() {
    }

    override fun shareContact(
        selectedContactName: String?,
        base64Photo: String?,
        tag: String?,
        avatarUrl: String?
    ) {
    }

    /**
     * Turns on fileInfoVo's flag and the EditText itself, then opens the keyboard on it.
     */
    override fun enableDescriptionEdit() {
        fileInfoVo.isDescriptionEditEnabled = true
        descriptionEditText.isEnabled = true
        ActivityUtils.showKeyboardForView(descriptionEditText)
    }

    /**
     * requireActivity would throw once the fragment is detached, hence the isAdded check. Saving
     * the new initDescription means later typing is compared with the saved text.
     */
    override fun onDescriptionSaved(description: String) {
        descriptionEditText.clearFocus()
        if (isAdded) {
            ActivityUtils.closeKeyboard(requireActivity())
        }

        with(fileInfoVo) {
            initDescription = description
            isChangeDescription = false
            isDescriptionEditEnabled = false
        }
    }

    /**
     * Restores the observable description to the last saved value, which drops any unsaved edit.
     */
    override fun cancelDescriptionEdit() {
        with(fileInfoVo) {
            isDescriptionEditEnabled = false
            description.set(initDescription)
        }
        ActivityUtils.closeKeyboard(descriptionEditText)
    }

    override fun enableNameEdit() {
        fileInfoVo.isNameEditEnabled = true
        nameEditText.isEnabled = true
        ActivityUtils.showKeyboardForView(nameEditText)
    }

    /**
     * Analytics are logged only for renames started from the context menu.
     */
    override fun onFileRenamed(fileName: String, fromContextMenu: Boolean) {
        if (fromContextMenu) {
            analytics.firebaseAnalytics.logEvent(
                "Shared Folder",
                "Rename",
                mediaItem.contentType
            )
        }

        nameEditText.clearFocus()
        if (isAdded) {
            ActivityUtils.closeKeyboard(requireActivity())
        }

        with(fileInfoVo) {
            initName = fileName
            isChangeName = false
            isNameEditEnabled = false

            EventBus.getDefault().post(ChangedItemEvent(uuid, this@with.fileName))
        }
    }

    /**
     * Puts the last confirmed name back into the field, which drops any unsaved edit.
     */
    override fun cancelNameEdit() {
        with(fileInfoVo) {
            isNameEditEnabled = false
            fileName = initName
        }
        ActivityUtils.closeKeyboard(nameEditText)
    }

    /**
     * The first result creates the adapter and layout manager, and later results only swap the
     * data. Either way isInitialized becomes true and peopleCount follows the list size; an empty
     * list gives 0.
     */
    override fun onPeopleLoaded(people: List<PeopleItemVo>) {
        val adapter = peopleRecyclerView.adapter
        if (adapter == null) {
            setupPeopleList(people)
        } else {
            (adapter as PeopleAdapter).updatePeople(people.toMutableList())
        }

        fileInfoVo.also {
            it.peopleCount = people.size
            it.isInitialized = true
        }
    }

    /**
     * The phone number falls back to the email; if both are null, or the id is null, the !!
     * throws.
     */
    override fun onSharingContact(sharingContentVo: SharingContactVo) {
        val mediaItemVo = mediaItem

        val id = sharingContentVo.info.id
        val userName = sharingContentVo.info.userName
        val phoneNumber = sharingContentVo.info.phoneNumber ?: sharingContentVo.info.email!!

        startActivityForResult(
            PrivateShareFileAccessActivity.createIntent(
                requireContext(),
                mediaItemVo.projectId,
                mediaItemVo.uuid!!,
                mediaItemVo.contentType,
                id!!,
                userName,
                phoneNumber
            ), REQUEST_CODE_FILE_INFO_CHANGED
        )
    }

    /**
     * Only disabling marks the sheet initialized, and enabling leaves isInitialized untouched.
     */
    override fun onFaceImageRecognitionChanged(enable: Boolean) {
        with(fileInfoVo) {
            isFaceImageRecognitionEnable = enable

            if (!enable) {
                isInitialized = true
            }
        }
    }

    /**
     * Same rule as recognition: only a disabled feature sets isInitialized.
     */
    override fun onFaceImageFeatureChanged(enable: Boolean) {
        with(fileInfoVo) {
            isFaceImageFeatureAllowed = enable

            if (!enable) {
                isInitialized = true
            }
        }
    }

    @CallSuper
    override fun onSharingInfoLoaded(
        latitude: Double?,
        longitude: Double?,
        description: String?,
        contacts: List<SharingContactVo>?,
        setAttributePermissionGranted: Boolean
    ) {
        with(fileInfoVo) {
            sharingInfoVo = SharingInfoVo().apply {
                this.contacts = contacts
                this.isSetAttributePermissionGranted = setAttributePermissionGranted
            }

            // Share info analytics are sent only when the new contacts are visible.
            if (sharingInfoVo.isSharingContactsVisible(contacts)) {
                analytics.obsalioAnalytics.sendEvent(PrivateShareInfoObsalioEvent())
                analytics.firebaseAnalytics.logScreen("Private Share Info")
            }

            // Setting initDescription and the observable to the same value makes the next
            // onDescriptionChanged see no change.
            initDescription = description
            this.description.set(description)

            // When either coordinate is null, the stored coordinates, location name and map are
            // left as they were.
            if (latitude != null && longitude != null) {

                this.latitude = latitude
                this.longitude = longitude
                // The Geocoder lookup may go to the network, so it runs on an io thread and the
                // name is set on the main thread. On failure or no match it falls back to "lat, lng".
                val context = requireContext()
                // The context is taken on the main thread before the io work, so resolveAddress
                // never calls requireContext off the main thread.
                Single.fromCallable { resolveAddress(context, latitude, longitude) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { name -> this.locationName = name }
                    .also(::addDisposable)
                // Without Google Play services the map is never requested, so the location name is
                // set but no marker is drawn.
                if (AndroidUtils.isGmsAvailable(requireContext())) {
                    mapView.getMapAsync(this@PreviewBottomSheetFragment)
                }
            }
        }
    }

    /**
     * Writes the new thumbnail URLs onto mediaItem first, because reloadPreview and loadThumbnail
     * read them from there.
     */
    override fun onThumbnailsLoaded(
        small: String?,
        medium: String?,
        large: String?,
        videoPreviewUrl: String?
    ) {
        val mediaItemVo = mediaItem
        mediaItemVo.also {
            it.thumbnailSmall = small
            it.thumbnailMedium = medium
            it.thumbnailLarge = large
            it.videoPreviewUrl = videoPreviewUrl
        }
        reloadPreview()
    }

    /**
     * Mirrors onViewCreated: the MapView is destroyed and the EventBus subscription ends with the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        mapView.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Same load as in onViewCreated, but without the dynamic link and options check, and it reads
     * the permission state again each time.
     */
    fun loadFileOptions() {
        val mediaItemVo = mediaItem
        val isEligibleForPhotoActions =
            !mediaItemVo.isLocal && fileInfoVo.eligibleForPhotoActions
        val permissionGranted =
            delegateRouter.isGranted(Manifest.permission.READ_CONTACTS)
        presenter.loadFileInfo(
            mediaItemVo.uuid!!, mediaItemVo.projectId, isEligibleForPhotoActions,
            mediaItemVo.isLocal, permissionGranted
        )
    }

    /**
     * Indefinite snack bar shown in the parent fragment's container view instead of this sheet's
     * view.
     */
    fun showFileSnackBar() {
        snackBarManager.showResIndefinite(
            snackBarAnchor,
            R.string.snack_bar_shared_folder_saved_my_files
        )
    }

    /**
     * The positive button only calls presenter.loadAccountSettings, and cancel just closes the
     * dialog.
     */
    override fun showDeleteConfirmation() {
        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.delete_confirmation_title)
            setMessage(R.string.alert_dialog_delete_files_not_deleted_from_travel_info)
            setPositiveButton(R.string.delete) { _, _ ->
                presenter.loadAccountSettings()
            }
            setNegativeButton(R.string.common_cancel, null)
        }
        builder.show()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * Any result other than RESULT_OK is ignored, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_BECOME_PREMIUM -> {
                    // This fragment also subscribes to this event, so it reaches
                    // onUserBoughtPremiumPreviewEvent here as well as any other subscribers.
                    EventBus.getDefault().post(UserBoughtPremiumPreviewEvent())
                }
                REQUEST_CODE_FILE_INFO_CHANGED -> {
                    loadFileOptions()
                }
            }
        }
    }

    /**
     * Acts only when the upload matches this sheet's uuid. Eligible items update their file info,
     * and others reload the media item by the uploaded uuid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        val fileInfoVo = fileInfoVo
        val fileInfoEntity = fileUploadedEvent.fileInfoEntity

        if (fileInfoEntity.uuid == fileInfoVo.uuid) {
            fileInfoVo.isLocal = false

            if (fileInfoVo.eligibleForPhotoActions) {
                presenter.updateFileInfo(fileInfoVo.uuid, mediaItem.projectId, fileInfoEntity)
            } else {
                presenter.loadMediaItem(fileInfoEntity.uuid!!, mediaItem.projectId)
            }
        }
    }

    /**
     * Marks the sheet uninitialized until onPeopleLoaded sets it again, then reloads people and
     * posts a state update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserBoughtPremiumPreviewEvent(userBoughtPremiumPreviewEvent: UserBoughtPremiumPreviewEvent) {
        fileInfoVo.isInitialized = false
        presenter.loadPeople(mediaItem.uuid!!)
        EventBus.getDefault().post(UpdatePreviewBottomSheetStateEvent(5))
    }

    /**
     * Forces recognition on and reloads people; isInitialized is cleared after the load call,
     * which matters only if the presenter answers synchronously.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePreviewFaceImageRecognitionEnableEvent(event: UpdatePreviewFaceImageRecognitionEnableEvent) {
        fileInfoVo.isFaceImageRecognitionEnable = true
        presenter.loadPeople(mediaItem.uuid!!)
        fileInfoVo.isInitialized = false
    }

    /**
     * Sticky, so an event posted before registration still arrives in onViewCreated. Removing it
     * afterwards stops the next registration from receiving it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateBottomSheetPeopleEvent(updateBottomSheetPeopleEvent: UpdateBottomSheetPeopleEvent) {
        fileInfoVo.isInitialized = false
        presenter.loadSharingContacts(mediaItem.uuid!!)
        EventBus.getDefault().removeStickyEvent(updateBottomSheetPeopleEvent)
    }

    /**
     * A null person name becomes an empty string for the recognition screen.
     */
    override fun openRecognition(
        peopleItemVo: PeopleItemVo
    ) {
        startActivity(
            RecognitionActivity.newIntent(
                requireContext(),
                RecognitionItemVo().also {
                    it.name = peopleItemVo.name ?: ""
                    it.id = peopleItemVo.personInfoId
                },
                AlbumType.FACE_TYPE.typeId
            )
        )
    }

    /**
     * MapView must get resume and pause together with the fragment.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * An NPE from the MapView while saving is logged and swallowed, so state saving carries on.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        try {
            mapView.onSaveInstanceState(outState)
        } catch (e: NullPointerException) {
            ErrorLogger.logException(e)
        }
    }

    /**
     * Turning recognition on reloads people. Turning it off opens the become premium screen, whose
     * RESULT_OK posts UserBoughtPremiumPreviewEvent.
     */
    override fun onFaceRecognitionToggled(checked: Boolean) {
        if (checked) {
            fileInfoVo.isInitialized = false
            presenter.loadPeople(mediaItem.uuid!!)
        } else {
            startActivityForResult(
                SubscriptionsActivity.LAUNCHER.createBecomePremiumIntent(
                    requireContext()
                ),
                REQUEST_CODE_BECOME_PREMIUM
            )
        }
    }

    override fun onFaceRecognitionEnabled() {
        snackBarManager.showResIndefinite(view, R.string.album_info_enable_recognition)
        // This fragment handles this event too, in onUpdatePreviewFaceImageRecognitionEnableEvent,
        // which reloads people.
        EventBus.getDefault().post(UpdatePreviewFaceImageRecognitionEnableEvent(true))
    }

    /**
     * The marker waits for the thumbnail bitmap, so nothing appears on the map until Glide
     * delivers it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        loadThumbnail { bitmap ->
            showLocationOnMap(googleMap, bitmap)
        }
    }

    /**
     * Reads the coordinates again at draw time; if either is null, no marker is placed and
     * isShowLocation stays as it was.
     */
    private fun showLocationOnMap(googleMap: GoogleMap, bitmap: Bitmap) {
        fileInfoVo.run {
            val latitudeValue = latitude
            val longitudeValue = longitude
            if (latitudeValue != null && longitudeValue != null) {
                val markerLocation = LatLng(latitudeValue, longitudeValue)
                val markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap)

                googleMap.addMarker(
                    MarkerOptions()
                        .position(markerLocation)
                        .icon(markerIcon)
                )
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        markerLocation,
                        MAP_ZOOM.toFloat()
                    )
                )
                // The map is a static preview with gestures and toolbar off. Tapping the marker or
                // the map opens an external map, and returning true consumes the marker click so
                // the default marker behaviour does not run.
                googleMap.apply {
                    uiSettings.setAllGesturesEnabled(false)
                    uiSettings.isMapToolbarEnabled = false
                    setOnMarkerClickListener {
                        openMap(latitudeValue, longitudeValue)
                        true
                    }
                    setOnMapClickListener {
                        openMap(latitudeValue, longitudeValue)
                    }
                }
                isShowLocation = true
            }
        }
    }

    /**
     * Each call starts a new Glide load of thumbnailMedium, shaped by MapTransformation with the
     * location placeholder bitmap. The default callback discards the bitmap.
     */
    private fun loadThumbnail(onBitmapLoaded: (Bitmap) -> Unit = ::ignoreBitmap) {
        val placeholderBitmap = requireContext().drawableToBitmap(R.drawable.ic_location_placeholder)

        Glide.with(requireContext()).asBitmap().load(mediaItem.thumbnailMedium)
            .transform(
                MapTransformation(
                    requireContext(),
                    placeholderBitmap
                )
            )
            .into(
                PreviewBitmapTarget(onBitmapLoaded)
            )
    }

    private fun ignoreBitmap(bitmap: Bitmap) {
    }

    /**
     * For 41.0 and 29.0 the URI becomes "geo:41.0,29.0?q=41.0%2C29.0", since Uri.encode escapes
     * the comma in the query. If no app handles it, ActivityNotFoundException switches to the web
     * URL.
     */
    private fun openMap(latitude: Double, longitude: Double) {
        val coordinates = "$latitude,$longitude"
        var intent: Intent

        try {
            val uri = Uri.parse("geo:$coordinates?q=${Uri.encode(coordinates)}")
            intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles geo: URIs, open the location in the browser instead
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/search/?api=1&query=$latitude,$longitude")
            )
            startActivity(intent)
        }
    }

    /**
     * Asks for at most one result. Any exception, a null list or an empty list falls back to the
     * raw coordinates; for example 41.0 and 29.0 give "41.0, 29.0".
     */
    private fun resolveAddress(context: Context, latitude: Double, longitude: Double): String {
        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses: List<Address>? = try {
            geocoder.getFromLocation(latitude, longitude, 1)
        } catch (ignored: Exception) {
            null
        }

        val address: Address? = addresses?.firstOrNull()
        return address?.getAddressLine(0) ?: "$latitude, $longitude"
    }

    /**
     * Draws the drawable at its intrinsic size onto a new ARGB_8888 bitmap; the !! throws if the
     * resource cannot be loaded.
     */
    private fun Context.drawableToBitmap(@DrawableRes drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(this, drawableId)
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
