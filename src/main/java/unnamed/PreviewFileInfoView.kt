package unnamed

import tr.com.sysabex.data.ui.PeopleItemVo
import tr.com.sysabex.data.ui.SharingContactVo

/**
 * The file-info sheet's callbacks of a preview page (PreviewBottomSheetFragment implements them):
 * name and description editing, people, face recognition, sharing info and thumbnails.
 */
interface PreviewFileInfoView {
    fun enableDescriptionEdit()
    fun onDescriptionSaved(description: String)
    fun cancelDescriptionEdit()
    fun enableNameEdit()
    /**
     * fromContextMenu is true when the rename was started from the context menu.
     */
    fun onFileRenamed(fileName: String, fromContextMenu: Boolean)
    fun cancelNameEdit()
    fun onPeopleLoaded(people: List<PeopleItemVo>)
    fun onFaceImageRecognitionChanged(enable: Boolean)
    fun onFaceImageFeatureChanged(enable: Boolean)
    /**
     * The location, description and contacts may each be null.
     */
    fun onSharingInfoLoaded(
        latitude: Double?,
        longitude: Double?,
        description: String?,
        contacts: List<SharingContactVo>?,
        setAttributePermissionGranted: Boolean
    )
    /**
     * Any thumbnail size and the video preview address may be null.
     */
    fun onThumbnailsLoaded(small: String?, medium: String?, large: String?, videoPreviewUrl: String?)
    fun showDeleteConfirmation()
    fun openRecognition(peopleItemVo: PeopleItemVo)
    fun onFaceRecognitionToggled(checked: Boolean)
    fun onFaceRecognitionEnabled()
}
